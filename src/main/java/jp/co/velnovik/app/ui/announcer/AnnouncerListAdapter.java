/*
 * RecyclerView adapter for a list of ActorMaster. Each row shows the actor's main image, loaded
 * with Glide, and their name through data binding. Tapping a row passes its actor to the
 * OnClickItemListener set through setOnClickItemListener.
 */
package jp.co.velnovik.app.ui.announcer;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.AnnouncerListItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.ActorMaster;

public class AnnouncerListAdapter extends BaseRecyclerViewAdapter<ActorMaster, AnnouncerListAdapter.ViewHolder> {
    public OnClickItemListener mOnClickItemListener = null;

    public AnnouncerListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnnouncerListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.announcer_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position outside 0 to getItemCount() - 1 returns early and leaves the holder's old
        // content in place.
        if (position < 0 || getItemCount() <= position) {
            return;
        }

        ActorMaster announcer = getItem(position);

        final AnnouncerListItemBinding binding = holder.getBinding();

        // Glide ties the load to the view. Loading into a recycled view replaces any request still
        // pending for it.
        Glide.with(binding.photoView)
                .load(announcer.mGeneralData.mImage.mMain)
                .into(binding.photoView);

        binding.setName(announcer.mGeneralName);

        // Set again on every bind, so a recycled row reports its current actor. The lambda reads
        // the listener field when tapped.
        binding.getRoot().setOnClickListener(
                view -> mOnClickItemListener.onClickAnnouncer(announcer)
        );
    }

    public class ViewHolder extends BindingViewHolder<AnnouncerListItemBinding> {

        public ViewHolder(AnnouncerListItemBinding binding) {
            super(binding);
        }
    }

    /**
     * @interface OnClickItemListener
     * @brief クリックイベント
     */
    public interface OnClickItemListener {
        /**
         * アナウンサー押下
         *
         * @param announcer アナウンサー
         */
        void onClickAnnouncer(ActorMaster announcer);

    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
        // Rebinds all rows after the listener is changed.
        notifyDataSetChanged();
    }
}
