/*
 * Shows one held coupon and lets the user use it or mark it as a favourite. onCreateView wires the
 * buttons and starts CouponLookup.fetchCoupons. The matching coupon from the response goes to
 * bind, which looks up its master and shop and fills the binding; showUseState then applies the
 * used, limited and remaining-count state. useCoupon sends the use request and, on success, runs
 * showUseState again with the returned coupon. Favourites are a string set of coupon keys in the
 * "pref" shared preferences, read by favorites and rewritten by toggleFavorite.
 */
package jp.co.velnovik.app.ui.coupon;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponDetailBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Coupon detail: the coupon of the "couponData" argument with its shop, expiry, terms and use
 * state. "使用する" asks yes/no inline, then records the use through ReTSTA.
 */
public class CouponDetailFragment extends BaseFragment {
    /**
     * Key of the favourite coupon-key set inside the "pref" preferences file.
     */
    private static final String KEY_FAVORITES = "coupon_favorites";

    private CouponDetailBinding mBinding;
    /**
     * The coupon passed in as an argument; showUseState rewrites its mIsUsed flag, and the same
     * object is handed on to the shop detail screen.
     */
    private CouponData mCouponData;
    /**
     * Set by bind from the cached coupon master. It is null until the fetch returns, or when no
     * master entry has this coupon's key, so every reader checks it first.
     */
    @Nullable
    private CouponMaster mMaster;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.coupon_title));
        mCouponData = (CouponData) requireArguments().getSerializable("couponData");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_detail, container, false);

        // The first tap only shows the confirm row; the request is sent by its yes button alone,
        // and the no button hides the row again.
        mBinding.useCouponCardButton.setOnClickListener(v -> mBinding.confirmLayout.setVisibility(View.VISIBLE));
        mBinding.noButton.setOnClickListener(v -> mBinding.confirmLayout.setVisibility(View.GONE));
        mBinding.yesButton.setOnClickListener(v -> useCoupon());
        mBinding.favorite.setOnClickListener(v -> toggleFavorite());
        mBinding.shopInfo.setOnClickListener(v ->
                showNextScreen(CouponListFragmentDirections.showCouponShopDetail(mCouponData, null)));
        // Before bind has run mMaster is null, so the map gets a null shop, which the map screen
        // treats as every shop.
        mBinding.shopMap.setOnClickListener(v -> showNextScreen(CouponListFragmentDirections.showCouponShopMapFragment(
                mMaster == null ? null : CouponLookup.shop(getReTSTADataManager(), mMaster.mShopKey))));
        // The favourite state is stored locally, so it is shown before the coupon fetch completes.
        mBinding.setIsFavorite(favorites().contains(mCouponData.mCouponKey));

        // Picks the first fetched coupon with the same key; if none matches, null is passed and
        // bind reports the coupon as not held.
        CouponLookup.fetchCoupons(this, coupons -> bind(Stream.of(coupons)
                .filter(c -> c.mCouponKey.equals(mCouponData.mCouponKey))
                .findFirst().orElse(null)));
        return mBinding.getRoot();
    }

    private void bind(@Nullable Coupon coupon) {
        mMaster = CouponLookup.master(getReTSTADataManager(), mCouponData.mCouponKey);
        // A coupon missing from the user's list or from the master leaves the screen marked
        // limited, shows an error dialog and fills in no details.
        if (coupon == null || mMaster == null) {
            mBinding.setIsLimited(true);
            CouponLookup.showError(this, R.string.coupon_not_held);
            return;
        }
        setTitle(mMaster.mCouponName);
        mBinding.setCouponName(mMaster.mCouponName);
        mBinding.setImageUrl(mMaster.mCouponImg);
        // Marked new only when the master flag is exactly "true" and the coupon was handed out
        // less than seven whole days ago.
        mBinding.setIsNew("true".equals(mMaster.mCouponNew) && isRecent(coupon.mCreatedDt));
        mBinding.setExpirationDate(CouponLookup.expiry(mMaster));
        // Reuses the expiry just stored in the binding, which is the empty string when the master
        // has no end date.
        mBinding.setExpirationMemo(getString(R.string.coupon_expiration_value, mBinding.getExpirationDate()));
        CustomBindingAdapters.setText(mBinding.couponDetail, mMaster.mCouponDetail);
        ShopMaster shop = CouponLookup.shop(getReTSTADataManager(), mMaster.mShopKey);
        mBinding.setShopName(shop == null ? null : shop.mShopName);
        mBinding.shopText.setText(mBinding.getShopName());
        showUseState(coupon);
    }

    /**
     * Applies a coupon's use state. It also runs after a successful use, so the screen shows the
     * server's result. It reads mMaster, so callers must already have a master.
     */
    private void showUseState(Coupon coupon) {
        mCouponData.mIsUsed = coupon.mIsUsed;
        mBinding.setIsUsed(coupon.mIsUsed);
        mBinding.setIsLimited(CouponLookup.isLimited(mMaster));
        // Remaining uses treat a limit below one as one: limit 0 with count 0 gives 1, and limit 3
        // with count 1 gives 2. A used coupon shows no count.
        mBinding.setUseNum(coupon.mIsUsed ? null
                : getString(R.string.coupon_remaining, Math.max(1, mMaster.mUseLimit) - coupon.mUseCount));
        mBinding.confirmLayout.setVisibility(View.GONE);
    }

    private void useCoupon() {
        // The confirm row closes as soon as the request starts, whatever its outcome.
        mBinding.confirmLayout.setVisibility(View.GONE);
        getReTSTADataManager().useCoupon(getContext(), mCouponData.mCouponKey, new ReTSTADataManager.ApiResult<Coupon>() {
            @Override
            public void onSuccess(Coupon result) {
                // The view may have been destroyed while the request ran, which nulls mBinding; in
                // that case the result is dropped.
                if (mBinding != null && mMaster != null) {
                    showUseState(result);
                }
            }

            @Override
            public void onError(ApiResponse error) {
                // A null error means no response came back and shows the network message; any
                // error response shows the use-failed message.
                CouponLookup.showError(CouponDetailFragment.this,
                        error == null ? R.string.coupon_network_error : R.string.coupon_use_error);
            }
        });
    }

    /** New for seven days after the coupon was handed out, as in the list. */
    private static boolean isRecent(@Nullable String createdDt) {
        try {
            // Parsed in the device's default zone. A null or malformed date throws here and counts
            // as not new.
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(createdDt).getTime();
            // Whole days since creation, by integer division: 6 days 23 hours gives 6, which is
            // new; 7 days gives 7, which is not.
            return (System.currentTimeMillis() - created) / (1000 * 60 * 60 * 24) < 7;
        } catch (Exception e) {
            return false;
        }
    }

    private void toggleFavorite() {
        // Copied first because the set returned by SharedPreferences must not be modified in
        // place.
        Set<String> favorites = new HashSet<>(favorites());
        // remove returns true when the key was present, so a favourite is turned off; otherwise
        // the key is added.
        boolean favorite = !favorites.remove(mCouponData.mCouponKey);
        if (favorite) {
            favorites.add(mCouponData.mCouponKey);
        }
        requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putStringSet(KEY_FAVORITES, favorites).apply();
        mBinding.setIsFavorite(favorite);
    }

    private Set<String> favorites() {
        SharedPreferences pref = requireContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        return pref.getStringSet(KEY_FAVORITES, new HashSet<>());
    }

    @Override
    public void onDestroyView() {
        // Cleared so that callbacks arriving after the view is gone can detect it and skip their
        // work.
        mBinding = null;
        super.onDestroyView();
    }
}
