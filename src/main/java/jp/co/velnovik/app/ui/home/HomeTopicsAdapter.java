/*
 * Shows the base adapter's topics as an endlessly repeating list. The reported count is
 * Integer.MAX_VALUE, and each bind wraps its position back onto the real list. A bound row gets
 * its topic set on the layout, the first CMS image loaded through Glide (or the placeholder) and a
 * click handler that passes the topic to the listener from setOnItemClickListener. Recycling a row
 * drops its image.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeNewsItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;

public class HomeTopicsAdapter extends BaseRecyclerViewAdapter<Cms, HomeTopicsAdapter.ViewHolder> {

    private static final String TAG = "TopicsListAdapter";
    private double mIntervalNew = 0;

    private OnItemClickListener mOnItemClickListener = null;

    private Calendar mCurrent = Calendar.getInstance();

    HomeTopicsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // This is the reported size, not the real one. onBindViewHolder reads the real size from
        // super.getItemCount() and wraps positions onto it.
        return Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNewsItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_news_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
   public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With no topics there is nothing to wrap onto, and the modulo below would divide by zero,
        // so the row is left unbound.
        int realCount = super.getItemCount();
        if (realCount == 0) {
            return;
        }
        // Wraps the endless position onto the real list: 3 topics and position 7 give index 1. A
        // holder with no position (-1) gives -1, and the range check below then skips the bind.
        int index = holder.getAdapterPosition() % realCount;

        if (0 <= index && getItemCount() > index) {
            Cms tp = getItem(index);

            HomeNewsItemBinding binding = holder.getBinding();
            binding.setTopic(tp);

            if (tp.mCmsImage != null && tp.mCmsImage.length > 0 && tp.mCmsImage[0].mUrl != null) {
                Glide.with(binding.thumbnail)
                        .load(tp.mCmsImage[0].mUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.ap_07_001_no_image))
                        .into(binding.thumbnail);
            } else {
                // Cancels any earlier Glide load on this recycled view, so a late result cannot
                // replace the placeholder with another topic's image.
                Glide.with(binding.thumbnail).clear(binding.thumbnail);
                binding.thumbnail.setImageResource(R.mipmap.ap_07_001_no_image);
            }

            // ListViewItemがクリックされたときの処理を定義する
            binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnItemClickListener).ifPresent(x -> {
                // The listener is read when the click happens, so one set after binding still
                // receives the topic. With none set, the click does nothing.
                x.onClickTopic(tp);
            }));

            // Applies setTopic at once instead of on the next scheduled rebind, so the row shows
            // its topic before it is laid out.
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        HomeNewsItemBinding binding = holder.getBinding();
        //ビットマップのリソースを積極的に解放する。
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);
        super.onViewRecycled(holder);
    }

    protected class ViewHolder extends BindingViewHolder<HomeNewsItemBinding> {

        public ViewHolder(HomeNewsItemBinding binding) {
            super(binding);
        }
    }

    /**
     * クリックイベントの実装クラス
     */
    public interface OnItemClickListener {

        void onClickTopic(Cms item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * NEWの表示間隔をセットする
     *
     * @param value
     */
    public void setIntervalNew(double value) {
        mIntervalNew = value;
    }
}
