/*
 * Shows one category's coupons in a two-column grid. It hands the category and coupon array from
 * its arguments to a CouponListAdapter and shows a no-items layout when the filtered list is
 * empty. Tapping a coupon navigates to the detail screen with that CouponData. The parent can push
 * new data through refreshCouponList, which refetches master data before rebuilding the list. It
 * can also supply a map icon, which a scroll listener hides at the list's bottom and shows again
 * on upward scrolling. The binding is kept across onCreateView calls and torn down only in
 * onDestroy.
 */
package jp.co.velnovik.app.ui.coupon;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponListContentsBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.view.CustomImageView;

public class CouponListContentsFragment extends BaseFragment implements CouponListAdapter.OnClickItemListener {
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_COUPON = "COUPON";
    private static final String KEY_COUPON_HISTORY = "HISTORY";
    private String mId;
    private CouponListContentsBinding mBinding = null;
    private CouponListAdapter mListAdapter = null;
    private String mCategory;
    private Coupon[] mCouponList;
    private CouponHistory[] mCouponHistoryList;
    private ReTSTADataManager mDataManager;
    // プログレスダイアログ
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();
    private CustomImageView mMapIcon;

    /**
     * Must be called before onCreateView builds the view, because the scroll listener that hides
     * and shows this icon is attached only when it is already non-null.
     */
    public void setMapIcon(CustomImageView mapIcon) {
        mMapIcon = mapIcon;
    }

    //region ライフサイクルメソッド
    public static CouponListContentsFragment getInstance(String category, Coupon[] couponList, CouponHistory[] couponUsedList) {
        // The category and both arrays travel in the fragment's arguments Bundle, the coupon and
        // history arrays as Serializable values.
        CouponListContentsFragment fragment = new CouponListContentsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        args.putSerializable(KEY_COUPON, couponList);
        args.putSerializable(KEY_COUPON_HISTORY, couponUsedList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // タイトル設定
        setTitle(getLanguageResource("16_4_coupon_list","header"));

        // When the view is created again while the binding still exists, the same root is returned
        // and the adapter is not rebuilt from the arguments.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mDataManager = ReTSTADataManager.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater,R.layout.coupon_list_contents,container,false);

        // Any error while reading or casting the arguments is swallowed, and the fields keep their
        // previous values.
        try {
            if (getArguments() != null) {
                mCategory = getArguments().getString(KEY_CATEGORY);
                Serializable list = getArguments().getSerializable(KEY_COUPON);
                mCouponList = (Coupon[])list;
                Serializable history = getArguments().getSerializable(KEY_COUPON_HISTORY);
                mCouponHistoryList = (CouponHistory[])history;
            }
        } catch (Exception e) {

        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false);
        mBinding.setLayoutManager(layoutManager);

        // The category is set before setCouponList because the adapter filters only while building
        // its list.
        mListAdapter = new CouponListAdapter(getContext());
        mListAdapter.setCategory(mCategory);
        mListAdapter.setCouponList(new ArrayList<Coupon>(Arrays.asList(mCouponList)));
        mListAdapter.setOnClickItemListener(this);
        mBinding.setAdapter(mListAdapter);
        // 表示アイテムがない場合、アイテムなしとして表示する
        if (mListAdapter.getItemCount() <= 0) {
            // Checked right after setCouponList, because getItemCount now reports the filtered
            // size.
            mBinding.noitemLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemLayout.setVisibility(View.GONE);
        }

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_2dp))
                .ifPresent(dividerItemDecoration::setDrawable);
        mBinding.setItemDecoration(dividerItemDecoration);

        // The scroll listener is attached only if a map icon was supplied beforehand through
        // setMapIcon.
        if (mMapIcon != null) {
            mBinding.recyclerView.setOnScrollChangeListener(new OnScrollListener());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mBinding != null) {
            RecyclerView.Adapter adapter = mBinding.getAdapter();
        }
        // 表示アイテムがない場合、アイテムなしとして表示する
        if (mListAdapter.getItemCount() <= 0) {
            // Repeats the empty-list check on every resume and relies on onCreateView having
            // already created mListAdapter.
            mBinding.noitemLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPause() {
        RecyclerView.Adapter adapter = null;
        if (mBinding != null) {
            adapter = mBinding.getAdapter();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // Empties the adapter's list (a null list becomes empty), drops its click listener and
            // detaches the layout manager, adapter and decoration. Clearing mBinding afterward
            // makes the next onCreateView inflate afresh.
            mListAdapter.setCouponList(null);
            mListAdapter.setUsedCouponList(null);
            mListAdapter.setOnClickItemListener(null);
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }
        mBinding = null;
        super.onDestroy();
    }
    //endregion

    //region Activityメソッド
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
    }
    //endregion

    //region リスナ系
    @Override
    public void onClickCoupon(CouponData couponData) {
        // The tapped CouponData is passed as the navigation argument of the detail screen.
        CouponListFragmentDirections.ShowCouponDetail nextScreen = CouponListFragmentDirections.showCouponDetail(couponData);
        showNextScreen(nextScreen);
    }
    //endregion

    public void refreshCouponList(Coupon[] couponList,CouponHistory[] couponHistoryList){
        // Does nothing until onCreateView has created the adapter.
        if(mListAdapter != null){
            // Master data is refetched before the list is rebuilt, so new coupons can find their
            // master rows during filtering.
            mListAdapter.refreshMaster();
            mListAdapter.setCouponList(new ArrayList<Coupon>(Arrays.asList(couponList)));
            if (mListAdapter.getItemCount() <= 0) {
                mBinding.noitemLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.noitemLayout.setVisibility(View.GONE);
            }
        }
    }

    private class OnScrollListener implements View.OnScrollChangeListener {

        private boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(@NonNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {
                boolean end = false;

                RecyclerView view = null;
                if (v instanceof RecyclerView) {
                    view = (RecyclerView) v;
                }

                if (view == null) {
                    return;
                }

                // canScrollVertically(1) returning false means the list is at its bottom, and the
                // icon is then hidden.
                if (!view.canScrollVertically(1)) {
                    end = true;
                } else {
                    end = false;
                }

                // A negative value means the content moved up: scrollY 100 after oldScrollY 250
                // gives -150, and the icon is shown. Downward scrolling that has not reached the
                // bottom leaves the icon's visibility unchanged.
                int diffY = scrollY - oldScrollY;

                if (end) {
                    if (mMapIcon != null) {
                        mMapIcon.setVisibility(View.GONE);
                    }
                } else {

                    // 移動検知
                    if (diffY < 0) {
                        // 上へスクロールしている
                        if (mMapIcon != null) {
                            mMapIcon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are printed and not rethrown, so a failure here does not stop scrolling.
                e.printStackTrace();
            }

        }
    }

}
