// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the coupon master.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Flags are the strings "true"/"false"; dates "yyyy-MM-dd HH:mm:ss" (Tokyo). */
public class CouponMaster implements Serializable {
    @SerializedName("coupon_key")
    public String mCouponKey;
    @SerializedName("coupon_name")
    public String mCouponName;
    @SerializedName("coupon_img")
    public String mCouponImg;
    @SerializedName("coupon_detail")
    public String mCouponDetail;
    @SerializedName("coupon_category")
    public String mCouponCategory;
    @SerializedName("coupon_order")
    public String mCouponOrder;
    @SerializedName("coupon_new")
    public String mCouponNew;
    @SerializedName("shop_key")
    public String mShopKey;
    @SerializedName("is_active")
    public String mIsActive;
    @SerializedName("is_pickup")
    public String mIsPickup;
    @SerializedName("start_dt")
    public String mStartDt;
    @SerializedName("end_dt")
    public String mEndDt;
    /** How many times one user may use it. */
    @SerializedName("use_limit")
    public int mUseLimit;
}
