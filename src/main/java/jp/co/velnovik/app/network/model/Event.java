/*
 * Parameterizes Cms with an array of EventData items. Each item keeps name, summary, body, row,
 * color and image strings, converts its start and end strings to Calendar values and its color to
 * an int, and returns null where conversion fails.
 */
package jp.co.velnovik.app.network.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.data.Cms;

public class Event extends Cms<Event.EventData[]> {

    public @interface EventType {

        String PREVIEW_MEETING = "1";
        String EVENT           = "2";
        String SPORTS_EVENT    = "3";

    }

    public class EventData extends BaseModel{

        @SerializedName("name")
        public String mName;
        @SerializedName("summary")
        public String mSummary;
        @SerializedName("start_date_time")
        public String mStartDateTime = "0000-00-00";
        @SerializedName("end_date_time")
        public String mEndDateTime = "9999-12-31";
        @SerializedName("body")
        public String mBody;
        @SerializedName("row")
        public String mRow;
        @SerializedName("color")
        public String mColor;
        @SerializedName("image")
        public String mImage;

        public Calendar getStartDateTime() {
            if (Objects.toString(mStartDateTime, "").isEmpty()) {
                return null;
            }
            try {
                Calendar cal = Calendar.getInstance();
                // Only the yyyy-MM-dd part is read because SimpleDateFormat.parse ignores trailing
                // text, so a value with a time such as 18:00 after the date yields midnight of
                // that date; a parse error is logged and gives null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                cal.setTime(sdf.parse(mStartDateTime));
                return cal;
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
                return null;
            }
        }

        public Calendar getEndDateTime() {
            if (Objects.toString(mEndDateTime, "").isEmpty()) {
                // An empty end falls back to the start date, treating the event as one day; an
                // unparsable end still returns null.
                return getStartDateTime();
            }
            try {
                Calendar cal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                cal.setTime(sdf.parse(mEndDateTime));
                return cal;
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
                return null;
            }
        }

        public Integer getColor() {
            try {
                // Color.parseColor accepts forms like #RRGGBB; a null or invalid string throws and
                // becomes null, while #FF0000 gives 0xFFFF0000.
                return Color.parseColor(mColor);
            } catch (Exception e) {
                return null;
            }
        }

    }

}
