/*
 * Maps the home top payload: several lists of Cms entries for named sections, a single Exchanger,
 * and extra tabs whose entries carry dialog settings and images. Gson matches keys by name, so the
 * interleaving of fields and nested classes has no effect on parsing.
 */
package jp.co.velnovik.app.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.co.ixvomex.retsta.data.Cms;

public class PackageHomeTop extends BaseModel {

    /**
     * Each section list stays null when its key is absent from the JSON.
     */
    @SerializedName("slider")
    public List<Cms> mSlider;

    @SerializedName("append_tab")
    public List<AppendTab> mAppendTab;

    /**
     * Inner class for one extra tab's CMS record; every value, including flags and dates, is kept
     * as a string.
     */
    public class AppendTab extends BaseModel {
        @SerializedName("id")
        public String mId;
        @SerializedName("cms_title")
        public String mCmsTitle;
        @SerializedName("cms_body")
        public String mCmsBody;
        @SerializedName("cms_body_short")
        public String mCmsBodyShort;
        @SerializedName("cms_key")
        public String mCmsKey;
        @SerializedName("cms_type")
        public String mCmsType;
        @SerializedName("cms_category")
        public String mCmsCategory;
        /**
         * Array of dialog settings for the tab, parsed as AppendTabDetail.
         */
        @SerializedName("cms_other")
        public AppendTabDetail[] mCmsOther;
        /**
         * Images reuse the Cms.Image type.
         */
        @SerializedName("cms_image")
        public Cms.Image[] mCmsImage;
        @SerializedName("cms_link")
        public String mCmsLink;
        @SerializedName("updated_dt")
        public String mUpdatedDt;
        @SerializedName("created_dt")
        public String mCreatedDt;
        @SerializedName("cms_tag")
        public String mCmsTag;
        @SerializedName("issue_dt")
        public String mIssueDt;
        @SerializedName("limit_dt")
        public String mLimitDt;
        @SerializedName("cms_order")
        public String mCmsOrder;
        /**
         * Flag stays a raw string, so no boolean conversion happens here.
         */
        @SerializedName("is_active")
        public String mIsActive;
        @SerializedName("process_status")
        public String mProcessStatus;
        @SerializedName("cms_path")
        public String mCmsPath;
        @SerializedName("cms_platform")
        public String mCmsPlatform;
        @SerializedName("app_id")
        public String mAppId;
    }

    public class AppendTabDetail extends BaseModel {
        @SerializedName("dialog_title")
        public String mDialogTitle;
        @SerializedName("dialog_body")
        public String mDialogBody;
        /**
         * Redirect flag and display position are strings too; nothing here interprets their
         * values.
         */
        @SerializedName("is_web_redirect")
        public String mIsWebRedirect;
        @SerializedName("display_pos")
        public String mDisplayPos;
    }

    @SerializedName("alert")
    public List<Cms> mAlert;

    /**
     * Single object, not a list, read into Exchanger's exchanger_url field.
     */
    @SerializedName("exchanger")
    public Exchanger mExchanger;

    @SerializedName("program")
    public List<Cms> mProgram;

    @SerializedName("fct_news")
    public List<Cms> mFctNews;

    @SerializedName("area_news")
    public List<Cms> mAreaNews;

    @SerializedName("special_banner")
    public List<Cms> mSpecialBanner;

    @SerializedName("segment")
    public List<Cms> mSegment;

    @SerializedName("footer")
    public List<Cms> mFooter;

    /**
     * Like the other section lists, these hold raw Cms items without a type argument.
     */
    @SerializedName("emergency")
    public List<Cms> mEmergency;

    /**
     * Holds id, title, start_dt, end_dt and body as strings.
     */
    public class Epg extends BaseModel {
        @SerializedName("id")
        public String mId;
        @SerializedName("title")
        public String mTitle;
        @SerializedName("start_dt")
        public String mStartDt;
        @SerializedName("end_dt")
        public String mEndDt;
        @SerializedName("body")
        public String mBody;
    }

}
