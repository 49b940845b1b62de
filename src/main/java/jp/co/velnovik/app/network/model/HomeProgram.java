/*
 * Maps a home program entry and extracts hours and minutes from its start and end timestamps.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class HomeProgram extends BaseModel {

    @SerializedName("id")
    public String mId;
    @SerializedName("start_dt")
    public String mStartDate;
    @SerializedName("end_dt")
    public String mEndDate;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("url")
    public String mUrl;

    public String getStartTime() {
        if (mStartDate == null || mStartDate.isEmpty()) {
            return null;
        }
        // Keeps the captured hours and minutes: "0000-00-00 09:30:45" gives "09:30"; a string not
        // in that shape is returned unchanged.
        return mStartDate.replaceAll("^\\d{4}-\\d{2}-\\d{2} (\\d{2}:\\d{2}):\\d{2}.*$", "$1");
    }

    public String getEndTime() {
        if (mEndDate == null || mEndDate.isEmpty()) {
            return null;
        }
        // Same extraction as getStartTime; null or empty gives null.
        return mEndDate.replaceAll("^\\d{4}-\\d{2}-\\d{2} (\\d{2}:\\d{2}):\\d{2}.*$", "$1");
    }

}
