/*
 * Feeds a repeating, horizontally scrolled list of topic categories to a RecyclerView, drawing
 * each as a radio button. Tapping a button stores its list index as the selection and redraws
 * every row so only matching rows are checked. It then scrolls the tapped view to the list's start
 * edge and reports the category to the listener. The attached RecyclerView is remembered between
 * attach and detach, and the scroll happens only while it is set.
 */
package jp.co.velnovik.app.ui.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicsCategoryItemBinding;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.InfinityRecyclerViewAdapter;

public class CategoryMenuAdapter extends InfinityRecyclerViewAdapter<TopicsFragment.Category, CategoryMenuAdapter.ViewHolder> {
    /**
     * An index into the item list, not an adapter position; rows at different positions that wrap
     * to the same index are all drawn checked.
     */
    private int mSelectedIndex = 0;
    private OnClickItemListener mOnClickListener = null;
    private RecyclerView mRecyclerView = null;
    
    public CategoryMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public CategoryMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        TopicsCategoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.topics_category_item, parent, false);

        return new CategoryMenuAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryMenuAdapter.ViewHolder holder, int position) {

        // Adapter positions can exceed the list size, so they are wrapped; with 4 categories,
        // position 9 shows index 9 % 4 = 1.
        final int index = holder.getAdapterPosition() % mItemList.size();
        final TopicsFragment.Category item = getItem(index);
        
        TopicsCategoryItemBinding binding = holder.getBinding();
        binding.radioButton.setText(item.mDisplayName);
        binding.radioButton.setChecked(index == mSelectedIndex);
        binding.radioButton.setOnClickListener(v -> {

            // The listener captures index and item as they were at bind time; notifyDataSetChanged
            // rebinds every row so the checked state follows the new selection.
            mSelectedIndex = index;
            // 要素を再作成（radioButton更新のため）
            notifyDataSetChanged();
            
            // 選択した項目を先頭までスクロール
            if (mRecyclerView != null) {
                final int paddingLeft = mRecyclerView.getPaddingStart();
                final int left = v.getLeft();
                // Scrolling by the left edge minus the start padding puts the view just inside the
                // padding; left 250 with padding 16 scrolls 234 pixels, leaving the view at x =
                // 16.
                final int scrollX = left - paddingLeft;
                mRecyclerView.smoothScrollBy(scrollX, 0);
            }
            
            // Called after the selection is stored and the scroll has started.
            if (mOnClickListener != null) {
                mOnClickListener.onClickItem(item);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so a click can scroll the list; cleared on detach so clicks then skip the scroll.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Only one listener is held; a later call replaces it, and null stops the reports.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickListener = listener;
    }

    protected class ViewHolder  extends BindingViewHolder<TopicsCategoryItemBinding> {
        public ViewHolder(TopicsCategoryItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(final TopicsFragment.Category category);
    }

}
