/*
 * Static helpers shared by the coupon screens. They search the data manager's cached coupon and
 * shop masters, check coupon periods, and build expiry text from master dates parsed in Tokyo
 * time. fetchCoupons shows a progress dialog, calls the data manager, and on success passes the
 * array to the caller's consumer only while the fragment still has a view. Failures go through
 * showError, which does nothing for a detached fragment.
 */
package jp.co.velnovik.app.ui.coupon;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Consumer;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Lookups in the cached coupon and shop masters, shared by the coupon screens.
 */
final class CouponLookup {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * No instances; every member is static.
     */
    private CouponLookup() {
    }

    @Nullable
    static CouponMaster master(ReTSTADataManager manager, @Nullable String couponKey) {
        // A null master array or null entries yield null. Because of Objects.equals, a null key
        // matches only a master whose own key is null.
        return Stream.ofNullable(manager.getCouponMaster())
                .filter(m -> m != null && Objects.equals(m.mCouponKey, couponKey))
                .findFirst().orElse(null);
    }

    @Nullable
    static ShopMaster shop(ReTSTADataManager manager, @Nullable String shopKey) {
        return Stream.ofNullable(manager.getShopMaster())
                .filter(s -> s != null && Objects.equals(s.mShopKey, shopKey))
                .findFirst().orElse(null);
    }

    /** True when the coupon is inactive or outside its period (Tokyo time). */
    static boolean isLimited(CouponMaster master) {
        // Calendar before and after compare instants, so the device's zone does not change the
        // result even though the bounds are read in Tokyo time.
        Calendar now = Calendar.getInstance();
        Calendar start = date(master.mStartDt);
        Calendar end = date(master.mEndDt);
        // Any value of mIsActive other than exactly "true" counts as inactive. A missing start or
        // end leaves that side of the period open.
        return !"true".equals(master.mIsActive) || (start != null && now.before(start)) || (end != null && now.after(end));
    }

    /** The end date as "yyyy年MM月dd日 HH:mm", or "" when it is missing. */
    static String expiry(CouponMaster master) {
        Calendar end = date(master.mEndDt);
        if (end == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPAN);
        // The end date's own zone is applied, so the printed clock time is Tokyo's on any device.
        format.setTimeZone(end.getTimeZone());
        return format.format(end.getTime());
    }

    @Nullable
    private static Calendar date(@Nullable String text) {
        // Callers treat a null result as no date.
        return DateTimeUtil.convertDateStringToCalendar(text, DATE_FORMAT, DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
    }

    /**
     * Fetches the user's coupons behind a progress dialog and hands them on while the view lives;
     * a failure shows the network error.
     */
    static void fetchCoupons(BaseFragment fragment, Consumer<Coupon[]> onSuccess) {
        // The progress dialog is dismissed on both the success path and the error path.
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(fragment.getChildFragmentManager(), fragment.getClassName());
        fragment.getReTSTADataManager().fetchCoupons(fragment.getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                progress.dismiss();
                // Consumers write to the fragment's binding, so the result is dropped once the
                // view is gone.
                if (fragment.getView() != null) {
                    onSuccess.accept(result);
                }
            }

            @Override
            public void onError(ApiResponse error) {
                progress.dismiss();
                showError(fragment, R.string.coupon_network_error);
            }
        });
    }

    static void showError(BaseFragment fragment, int message) {
        // A detached fragment can supply neither its string resources nor its child fragment
        // manager, so nothing is shown.
        if (!fragment.isAdded()) {
            return;
        }
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage(fragment.getString(message));
        dialog.show(fragment.getChildFragmentManager(), fragment.getClassName());
    }
}
