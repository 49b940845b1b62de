/*
 * Lists the coupons the user has used, newest use first, and each row opens that coupon's detail.
 * onCreateView starts CouponLookup.fetchCoupons. While the view lives, showHistory keeps the
 * coupons that have both a use count and a use date, sorts them by that date, and inflates one row
 * per coupon into the history container.
 */
package jp.co.velnovik.app.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponHistoryListBinding;
import jp.co.velnovik.app.databinding.CouponHistoryListItemBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;

/**
 * Coupon use history: the user's coupons used at least once, the latest use first. A row opens
 * the coupon detail.
 */
public class CouponHistoryListFragment extends BaseFragment {

    private CouponHistoryListBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.coupon_history_title));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_history_list, container, false);
        CouponLookup.fetchCoupons(this, coupons -> showHistory(inflater, coupons));
        return mBinding.getRoot();
    }

    /**
     * Rows are appended to historyList, so this expects a freshly inflated view that holds no rows
     * yet.
     */
    private void showHistory(LayoutInflater inflater, Coupon[] coupons) {
        // "yyyy-MM-dd HH:mm:ss" sorts as text.
        List<Coupon> used = Stream.of(coupons)
                .filter(c -> c.mUseCount > 0 && c.mUsedDt != null)
                .sortBy(c -> c.mUsedDt)
                .toList();
        // The empty message shows when no coupon passes the filter.
        mBinding.noHistory.setVisibility(used.isEmpty() ? View.VISIBLE : View.GONE);
        // Walks the ascending list from its end, so the newest use comes first.
        for (int i = used.size() - 1; i >= 0; i--) {
            Coupon coupon = used.get(i);
            CouponMaster master = CouponLookup.master(getReTSTADataManager(), coupon.mCouponKey);
            // The row is attached before the master check, so a coupon missing from the master
            // still shows its use date, but with no name, image or tap action.
            CouponHistoryListItemBinding item = DataBindingUtil.inflate(inflater, R.layout.coupon_history_list_item,
                    mBinding.historyList, true);
            item.usedDate.setText(getString(R.string.coupon_used_date, coupon.mUsedDt));
            if (master == null) {
                continue;
            }
            ShopMaster shop = CouponLookup.shop(getReTSTADataManager(), master.mShopKey);
            item.couponName.setText(master.mCouponName);
            item.shopName.setText(shop == null ? null : shop.mShopName);
            Glide.with(this).load(master.mCouponImg).placeholder(R.drawable.coupon_image).into(item.couponImage);
            item.getRoot().setOnClickListener(v ->
                    showNextScreen(CouponListFragmentDirections.showCouponDetail(new CouponData(coupon))));
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared with the view; CouponLookup.fetchCoupons skips its callback once the view is
        // gone.
        mBinding = null;
        super.onDestroyView();
    }
}
