/*
 * Shows the coupon list screen as a tabbed pager and keeps it in step with the server. The view
 * binding is inflated once and reused, so listeners and the pager adapter survive while the
 * fragment lives. Each resume runs fetchCouponList, whose success path stores the coupons and then
 * calls fetchCouponHistoryList. That method builds one tab per configured category, or refreshes
 * the existing pages. reloadCouponList chains fetchCouponMaster, loginUser and fetchCouponList,
 * then appends the user's points, coupons and stamp cards to JSON stored in SharedPreferences.
 * Callbacks check mBinding or getContext() so results arriving after teardown are dropped.
 */
package jp.co.velnovik.app.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponListBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.home.PrefCoupon;
import jp.co.velnovik.app.ui.home.PrefPoint;
import jp.co.velnovik.app.ui.home.PrefStampCard;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the item click listener so coupon rows can hand their CouponData back to
 * onClickCoupon.
 */
public class CouponListFragment extends BaseFragment implements CouponListAdapter.OnClickItemListener {

    /**
     * Non-null from the first onCreateView until onDestroy; async callbacks test it to drop
     * results for a destroyed fragment, and onCreateView uses it to decide whether to inflate.
     */
    private CouponListBinding mBinding = null;

    private ReTSTADataManager mDataManager;

    /**
     * Shared by fetchCouponList and fetchCouponHistoryList: shown at the start of a fetch and
     * dismissed either on error or when the tabs are built or refreshed.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

    //クーポンリスト
    private Coupon[] mCouponList;
    //クーポン取得履歴一覧
    private CouponHistory[] mCouponHistoryList;
    private String mId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs on every call, including when the existing binding is reused.
        setTitle("クーポン");

        // Reusing the root keeps the pager adapter, so fetchCouponHistoryList takes its refresh
        // branch instead of rebuilding tabs.
        if (mBinding != null){
            return mBinding.getRoot();
        }
        mDataManager = ReTSTADataManager.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_list, container, false);

        mBinding.tutorialButton.setOnClickListener(v -> {
            CouponTutorialDialogFragment dialog = new CouponTutorialDialogFragment();
            dialog.show(getChildFragmentManager(), getClassName());
        });

        mBinding.reloadButton.setOnClickListener(v -> reloadCouponList());

        mBinding.mapIcon.setOnClickListener(v -> onClickShowAllShopMap());
        // Any tab selection makes the map icon visible again; unselect and reselect need no
        // handling.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.mapIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreateView, so the list refetches
        // when the user returns from a detail screen.
        if (mBinding != null) {
            CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
            fetchCouponList();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Clearing the binding makes pending fetch callbacks return early and forces re-inflation
        // if a view is created again.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * クーポン選択
     *
     * @param couponData クーポンデータ
     */
    @Override
    public void onClickCoupon(CouponData couponData) {

        // A null shop key opens the shop detail for the coupon without naming a shop.
        showNextScreen(CouponListFragmentDirections.showCouponShopDetail(couponData, null));

    }

