/*
 * Shows a map above a list of the user's coupons. The list is limited to one shop when the
 * "shopMaster" argument is present and covers every shop when it is null. onCreateView sets the
 * title from that shop, finds or adds the map child fragment, then fetches the coupons.
 * showCoupons inflates one tappable row for each coupon that has a master entry and passes the
 * shop filter.
 */
package jp.co.velnovik.app.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponShopMapBinding;
import jp.co.velnovik.app.databinding.ShopMapListItemBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.MyMapFragment;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;

/**
 * Shop map: a Google map above the list of the user's coupons at the "shopMaster" shop, or at
 * every shop when it is null. A row opens the coupon detail.
 */
public class CouponShopMapFragment extends BaseFragment {

    private CouponShopMapBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ShopMaster shop = (ShopMaster) requireArguments().getSerializable("shopMaster");
        setTitle(shop == null ? getString(R.string.coupon_shop_map_title) : shop.mShopName);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_shop_map, container, false);

        // The child fragment manager may already hold the map, for example after re-creation, so a
        // new map is added only when none is found.
        MyMapFragment map = (MyMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
        if (map == null) {
            map = new MyMapFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.map_container, map).commit();
        }
        map.setParentScrollView(mBinding.scrollView);

        CouponLookup.fetchCoupons(this, coupons -> showCoupons(inflater, shop, coupons));
        return mBinding.getRoot();
    }

    private void showCoupons(LayoutInflater inflater, @Nullable ShopMaster shop, Coupon[] coupons) {
        for (Coupon coupon : coupons) {
            CouponMaster master = CouponLookup.master(getReTSTADataManager(), coupon.mCouponKey);
            // With a shop, rows are limited to coupons whose master shop key equals its key. With
            // no shop, only coupons missing from the master are dropped.
            if (master == null || (shop != null && !shop.mShopKey.equals(master.mShopKey))) {
                continue;
            }
            ShopMaster couponShop = CouponLookup.shop(getReTSTADataManager(), master.mShopKey);
            ShopMapListItemBinding item = DataBindingUtil.inflate(inflater, R.layout.shop_map_list_item,
                    mBinding.shopList, true);
            // The shop name goes on a second line only when the coupon's shop is found in the shop
            // master.
            item.couponName.setText(couponShop == null ? master.mCouponName : master.mCouponName + "\n" + couponShop.mShopName);
            Glide.with(this).load(master.mCouponImg).placeholder(R.drawable.coupon_image).into(item.couponImage);
            item.setOnClickListener(v ->
                    showNextScreen(CouponListFragmentDirections.showCouponDetail(new CouponData(coupon))));
        }
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }
}
