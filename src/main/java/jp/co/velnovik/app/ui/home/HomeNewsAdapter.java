/*
 * Binds Topic items into an endless RecyclerView carousel. onBindViewHolder maps each large
 * adapter position back onto a real topic with a modulo against the base class's count. It then
 * loads the first CMS image as the thumbnail through Glide and hands the topic to the layout's
 * data binding. Finally it installs a click handler that passes the topic to the listener set with
 * setOnClickItemListener.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeNewsItemBinding;
import jp.co.velnovik.app.network.model.Topic;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

/**
 * Topic carousel whose count is Integer.MAX_VALUE whenever it has topics, so even a single topic repeats.
 */
public class HomeNewsAdapter extends BaseRecyclerViewAdapter<Topic, HomeNewsAdapter.ViewHolder> {
    public class ViewHolder extends BindingViewHolder<HomeNewsItemBinding> {

        public ViewHolder(@NonNull HomeNewsItemBinding binding) {
            super(binding);
        }
    }

    // リスナー
    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public HomeNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        HomeNewsItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_news_item, view, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a base count of 3, position 10 binds topic 10 % 3 = 1; with a single topic, every
        // position binds topic 0.
        position = holder.getAdapterPosition() % super.getItemCount();

        HomeNewsItemBinding binding = holder.getBinding();
        Topic topic = getItem(position);
        // サムネイル
        if (topic.mCmsImage != null && topic.mCmsImage.length > 0) {
            Glide.with(mContext)
                    .load(topic.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ap_07_001_no_image))
                    .into(binding.thumbnail);
        } else {
            Glide.with(mContext).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_07_001_no_image);
        }
        binding.setTopic(topic);

        binding.getRoot().setOnClickListener(view -> {
            // The listener is read at click time, so one registered after binding still receives
            // clicks; with none set, clicks do nothing.
            Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
                listener.onClickNews(topic);
            });
        });
    }

    @Override
    public int getItemCount() {
        // Endless whenever there is at least one topic, unlike the banner and coupon adapters, which
        // fall back to the real size for zero or one item.
        return super.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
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
         * @param topic ニュース
         */
        void onClickNews(@NonNull Topic topic);
    }
}
