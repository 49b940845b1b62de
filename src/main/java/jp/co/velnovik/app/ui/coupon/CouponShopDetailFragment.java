/*
 * Shows one shop and the user's coupons that belong to it. onCreateView takes the shop key from
 * the "shopKey" argument, or else from the master entry of the "couponData" coupon, and looks that
 * shop up in the cached shop master. Only when the shop exists does it fetch the coupons. showShop
 * then adds a shop header row with a map button, followed by one row per coupon whose master names
 * that shop.
 */
package jp.co.velnovik.app.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponShopDetailBinding;
import jp.co.velnovik.app.databinding.CouponShopDetailItemBinding;
import jp.co.velnovik.app.databinding.CouponShopDetailShopItemBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;

/**
 * Shop detail: the shop of the "shopKey" argument (or else of the "couponData" coupon) from the
 * shop master, with the user's coupons usable there.
 */
public class CouponShopDetailFragment extends BaseFragment {

    private CouponShopDetailBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.coupon_shop_detail));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_shop_detail, container, false);
        CouponData couponData = (CouponData) requireArguments().getSerializable("couponData");
        String shopKey = requireArguments().getString("shopKey");
        // The coupon detail screen navigates here with a null shop key, so the shop comes from
        // that coupon's master entry.
        if (shopKey == null) {
            CouponMaster master = CouponLookup.master(getReTSTADataManager(), couponData.mCouponKey);
            shopKey = master == null ? null : master.mShopKey;
        }
        ShopMaster shop = CouponLookup.shop(getReTSTADataManager(), shopKey);
        // When no shop is found, nothing is fetched and the list stays empty.
        if (shop != null) {
            CouponLookup.fetchCoupons(this, coupons -> showShop(inflater, shop, coupons));
        }
        return mBinding.getRoot();
    }

    private void showShop(LayoutInflater inflater, ShopMaster shop, Coupon[] coupons) {
        // The header is inflated first, so it sits above the coupon rows in the shared container.
        CouponShopDetailShopItemBinding shopItem = DataBindingUtil.inflate(inflater,
                R.layout.coupon_shop_detail_shop_item, mBinding.shopList, true);
        shopItem.shopName.setText(shop.mShopName);
        shopItem.mapButton.setOnClickListener(v ->
                showNextScreen(CouponListFragmentDirections.showCouponShopMapFragment(shop)));
        for (Coupon coupon : coupons) {
            CouponMaster master = CouponLookup.master(getReTSTADataManager(), coupon.mCouponKey);
            // Only coupons whose master names this shop are listed; coupons missing from the
            // master are skipped.
            if (master == null || !shop.mShopKey.equals(master.mShopKey)) {
                continue;
            }
            CouponShopDetailItemBinding item = DataBindingUtil.inflate(inflater,
                    R.layout.coupon_shop_detail_item, mBinding.shopList, true);
            item.couponName.setText(master.mCouponName);
            // Uses the same expiry text as the detail screen, which is empty when the master has
            // no end date.
            item.expiration.setText(getString(R.string.coupon_expiration_value, CouponLookup.expiry(master)));
            Glide.with(this).load(master.mCouponImg).placeholder(R.drawable.coupon_image).into(item.couponImage);
            item.getRoot().setOnClickListener(v ->
                    showNextScreen(CouponListFragmentDirections.showCouponDetail(new CouponData(coupon))));
        }
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }
}
