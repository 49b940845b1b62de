/*
 * Feeds the my-page card carousel. Each row binds one StampQrCardData, shows a name looked up in
 * the data manager's stamp-card or QR-card master, and forwards taps on the row to the registered
 * listener. getItemCount and onBindViewHolder work as a pair: the count is inflated for lists of
 * two or more, and the bind step folds every position back onto the real list with a modulo.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MypageStampcardItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;

/**
 * Stamp and QR card carousel of my page. With two or more cards it reports Integer.MAX_VALUE rows
 * and wraps positions, so the pager loops endlessly.
 */
public class StampQrCardListAdapter extends BaseRecyclerViewAdapter<StampQrCardData, StampQrCardListAdapter.ViewHolder> {

    /**
     * Wraps the item binding; rows reach their views through getBinding.
     */
    public class ViewHolder extends BindingViewHolder<MypageStampcardItemBinding> {

        public ViewHolder(@NonNull MypageStampcardItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Callbacks from the carousel to its host; of these, onBindViewHolder fires only
     * onClickStampCard, passing the tapped item's data.
     */
    public interface OnClickItemListener {
        void onDeleteStampCard(int position);

        void onSelectStampCard(int position);

        void onClickStampCard(@NonNull StampQrCardData data);
    }

    /**
     * While this is null, taps on rows do nothing.
     */
    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public StampQrCardListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MypageStampcardItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.mypage_stampcard_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super.getItemCount() is the real list size, not this class's inflated count. With three
        // cards, position 7 maps to 7 % 3 = 1, the second card. The modulo cannot divide by zero,
        // because an empty list reports a count of 0 and so no row is bound.
        StampQrCardData data = getItem(position % super.getItemCount());
        MypageStampcardItemBinding binding = holder.getBinding();
        binding.textName.setText(getCardName(data));
        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps; the lambda captures the card data, not the position.
        binding.getRoot().setOnClickListener(view -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickStampCard(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // One card gives 1, so a single card does not loop, and an empty list stays at 0.
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    /**
     * Name from the card's master, or the card key when no master matches.
     */
    private String getCardName(StampQrCardData data) {
        ReTSTADataManager manager = ReTSTADataManager.getInstance(mContext);
        if (data.mStampCard != null) {
            String key = data.mStampCard.mStampCardKey;
            // Each master entry is compared by key, with null entries skipped, and the first match
            // supplies the name. When the master list is null the stream is empty, so the key
            // itself is returned.
            return Stream.ofNullable(manager.getStampCardMaster())
                    .filter(master -> master != null && key.equals(master.mStampCardKey))
                    .map(master -> master.mStampCardName).findFirst().orElse(key);
        }
        // This is reached only when the stamp card is null, so the item is read as a QR card here.
        String key = data.mQrCard.mQrCardKey;
        return Stream.ofNullable(manager.getQrCardMaster())
                .filter(master -> master != null && key.equals(master.mQrCardKey))
                .map(master -> master.mQrCardName).findFirst().orElse(key);
    }

    /**
     * Passing null detaches the host, and taps are then ignored.
     */
    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
