/*
 * Adapts HomeSlider items to slides, each showing a Glide-loaded image and a title, and passes a
 * tap on a slide to an optional listener. getItemCount and onBindViewHolder work as a pair: the
 * first inflates the count, and the second folds every position back into the real list with a
 * modulo.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeSliderItemBinding;
import jp.co.velnovik.app.network.model.HomeSlider;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

/**
 * Top slider. With two or more slides it reports Integer.MAX_VALUE rows and wraps positions, so
 * the list loops endlessly.
 */
public class HomeSliderAdapter extends BaseRecyclerViewAdapter<HomeSlider, HomeSliderAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<HomeSliderItemBinding> {

        public ViewHolder(@NonNull HomeSliderItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(@NonNull HomeSlider data);
    }

    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public HomeSliderAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSliderItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_slider_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super.getItemCount() is the real size. With 3 slides, position 7 binds item 7 % 3 = 1.
        // The size is never 0 here, because an empty list reports a count of 0 and nothing gets
        // bound.
        HomeSlider data = getItem(position % super.getItemCount());
        HomeSliderItemBinding binding = holder.getBinding();
        Glide.with(mContext).load(data.mImageURL).into(binding.icon0);
        binding.textName.setText(data.mTitle);
        // The listener field is read on each tap, so a listener set after binding still receives
        // taps.
        binding.getRoot().setOnClickListener(view -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // A single slide keeps a count of 1 and does not repeat; an empty list stays at 0.
        return size > 1 ? Integer.MAX_VALUE : size;
    }

    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
