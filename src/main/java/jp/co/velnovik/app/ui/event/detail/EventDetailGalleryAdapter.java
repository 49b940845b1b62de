/*
 * Adapter for the event image grid. Each cell loads its image URL with Glide, and a tap reports
 * the cell's current adapter position to the optional OnClickItemListener.
 */
package jp.co.velnovik.app.ui.event.detail;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EventDetailGalleryItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;

/**
 * Grid cells of an event's images. A tap reports the cell's position.
 */
public class EventDetailGalleryAdapter extends BaseRecyclerViewAdapter<Cms.Image, EventDetailGalleryAdapter.ViewHolder> {

    public interface OnClickItemListener {
        /**
         * Receives the position of the tapped cell in the adapter's item list.
         */
        void onClickImage(int position);
    }

    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public EventDetailGalleryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventDetailGalleryItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.event_detail_gallery_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventDetailGalleryItemBinding binding = holder.getBinding();
        Glide.with(binding.imageView).load(getItem(position).mUrl).into(binding.imageView);
        // The listener is read at tap time, so cells tapped while it is cleared do nothing.
        binding.getRoot().setOnClickListener(view -> {
            if (mOnClickItemListener != null) {
                // The position is read at tap time, so it follows later changes to the list; it
                // can be RecyclerView.NO_POSITION while the cell is being removed.
                mOnClickItemListener.onClickImage(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Passing null also turns taps off for cells that are already bound.
     */
    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public class ViewHolder extends BindingViewHolder<EventDetailGalleryItemBinding> {

        public ViewHolder(EventDetailGalleryItemBinding binding) {
            super(binding);
        }
    }
}
