/*
 * Maps a contents block with an id, a type and a list of items, each item carrying text, link,
 * image, schedule strings and a target value.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Contents extends BaseModel {

    @SerializedName("contentsId")
    public Integer mContentsId;
    @SerializedName("type")
    public String mType;
    /**
     * Stays null when the JSON has no items key.
     */
    @SerializedName("items")
    public List<ContentsItem> mItems;

    public static class ContentsItem extends BaseModel {

        /**
         * Target values named in code; the annotation only documents mTarget and checks nothing,
         * so any string in the JSON is stored.
         */
        public @interface Target {
            String WEB       = "web";
            String ANDROID   = "android";
            String IOS       = "ios";
            String LINE      = "line";
            String TWITTER   = "twitter";
            String FACEBOOK  = "facebook";
            String INSTAGRAM = "instagram";
            String GOOGLE    = "google";
        }

        @SerializedName("category")
        public String mCategory;
        @SerializedName("title")
        public String mTitle;
        @SerializedName("body")
        public String mBody;
        @SerializedName("link")
        public String mLink;
        @SerializedName("image")
        public String mImage;
        @SerializedName("other")
        public String mOther;
        @SerializedName("issueDatetime")
        public String mIssueDatetime;
        public @Target @SerializedName("target")
        String mTarget;
        /**
         * Start, end and issue dates stay raw strings; no parsing happens here.
         */
        @SerializedName("startDate")
        public String mStartDate;
        @SerializedName("endDate")
        public String mEndDate;
        @SerializedName("store")
        public String mStore;
    }
}
