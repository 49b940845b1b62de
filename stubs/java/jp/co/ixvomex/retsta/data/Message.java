// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a message to the user.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("id")
    public String mId;
    @SerializedName("message_title")
    public String mMessageTitle;
    @SerializedName("message_body")
    public String mMessageBody;
    @SerializedName("issue_dt")
    public String mIssue_dt;
    @SerializedName("message_datas")
    public Datas mMessageDatas;

    public static class Datas {
        @SerializedName("image")
        public String mImage;
        @SerializedName("link")
        public String mLink;
    }
}
