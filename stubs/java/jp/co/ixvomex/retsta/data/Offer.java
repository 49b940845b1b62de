// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: an offer.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class Offer {
    @SerializedName("id")
    public String mId;
    @SerializedName("type")
    public String mType;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("image")
    public String mImage;
    @SerializedName("caption")
    public String mCaption;
    @SerializedName("start_dt")
    public String mStartDt;
    @SerializedName("end_dt")
    public String mEndDt;
}
