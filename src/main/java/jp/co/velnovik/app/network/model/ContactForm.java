/*
 * Holds a contact form's six string fields, resolves the city to a display name and checks for
 * blanks.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ContactForm extends BaseModel {

    @SerializedName("type")
    public String mType;
    @SerializedName("name")
    public String mName;
    @SerializedName("mailAddress")
    public String mMailAddress;
    @SerializedName("phoneNumber")
    public String mPhoneNumber;
    @SerializedName("city")
    public String mCity;
    @SerializedName("message")
    public String mMessage;

    public String getCityName() {
        // A null lookup for mCity falls back to the "etc" entry; if that is null too, null is
        // returned.
        return Objects.toString(User.CityMap.get(mCity), User.CityMap.get("etc"));
    }

    /**
     * 必須項目が全て入力されているかを判定する。
     *
     * @return すべて入力されているならtrue, それ以外はfalse
     */
    public boolean isEnteredRequiredItems() {
        // A field counts as missing only when null or empty; a single space counts as entered.
        return !Objects.toString(mType, "").isEmpty()
                && !Objects.toString(mName, "").isEmpty()
                && !Objects.toString(mMailAddress, "").isEmpty()
                && !Objects.toString(mPhoneNumber, "").isEmpty()
                && !Objects.toString(mCity, "").isEmpty()
                && !Objects.toString(mMessage, "").isEmpty();
    }
}
