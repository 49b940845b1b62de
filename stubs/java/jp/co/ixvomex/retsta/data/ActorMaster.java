// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: an announcer of the general master.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActorMaster implements Serializable {
    @SerializedName("id")
    public String mId;
    @SerializedName("general_key")
    public String mGeneralKey;
    @SerializedName("general_name")
    public String mGeneralName;
    @SerializedName("general_data")
    public GeneralData mGeneralData;

    public static class GeneralData implements Serializable {
        @SerializedName("name")
        public Name mName;
        @SerializedName("text")
        public Text mText;
        @SerializedName("link")
        public Link mLink;
        @SerializedName("image")
        public Image mImage;
    }

    public static class Name implements Serializable {
        @SerializedName("kana")
        public String mKana;
    }

    public static class Text implements Serializable {
        @SerializedName("detail")
        public String mDetail;
    }

    public static class Link implements Serializable {
        @SerializedName("blog")
        public String mBlog;
        @SerializedName("profile")
        public String mProfile;
    }

    public static class Image implements Serializable {
        @SerializedName("main")
        public String mMain;
    }
}
