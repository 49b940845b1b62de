// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the stamp card master.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class StampCardMaster {
    @SerializedName("stamp_card_key")
    public String mStampCardKey;
    @SerializedName("stamp_card_name")
    public String mStampCardName;
    @SerializedName("stamp_max")
    public int mStampMax;
    @SerializedName("start_dt")
    public String mStartDt;
    @SerializedName("end_dt")
    public String mEndDt;
    @SerializedName("stamp_card_use_date")
    public String mStampCardUseDate;
}
