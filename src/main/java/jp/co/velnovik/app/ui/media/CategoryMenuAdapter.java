/*
 * Draws category names as radio buttons in a horizontally scrolling, repeating RecyclerView, with
 * one category index marked as selected. A click records that index, rebinds all rows, scrolls the
 * tapped button to the list start and reports the category to the listener from
 * setOnClickItemListener. The RecyclerView used for that scroll is held only between
 * onAttachedToRecyclerView and onDetachedFromRecyclerView.
 */
package jp.co.velnovik.app.ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicsCategoryItemBinding;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.InfinityRecyclerViewAdapter;

/**
 * カテゴリーメニューのアダプター
 */
public class CategoryMenuAdapter extends InfinityRecyclerViewAdapter<MediaFragment.Category, CategoryMenuAdapter.ViewHolder> {

    /**
     * This is an index into the category list, not an adapter position, so every repeated copy of
     * that category shows as checked.
     */
    private int mSelectedIndex = 0;

    @Nullable
    private OnClickItemListener mOnClickListener = null;

    @Nullable
    private RecyclerView mRecyclerView = null;

    public CategoryMenuAdapter(Context ctx) {
        super(ctx);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopicsCategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.topics_category_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Maps the repeating position onto the list: 5 categories and position 12 give index 2.
        // The list must not be empty, or this divides by zero.
        int index = holder.getAdapterPosition() % mItemList.size();

        MediaFragment.Category cat = getItem(index);

        TopicsCategoryItemBinding binding = holder.getBinding();

        binding.radioButton.setText(cat.mDisplayName);

        binding.radioButton.setChecked(index == mSelectedIndex);

        binding.radioButton.setOnClickListener(v -> {
            mSelectedIndex = index;
            // Rebinding every row is what unchecks the button that was selected before.
            notifyDataSetChanged();

            if (mRecyclerView != null) {
                // 選択位置へスクロール
                int selectedX = v.getLeft() - mRecyclerView.getPaddingStart();
                mRecyclerView.smoothScrollBy(selectedX, 0);
            }

            if (mOnClickListener != null) {
                mOnClickListener.onClickItem(cat);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    protected class ViewHolder extends BindingViewHolder<TopicsCategoryItemBinding> {

        public ViewHolder(TopicsCategoryItemBinding binding) {
            super(binding);
        }
    }

    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem(MediaFragment.Category category);
    }

    /**
     * Only stores the index. Rows show it once they are rebound.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
    }
}
