/*
 * Turns raw Coupon records into CouponData rows for a RecyclerView grid. It keeps only rows that
 * pass the used/unused filter, the optional category and the master data's start-to-end window,
 * then orders them by the master's order number and a seven-day "new" flag. Coupon and shop master
 * arrays come from the ReTSTADataManager at construction and can be refetched later. Each row
 * finds its coupon master by coupon key and its shop by that master's shop key. Category and
 * filter must be set before setCouponList, because filtering and sorting happen only there;
 * binding just reads the finished list and passes taps to the registered listener.
 */
package jp.co.velnovik.app.ui.coupon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponListItemBinding;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BaseViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;

public class CouponListAdapter extends BaseRecyclerViewAdapter<CouponData, CouponListAdapter.ViewHolder> {
    private static final String TAG = CouponListAdapter.class.getSimpleName();

    /**
     * Decides which rows setCouponList keeps: ALL keeps every row, UNUSED drops rows whose mIsUsed
     * is true, and USED drops rows whose mIsUsed is false.
     */
    @IntDef(value={
            Filter.ALL,
            Filter.UNUSED,
            Filter.USED
    })
    public @interface Filter {
        public static final int ALL = 0;
        public static final int UNUSED = 1;
        public static final int USED = 2;
    }

    /**
     * Holds the item's data binding so onBindViewHolder can set layout variables directly on the
     * recycled view.
     */
    public class ViewHolder extends BaseViewHolder<View> {
        CouponListItemBinding mBinding;
        public ViewHolder(CouponListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * The filtered, sorted rows the adapter shows; null until setCouponList first runs, and
     * getItemCount and getItem both read it.
     */
    private List<CouponData> mCouponList;
    private List<CouponData> mCouponHistoryList;
    /**
     * Master lookup tables, searched linearly by key on every bind and twice inside every sort
     * comparison; refreshMaster and reloadCouponMaster replace them wholesale.
     */
    private CouponMaster[] mCouponMasters;
    private ShopMaster[] mShopMasters;
    private OnClickItemListener mOnClickItemListener;
    private int mFilter;
    private ReTSTADataManager mDataManager;
    /**
     * Category that the master's category must equal for a row to be kept; null means no category
     * restriction.
     */
    private String mCategory = null;


    //region ライフサイクルメソッド

    public CouponListAdapter(@NonNull Context context) {
        super(context);
        // Master data is fetched once here, so later changes in the data manager are seen only
        // after refreshMaster or reloadCouponMaster.
        mDataManager = ReTSTADataManager.getInstance(context);
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
        mCouponList = null;
        mCouponHistoryList = null;
        mOnClickItemListener = null;
        mFilter = Filter.ALL;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.coupon_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's current adapter position and bounds-checks it, so a holder with no
        // position (negative) or a position past a shrunken list binds nothing.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition >= 0 && getItemCount() > adapterPosition) {
            CouponData couponData = getItem(adapterPosition);
            if (couponData == null) {
                return;
            }

            CouponListItemBinding binding = holder.mBinding;

            String couponKey = couponData.mCouponKey;

            // Takes the first master whose key matches; a null array or null entries are skipped,
            // and the result is null when nothing matches.
            CouponMaster coupon = Stream.ofNullable(mCouponMasters)
                    .filter(couponMaster -> couponMaster != null && couponMaster.mCouponKey.equals(couponKey))
                    .findFirst()
                    .orElseGet(() -> null);

            // The shop is matched through the coupon master's shop key, not through a field of the
            // coupon row.
            ShopMaster shop = Stream.of(mShopMasters)
                    .filter(shopMaster -> shopMaster.mShopKey.equals(coupon.mShopKey))
                    .findFirst()
                    .orElseGet(() -> null);

            // 使用済みか否か
            binding.setIsUsed(couponData.mIsUsed);
            // タップ時のイベント
            binding.setOnClickListener(v -> {
                // The listener is read at tap time, so clearing it later with
                // setOnClickItemListener(null) silences rows that are already bound.
                Optional.ofNullable(mOnClickItemListener)
                        .ifPresent(listener -> listener.onClickCoupon(couponData));
            });
            // 新着マーク
            binding.setIsNew(false);
            // The new flag was reset to false just before this because recycled holders keep the
            // previous row's value. It turns on only when the master's new field is the string
            // "true" and the row was created less than seven whole days ago.
            if (coupon.mCouponNew.equals("true")) {
                try {
                    Calendar nowCal = Calendar.getInstance();
                    Calendar createdDate = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    // A missing or unparsable creation time throws here; the catch leaves the flag
                    // false.
                    createdDate.setTime(sdf.parse(couponData.mCreatedDt));
                    // Integer division truncates to whole days: 6 days 23 hours gives 6, so the
                    // row is new; exactly 7 days gives 7, so it is not. A creation time in the
                    // future gives a negative number and also counts as new.
                    long diff = (nowCal.getTimeInMillis() - createdDate.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                    binding.setIsNew(diff < 7);
                } catch (Exception e) {}
            }

            // クーポンの名前
            if (coupon != null) {
                binding.setCouponName(coupon.mCouponName);
                Glide.with(mContext)
                        .load(coupon.mCouponImg)
                        .into(binding.thumbnail);
            }
            // 店舗の名前
            if (shop != null) {
                binding.setShopName(shop.mShopName);
            }
            // クーポンの有効期限
            try {
                // The stored end time, in yyyy-MM-dd HH:mm:ss form, is shown as the 有効期限 prefix
                // plus a year/month/day date. If parsing fails, the error is logged and the date
                // label keeps whatever value the recycled view had.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date endDate = format.parse(coupon.mEndDt);
                SimpleDateFormat displayDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                binding.setDate("有効期限：" + displayDate.format(endDate));
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage(), e);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of the already-filtered list, so rows removed by the filter never
        // reach binding.
        return getItemList().size();
    }

    @Override
    public CouponData getItem(int position) {
        // Returns null for positions outside the list; onBindViewHolder checks for that null and
        // binds nothing.
        Logger.debug("couponlistAdapter","getItem:start category:"+mCategory);
        List<CouponData> couponList = getItemList();
        Logger.debug("couponlistAdapter","getItem:end");
        if(couponList != null && position >= 0 && position < couponList.size()){
            return couponList.get(position);
        }
        return null;
    }


    @Override
    public List<CouponData> getItemList() {
        return mCouponList;
    }
    //endregion

    // マスターデータをデータマネージャから再取得する
    public void reloadCouponMaster(){
        // Refetches both master arrays; the rows already on screen change only after the next
        // setCouponList or rebind.
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
    }

    /**
     * Rebuilds the displayed list from scratch: it wraps each Coupon as CouponData, filters, sorts
     * twice and then notifies. A null argument gives an empty list, because Stream.ofNullable
     * yields no elements.
     */
    public void setCouponList(@Nullable List<Coupon> couponList) {
        mCouponList = new ArrayList<>();
        List<CouponData> fctCouponList = new ArrayList<>();

        Stream.ofNullable(couponList)
                .forEach(coupon -> {
                    CouponData data = new CouponData(coupon);
                    mCouponList.add(data);
                });

        if (mCouponList != null) {
            fctCouponList.addAll(mCouponList);
        }

        // Captured once, so every row's validity window is checked against the same instant.
        Calendar nowCal = Calendar.getInstance();

        // カテゴリ指定クーポンのフィルタリング
        mCouponList = Stream.ofNullable(fctCouponList)
                .filter(couponData -> {
                    if (mFilter == Filter.UNUSED && couponData.mIsUsed == true) {
                        return false;
                    }
                    if (mFilter == Filter.USED && couponData.mIsUsed == false) {
                        return false;
                    }

                    // Objects.toString turns a null key into an empty string, so the master lookup
                    // below simply finds no match instead of throwing.
                    String couponKey = Objects.toString(couponData.mCouponKey, "");
                    if (couponKey == null) {
                        return false;
                    }

                    CouponMaster coupon = Stream.ofNullable(mCouponMasters)
                            .filter(couponMaster -> couponMaster != null && couponKey.equals(couponMaster.mCouponKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    // Rows with no matching master are dropped, because their dates, category and
                    // order live only in the master.
                    if (coupon == null) {
                        return false;
                    }

                    // Start and end are parsed in Tokyo time with the Japanese locale, while the
                    // expiry label in onBindViewHolder uses the default locale.
                    Calendar startDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(coupon.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                    Calendar endDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(coupon.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                    if(mCategory != null && mCategory.equals(coupon.mCouponCategory) == false){return false;}

                    // 期間指定か否か
                    if (nowCal.compareTo(startDate) >= 0 && endDate.compareTo(nowCal) >= 0) {
                        // Kept only when now lies between start and end, with both ends inclusive.
                        return true;
                    }

                    return false;
                })
                .sorted((couponData, t1) -> {
                    // A row with no master or a non-numeric order falls back to 9999. Returning
                    // t1Order - fctOrder puts larger numbers first: orders 3 (couponData) and 10
                    // (t1) give 10 - 3 = 7 > 0, so the row with order 10 comes first, and rows
                    // that fell back to 9999 come before both.
                    int t1Order = 9999;
                    int fctOrder = 9999;
                    try {
                        CouponMaster coupon = Stream.ofNullable(mCouponMasters)
                                .filter(couponMaster -> couponMaster != null && couponData.mCouponKey.equals(couponMaster.mCouponKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        fctOrder  = Integer.parseInt(coupon.mCouponOrder);
                    } catch (Exception e) {}
                    try {
                        CouponMaster coupon = Stream.ofNullable(mCouponMasters)
                                .filter(couponMaster -> couponMaster != null && t1.mCouponKey.equals(couponMaster.mCouponKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        t1Order = Integer.parseInt(coupon.mCouponOrder);
                    } catch (Exception e) {}
                    return t1Order - fctOrder;
                })
                .sorted((fctCouponData, t1) -> {
                    // Runs after the order sort and sorts by the new flag alone, using the same
                    // seven-day rule as onBindViewHolder. If the master is missing or the date
                    // fails to parse, the flag stays false.
                    boolean fctNewFlg = false;
                    boolean t1NewFlg = false;
                    Calendar nowCal2 = Calendar.getInstance();
                    try {
                        CouponMaster fctCoupon = Stream.ofNullable(mCouponMasters)
                                .filter(couponMaster -> couponMaster != null && fctCouponData.mCouponKey.equals(couponMaster.mCouponKey))
                                .findFirst()
                                .orElseGet(() -> null);

                        if (fctCoupon.mCouponNew.equals("true")) {
                            Calendar createdDate = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            createdDate.setTime(sdf.parse(fctCouponData.mCreatedDt));
                            long diff = (nowCal2.getTimeInMillis() - createdDate.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                            fctNewFlg = diff < 7;
                        }
                    } catch (Exception e) {}
                    try {
                        CouponMaster t1Coupon = Stream.ofNullable(mCouponMasters)
                                .filter(couponMaster -> couponMaster != null && t1.mCouponKey.equals(couponMaster.mCouponKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (t1Coupon.mCouponNew.equals("true")) {
                            Calendar createdDate = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            createdDate.setTime(sdf.parse(t1.mCreatedDt));
                            long diff = (nowCal2.getTimeInMillis() - createdDate.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                            t1NewFlg = diff < 7;
                        }
                    } catch (Exception e) {}
                    // New rows count as 1 and others as 0. With fct new and t1 not new, this
                    // returns 0 - 1 = -1, so fct is placed before t1.
                    return (t1NewFlg ? 1 : 0) - (fctNewFlg ? 1 : 0);
                })
                .toList();

        // Redraws the whole list, because filtering can change any row's position.
        notifyDataSetChanged();
    }

    public void setUsedCouponList(@Nullable List<CouponHistory> couponHistoryList) {

        mCouponHistoryList = new ArrayList<>();
    }

    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        // May be null; taps then do nothing, because the click handler wraps the listener in
        // Optional.
        mOnClickItemListener = listener;
    }

    /**
     * Does the same refetch as reloadCouponMaster. The fragment calls it before rebuilding the
     * list so that newly added coupons find their masters.
     */
    public void refreshMaster(){
        mCouponMasters = mDataManager.getCouponMaster();
        mShopMasters = mDataManager.getShopMaster();
    }

    //region public-method
    public void setCategory(String category) {
        // Takes effect only at the next setCouponList, because the category is applied during
        // filtering, not during binding.
        mCategory = category;
    }
    //endregion

    //region リスナ系
    public interface OnClickItemListener {
        /**
         * Receives the tapped row's CouponData.
         */
        void onClickCoupon(CouponData couponData);
    }
    //endregion

}
