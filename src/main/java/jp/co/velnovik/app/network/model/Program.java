/*
 * Maps a program record: top-level general fields, activity flag and start and end strings, plus
 * nested general_data holding category, text detail, site link and main image.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

public class Program extends BaseModel {

    @SerializedName("id")
    public String mId;

    @SerializedName("general_key")
    public String mGeneralKey;

    @SerializedName("general_type")
    public String mGeneralType;

    @SerializedName("general_name")
    public String mGeneralName;

    @SerializedName("general_genre")
    public String mGeneralGenre;

    @SerializedName("general_data")
    public GeneralData mGeneralData;

    /**
     * Kept as a string, not parsed to a boolean.
     */
    @SerializedName("is_active")
    public String mIsActive;

    @SerializedName("start_dt")
    public String mStartDt;

    @SerializedName("end_dt")
    public String mEndDt;

    /**
     * Mirrors the JSON nesting, so general_data.text.detail is read as mGeneralData.mText.mDetail;
     * any missing level leaves that reference null.
     */
    public class GeneralData extends BaseModel{

        @SerializedName("category")
        public String mCategory;
        @SerializedName("text")
        public Text mText;
        @SerializedName("link")
        public Link mLink;
        @SerializedName("image")
        public Image mImage;

        /**
         * Each one-field wrapper matches one nested JSON object.
         */
        public class Text extends BaseModel{
            @SerializedName("detail")
            public String mDetail;

        }

        public class Link extends BaseModel{
            @SerializedName("site")
            public String mSite;

        }

        public class Image extends BaseModel{
            @SerializedName("main")
            public String mMain;

        }

    }

}
