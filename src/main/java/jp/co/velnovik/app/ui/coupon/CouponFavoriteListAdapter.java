package jp.co.velnovik.app.ui.coupon;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Favourite coupons, shown in the same grid rows as the coupon list.
 */
public class CouponFavoriteListAdapter extends CouponListAdapter {

    public CouponFavoriteListAdapter(@NonNull Context context) {
        super(context);
    }
}
