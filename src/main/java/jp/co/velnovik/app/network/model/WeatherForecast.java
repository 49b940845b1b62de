/*
 * A content record whose single extra object gives forecast and alert timestamps, a list of alert
 * strings, and one weather entry with temperatures and an icon name.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.data.Cms;

public class WeatherForecast extends Cms<WeatherForecast.CmsOther> {
    public class CmsOther extends BaseModel {
        @SerializedName("weather_dt")
        public String mWeatherDt;

        @SerializedName("alert_dt")
        public String mAlertDt;

        @SerializedName("alert")
        public List<String> mAlert;

        @SerializedName("weather")
        public Weather mWeather;

        public class Weather extends BaseModel {
            @SerializedName("datetime")
            public String mDatetime;

            /**
             * Boxed, so a missing min_temp stays null, whereas the primitive max_temp below reads
             * 0 when absent.
             */
            @SerializedName("min_temp")
            public Float mMint;

            @SerializedName("max_temp")
            public float mMaxt;

            @SerializedName("weather")
            public String mWeather;

            @SerializedName("icon")
            public String mIcon;
        }
    }
}
