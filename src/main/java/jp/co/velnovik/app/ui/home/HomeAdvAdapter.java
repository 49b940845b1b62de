/*
 * Feeds banner entries into a RecyclerView that acts as an endless carousel once it holds two or
 * more entries. In that case getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps
 * each huge adapter position back onto a real entry with a modulo against the base class's count.
 * Each bound row shows the entry's image URL and title. When clicked, a row hands its entry to the
 * listener registered with setOnClickItemListener.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeAdvertiseBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

public class HomeAdvAdapter extends BaseRecyclerViewAdapter<AdvData, HomeAdvAdapter.ViewHolder> {
    public class ViewHolder extends BindingViewHolder<HomeAdvertiseBinding> {

        public ViewHolder(@NonNull HomeAdvertiseBinding binding) {
            super(binding);
        }
    }

    // リスナー
    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public HomeAdvAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        HomeAdvertiseBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_advertise, view, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter position is wrapped rather than used directly: if the base count is 3,
        // position 7 binds entry 7 % 3 = 1.
        position = holder.getAdapterPosition() % super.getItemCount();

        HomeAdvertiseBinding binding = holder.getBinding();
        AdvData advData = getItem(position);
        // The image URL is pushed only when non-empty. Otherwise the binding's image URL is
        // cleared.
        if (advData.mImageUrl != null && advData.mImageUrl.length() > 0) {
            binding.setImageUrl(advData.mImageUrl);
        } else {
            binding.setImageUrl(null);
        }
        binding.setTitle(advData.mTitle);
        // The listener field is read at click time, so a listener set or cleared after binding
        // still applies; with none set, the click does nothing.
        binding.getRoot().setOnClickListener(view -> {
            Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
                listener.onClickItem(advData);
            });
        });
    }

    @Override
    public int getItemCount() {
        List<AdvData> itemList = getItemList();
        // An empty list or a single entry keeps its real size, so one banner is not repeated; a
        // null list or more than one entry yields Integer.MAX_VALUE.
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
         * @param advData アドデータ
         */
        void onClickItem(@NonNull AdvData advData);
    }
}
