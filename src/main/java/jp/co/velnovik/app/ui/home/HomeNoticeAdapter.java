/*
 * Shows CMS notices as an endless RecyclerView carousel. getItemCount always reports
 * Integer.MAX_VALUE, whatever the list holds. onBindViewHolder maps each position back onto a real
 * notice with a modulo against the base class's count and binds that Cms to the row layout. It
 * also installs a click handler that forwards the notice to the listener set with
 * setOnClickItemListener.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeNoticeItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;

public class HomeNoticeAdapter extends BaseRecyclerViewAdapter<Cms, HomeNoticeAdapter.ViewHolder> {
    public class ViewHolder extends BindingViewHolder<HomeNoticeItemBinding> {
        public ViewHolder(@NonNull HomeNoticeItemBinding binding) {
            super(binding);
        }
    }

    //リスナー
    @Nullable
    private OnClickItemListener mOnClickItemListener;

    public HomeNoticeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Inflate.
        HomeNoticeItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_notice_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //Current cms.
        Cms cms = getItem(holder.getAdapterPosition() % super.getItemCount());

        HomeNoticeItemBinding binding = holder.getBinding();
        binding.setCms(cms);
        binding.getRoot().setOnClickListener(view -> {
            Optional.ofNullable(mOnClickItemListener).ifPresent(listener -> {
                listener.onClickItem(cms);
            });
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the banner and coupon adapters, this one repeats a single notice as well.
        return Integer.MAX_VALUE;
    }

    /**
     * リスナー設定
     * @param listener リスナー
     */
    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        /**
         * クリックリスナー
         * @param cms cmsデータ
         */
        void onClickItem(@NonNull Cms cms);
    }
}
