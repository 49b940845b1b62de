// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the answer of a user login or registration.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The user and what was granted at this login. */
public class UserInfo {
    @SerializedName("user_key")
    public String mUserKey;
    @SerializedName("access_token")
    public String mAccessToken;
    @SerializedName("point")
    public List<Point> mPointList = new ArrayList<>();
    @SerializedName("coupon")
    public List<Coupon> mCouponList = new ArrayList<>();
    @SerializedName("stampcard")
    public List<StampCard> mStampCardList = new ArrayList<>();

    public List<Point> getPointList() {
        return mPointList;
    }

    public List<Coupon> getCouponList() {
        return mCouponList;
    }

    public List<StampCard> getStampCardList() {
        return mStampCardList;
    }

    /** Points granted (login bonus). */
    public static class Point {
        @SerializedName("gift_title")
        public String mGiftTitle;
        @SerializedName("gift_img")
        public String mGiftImg;
        @SerializedName("point_count")
        public int mPointCount;
    }

    /** A coupon distributed at login. */
    public static class Coupon {
        @SerializedName("coupon_key")
        public String mCouponKey;
    }

    /** A stamp card distributed at login. */
    public static class StampCard {
        @SerializedName("stamp_card_key")
        public String mStampCardKey;
    }
}
