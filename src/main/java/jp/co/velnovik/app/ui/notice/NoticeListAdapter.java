/*
 * The adapter for the notice list. Its rows are inflated from notice_item and get their Notice
 * through data binding, and each row's click is passed to the single listener that the fragment
 * sets.
 */
package jp.co.velnovik.app.ui.notice;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.NoticeItemBinding;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

/**
 * Notice list: one notice_item row per notice or message, with an unread marker. A tap goes to
 * the listener, and the row is then redrawn with the read state the listener left.
 */
public class NoticeListAdapter extends BaseRecyclerViewAdapter<Notice, NoticeListAdapter.ViewHolder> {

    public interface OnClickItemListener {
        void onClickNotice(Notice notice);
    }

    public class ViewHolder extends BindingViewHolder<NoticeItemBinding> {

        public ViewHolder(@NonNull NoticeItemBinding binding) {
            super(binding);
        }
    }

    /**
     * May stay null; taps then do nothing and the row is not redrawn.
     */
    private OnClickItemListener mOnClickItemListener;

    public NoticeListAdapter(Context context) {
        super(context);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoticeItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.notice_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notice notice = getItem(position);
        holder.getBinding().setNotice(notice);
        // Bindings are applied at once, so a recycled row does not briefly show the previous
        // item's title or unread mark.
        holder.getBinding().executePendingBindings();
        // The handler captures this bind's notice, and a rebind replaces it, so a recycled row
        // reports its current item.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickNotice(notice);
                // The redraw comes after the listener, so the row picks up the mIsRead value that
                // the listener set.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }
}
