/*
 * Binds CMS news entries one-to-one to rows, without the endless wrapping the carousel adapters in
 * this package use. Each row receives the whole Cms object through data binding and a thumbnail
 * from the first CMS image, loaded by Glide with a no-image placeholder. A click handler on each
 * row passes the entry to the listener set with setOnClickFctNewsListener.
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

import java.util.Calendar;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeFctnewsItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;

/**
 * FCT NEWSアダプタ
 */
public class HomeFctNewsListAdapter extends BaseRecyclerViewAdapter<Cms, HomeFctNewsListAdapter.ViewHolder> {
    private static final String TAG = "HomeFctNewsListAdapter";

    private Calendar mCurrent;

    private OnClickFctNewsListener mOnItemClickListener = null;

    HomeFctNewsListAdapter(Context context) {
        super(context);
        mCurrent = Calendar.getInstance();
    }

    @Override
    public HomeFctNewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeFctnewsItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_fctnews_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeFctNewsListAdapter.ViewHolder holder, int position) {
        // The holder's current adapter position replaces the parameter. RecyclerView reports
        // NO_POSITION (-1) for a holder no longer tied to an item, and the range check below turns
        // that case into a no-op.
        position = holder.getAdapterPosition();
        if (position < 0 || getItemCount() <= position) {
            // 位置が範囲外の場合は何もしない
            return;
        }

        final Cms item = getItem(position);
        HomeFctnewsItemBinding binding = holder.getBinding();
        binding.setCms(item);
        // サムネイル
        if (item.mCmsImage != null && item.mCmsImage.length > 0 && item.mCmsImage[0].mUrl != null) {

            Glide.with(binding.thumbnail)
                    .load(item.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ap_07_001_no_image))
                    .into(binding.thumbnail);
        } else {
            // The no-image resource is set explicitly so a recycled row never keeps an older
            // thumbnail, and a load still pending for the row is cancelled.
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_07_001_no_image);
        }

        // The listener is looked up at click time, so it can be set after rows are bound; with
        // none set, the click is ignored.
        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(mOnItemClickListener)
                .ifPresent(listener -> listener.onClickFctNews(item)));
        // Applies the bound Cms to the views now rather than on the next frame, so a recycled row
        // never draws with the previous entry's text.
        binding.executePendingBindings();
    }

    /**
     * リスナー設定
     *
     * @param listener リスナー
     */
    public void setOnClickFctNewsListener(@Nullable OnClickFctNewsListener listener) {
        mOnItemClickListener = listener;
    }

    protected class ViewHolder extends BindingViewHolder<HomeFctnewsItemBinding> {

        public ViewHolder(@NonNull HomeFctnewsItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickFctNewsListener {
        /**
         * クリックリスナー
         *
         * @param cms コンテンツ
         */
        void onClickFctNews(@NonNull Cms cms);
    }
}
