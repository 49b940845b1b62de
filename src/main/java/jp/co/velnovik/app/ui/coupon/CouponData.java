package jp.co.velnovik.app.ui.coupon;

import java.io.Serializable;

import jp.co.ixvomex.retsta.data.Coupon;

/**
 * A coupon as the list and the detail show it; a navigation argument, so Serializable.
 */
public class CouponData implements Serializable {
    public String mCouponKey;
    public String mCouponId;
    public boolean mIsUsed;
    public String mCreatedDt;

    public CouponData() {
    }

    public CouponData(Coupon coupon) {
        mCouponKey = coupon.mCouponKey;
        mCouponId = coupon.mId;
        mIsUsed = coupon.mIsUsed;
        mCreatedDt = coupon.mCreatedDt;
    }
}
