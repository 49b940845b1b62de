// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: a coupon the user holds.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coupon implements Serializable {
    @SerializedName("id")
    public String mId;
    @SerializedName("coupon_key")
    public String mCouponKey;
    /** True when the use limit is reached. */
    @SerializedName("is_used")
    public boolean mIsUsed;
    @SerializedName("use_count")
    public int mUseCount;
    @SerializedName("created_dt")
    public String mCreatedDt;
    @SerializedName("used_dt")
    public String mUsedDt;
}