    private void fetchCouponList() {
        mProgressDialogFragment.show(getChildFragmentManager(), getClassName());
        // On success the progress dialog stays up until fetchCouponHistoryList dismisses it; only
        // the error path dismisses it here.
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] couponList) {
                // The fragment was destroyed, so the result is dropped and the dialog is not
                // touched.
                if (mBinding == null) {
                    return;
                }
                CouponListFragment.this.mCouponList = couponList;
                // Must run after mCouponList is assigned, because the pages are built or refreshed
                // from it.
                fetchCouponHistoryList();
            }

            @Override
            public void onError(ApiResponse error) {
                if (mBinding == null) {
                    return;
                }
                mProgressDialogFragment.dismiss();
                if (error == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(),
                            String.format(Locale.getDefault(),
                                    "Code:%d, Body:%s", error.mCode, error.mBody));
                }
                AlertDialogFragment fragment = new AlertDialogFragment();
                fragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
                // The alert uses button flag 1, and it is shown in the child fragment manager like
                // the progress dialog.
                fragment.setButtonFlags(1);
                fragment.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * クーポン一覧タブの初期化・更新（取得履歴は空として扱う）
     */
    private void fetchCouponHistoryList() {
        // This is the end of the chain started by fetchCouponList, so the progress dialog is
        // closed here.
        mProgressDialogFragment.dismiss();
        // Pages always get a non-null history array with zero entries.
        mCouponHistoryList = new CouponHistory[0];
        // 初期化
        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();
        // The adapter is null only on the first pass after inflation; later passes update the
        // existing pages in place.
        if (adapter == null) {
            adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
            AppSettings[] settings = getPreferences().loadAppSettings();
            // Reads settings[0].mApp["coupon"]["category"] and turns it back into JSON text so
            // org.json can walk it. Each key of each object in the array becomes one tab title.
            // For example, [{"A":"x"},{"B":"y"}] gives tabs A then B.
            String categoryData = new Gson().toJson(settings[0].mApp.get("coupon").get("category"));
            try {
                JSONArray couponCategory = new JSONArray(categoryData);
                for(int i = 0; i < couponCategory.length(); i++) {
                    JSONObject category = couponCategory.getJSONObject(i);
                    Iterator<String> keys = category.keys();
                    while (keys.hasNext()) {
                        String title = keys.next();
                        category.getString(title);
                        CouponListContentsFragment contents = CouponListContentsFragment.getInstance(title, mCouponList, mCouponHistoryList);
                        contents.setMapIcon(mBinding.mapIcon);
                        adapter.addItem(title, contents);
                    }
                }
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
            //TITLEが1つしかない場合、TABを表示しない
            if (adapter.getCount() <= 1) {
                mBinding.tabLayout.setVisibility(View.GONE);
            }
            // Storing the adapter in the binding means later calls see it as non-null and take the
            // refresh branch.
            mBinding.setAdapter(adapter);
        } else {
            for (int i = 0; i < adapter.getCount(); i++) {

                try {
                    // Each page is refreshed on its own try, so a failure on one position does not
                    // stop the rest.
                    CouponListContentsFragment fragment = (CouponListContentsFragment) adapter.instantiateItem(mBinding.couponViewPager, i);
                    fragment.refreshCouponList(mCouponList, mCouponHistoryList);
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * クーポン再取得
     */
    public void reloadCouponList() {
        try {
            // A local dialog separate from mProgressDialogFragment, dismissed in whichever login
            // or master callback ends this chain.
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.show(getChildFragmentManager(),
                    this.getClassName());
            getReTSTADataManager()
                    .fetchCouponMaster(getContext(), null, null, null, null, null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
                        @Override
                        public void onSuccess(CouponMaster[] couponMaster) {
                            // The user key held by the data manager is used to log in again after
                            // the master fetch succeeds.
                            String key = getReTSTADataManager().getUserKey();
                            getReTSTADataManager().loginUser(
                                    getContext(),
                                    key,
                                    new ReTSTADataManager.ApiResult<UserInfo>() {
                                        @Override
                                        public void onSuccess(UserInfo userInfo) {
                                            // A null context means the fragment is detached;
                                            // returning here avoids reading SharedPreferences
                                            // without a context.
                                            if (getContext() == null) {
                                                return;
                                            }
                                            progressDialogFragment.dismiss();
                                            // Starts the coupon refetch asynchronously before the
                                            // stored login data is updated below.
                                            fetchCouponList();
                                            //ログイン情報のポイント・クーポン・スタンプカードを保存済みデータに追加
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                                            SharedPreferences pref = getContext().getSharedPreferences("pref" , Context.MODE_PRIVATE);
                                            Gson gson = new Gson();
                                            // A missing key yields an empty string, which Gson
                                            // parses to null; the checks below then create empty
                                            // containers.
                                            PrefPoint previousPoints = gson.fromJson(pref.getString("points", ""), PrefPoint.class); //既存データ
                                            PrefCoupon previousCoupons = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class); //既存データ
                                            PrefStampCard previousStampcards = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class); //既存データ
                                            Logger.debug("checkLoginBonus", "");

                                            if (previousPoints == null) {
                                                previousPoints = new PrefPoint();
                                                previousPoints.points = new ArrayList<>();
                                            }
                                            if (previousCoupons == null) {
                                                previousCoupons = new PrefCoupon();
                                                previousCoupons.coupon = new ArrayList<>();
                                            }
                                            if (previousStampcards == null) {
                                                previousStampcards = new PrefStampCard();
                                                previousStampcards.stampcard = new ArrayList<>();
                                            }
                                            // Login entries are appended after the entries already
                                            // stored; existing ones are kept.
                                            for (UserInfo.Point point : userInfo.getPointList()) {
                                                previousPoints.points.add(point);
                                            }
                                            for (UserInfo.Coupon coupon : userInfo.getCouponList()) {
                                                previousCoupons.coupon.add(coupon);
                                            }
                                            for (UserInfo.StampCard stampCard : userInfo.getStampCardList()) {
                                                previousStampcards.stampcard.add(stampCard);
                                            }

                                            // Each key is written with its own synchronous commit.
                                            pref.edit().putString("points", gson.toJson(previousPoints)).commit();
                                            pref.edit().putString("coupons", gson.toJson(previousCoupons)).commit();
                                            pref.edit().putString("stampcards", gson.toJson(previousStampcards)).commit();
                                        }

                                        @Override
                                        public void onError(ApiResponse error) {
                                            progressDialogFragment.dismiss();
                                            // A null error closes the dialog without logging.
                                            if (error == null) {
                                                return;
                                            }
                                            Logger.warn(getClassName(),
                                                    String.format(
                                                            Locale.getDefault(),
                                                            "Code : %d, Body : %s",
                                                            error.mCode,
                                                            error.mBody));
                                        }
                                    });
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            progressDialogFragment.dismiss();
                            if (error == null) {
                                return;
                            }
                            Logger.warn(getClassName(),
                                    String.format(
                                            Locale.getDefault(),
                                            "Code : %d, Body : %s",
                                            error.mCode,
                                            error.mBody));
                        }
                    });
        } catch (Exception e) {
            // Logs only exceptions thrown while starting the request, such as showing the dialog
            // or building the call.
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * 全店舗MAP表示
     */
    public void onClickShowAllShopMap() {
        // A null ShopMaster opens the map with no shop chosen.
        showNextScreen(CouponListFragmentDirections.showCouponShopMapFragment(null));
    }
}
