/*
 * Holds a report's category, title, date and place, set through the constructor, and checks that
 * all four are filled.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Report extends BaseModel {
    @SerializedName("category")
    public String mCategory;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("date")
    public String mDate;
    @SerializedName("place")
    public String mPlace;

    /**
     * The only constructor takes all four values, which may be null.
     */
    public Report(String category, String title, String date, String place) {
        mCategory = category;
        mTitle = title;
        mDate = date;
        mPlace = place;
    }
    /**
     * 必須項目が全て入力されているかを判定する。
     *
     * @return すべて入力されているならtrue, それ以外はfalse
     */
    public boolean isEnteredRequiredItems() {
        // Null and empty both count as missing; with place null, for example, the result is false.
        return !Objects.toString(mCategory, "").isEmpty()
                && !Objects.toString(mTitle, "").isEmpty()
                && !Objects.toString(mDate, "").isEmpty()
                && !Objects.toString(mPlace, "").isEmpty();
    }
}
