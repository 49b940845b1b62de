/*
 * Feeds HomeSlider coupon items into a RecyclerView that acts as an endless carousel once it holds
 * two or more items. getItemCount then reports Integer.MAX_VALUE, and onBindViewHolder maps each
 * position back onto a real item with a modulo against the base class's count. Each row loads the
 * item's image into the icon with Glide and shows its title. Clicking a row passes that item to
 * the listener set through setOnClickItemListener.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeCouponItemBinding;
import jp.co.velnovik.app.network.model.HomeSlider;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

public class HomeCouponAdapter extends BaseRecyclerViewAdapter<HomeSlider, HomeCouponAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeCouponItemBinding> {

        public ViewHolder(@NonNull  HomeCouponItemBinding binding) {
            super(binding);
        }
    }

    // リスナー
    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public HomeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        HomeCouponItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_coupon_item, view, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If the base count is 4, adapter position 9 binds item 9 % 4 = 1.
        position = holder.getAdapterPosition() % super.getItemCount();

        HomeCouponItemBinding binding = holder.getBinding();
        HomeSlider data = getItem(position);

        // Glide loads only a non-empty URL. With no URL, the icon view is cleared.
        if (data.mImageURL != null && data.mImageURL.length() > 0) {
            Glide.with(mContext).load(data.mImageURL).into(binding.icon0);
        } else {
            // Clearing matters because holders are recycled: without it, a row with no URL would
            // keep the previous coupon's icon or receive a load still in flight for it.
            Glide.with(mContext).clear(binding.icon0);
        }

        binding.textName.setText(data.mTitle);

        binding.getRoot().setOnClickListener(view -> {
            // The listener is looked up when the click happens, so it can be registered after
            // binding; with none set, the click is ignored.
            Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
                listener.onClickItem(data);
            });
        });
    }

    @Override
    public int getItemCount() {
        List<HomeSlider> itemList = getItemList();
        // Zero or one coupon keeps the real size, so a lone coupon is not repeated; a null list or
        // more than one coupon makes the list endless.
        if (null == itemList || itemList.size() > 1) {
            return Integer.MAX_VALUE;
        } else {
            return itemList.size();
        }
    }

    /**
     * リスナー設定
     *
     * @param listener リスナー
     */
    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * クリックリスナー
         *
         * @param data クーポンデータ
         */
        void onClickItem(@NonNull HomeSlider data);
    }
}
