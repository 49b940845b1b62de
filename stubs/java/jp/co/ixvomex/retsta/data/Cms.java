// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a CMS item.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A CMS entry; the app subclasses it with the type of its cms_other payload. */
public class Cms<T> implements Serializable {
    @SerializedName("id")
    public String mId;
    @SerializedName("cms_title")
    public String mCmsTitle;
    @SerializedName("cms_body")
    public String mCmsBody;
    @SerializedName("cms_key")
    public String mCmsKey;
    /** The collection: info, weather, static, terms, movies, news, event. */
    @SerializedName("cms_path")
    public String mCmsPath;
    @SerializedName("cms_type")
    public String mCmsType;
    @SerializedName("cms_category")
    public String mCmsCategory;
    @SerializedName("cms_tag")
    public String mCmsTag;
    @SerializedName("cms_platform")
    public String mCmsPlatform;
    @SerializedName("process_status")
    public String mProcessStatus;
    @SerializedName("cms_other")
    public T mCmsOther;
    @SerializedName("cms_image")
    public Image[] mCmsImage;
    @SerializedName("cms_link")
    public String mCmsLink;
    @SerializedName("cms_order")
    public String mCmsOrder;
    @SerializedName("issue_dt")
    public String mIssueDt;

    /** Log tag of the concrete class. */
    public String getClassName() {
        return getClass().getSimpleName();
    }

    public static class Image implements Serializable {
        @SerializedName("url")
        public String mUrl;
        @SerializedName("comment")
        public String mComment;
        @SerializedName("alt")
        public String mAlt;
    }
}
