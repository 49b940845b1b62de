// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a stamp card the user holds.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

public class StampCard {
    @SerializedName("id")
    public String mId;
    @SerializedName("stamp_card_key")
    public String mStampCardKey;
    /** Stamps pushed so far. */
    @SerializedName("stamp_count")
    public int mStampCount;
    /** Stamps that fill the card. */
    @SerializedName("stamp_max")
    public int mStampMax;
}
