/*
 * Shows a list of CMS topics. Each row has a title, thumbnail, formatted issue time, a new badge
 * and a click callback. Rows come from getItemList, which re-filters the held list by the category
 * from setCategoryFilter on every call; the "national_news" category is capped at 15 rows. A topic
 * gets the badge when fewer whole days than mIntervalNew have passed between its issue time and
 * the moment the adapter was created.
 */
package jp.co.velnovik.app.ui.topics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicItemBinding;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

public class TopicsListAdapter extends BaseRecyclerViewAdapter<TopicCms, TopicsListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClickTopic(TopicCms topic);
    }

    private static final String TAG = TopicsListAdapter.class.getSimpleName();

    /**
     * Badge threshold in days. Elapsed time is counted in whole days, so the default 1.0 marks
     * only topics under 24 hours old.
     */
    private double mIntervalNew = 1.0;  
    private OnItemClickListener mOnItemClickListener = null;
    private String mCategory = null;
    /**
     * Captured once at construction, so the badge is measured against that moment rather than the
     * time each row is drawn.
     */
    private Calendar mCurrent = Calendar.getInstance(); 

    TopicsListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = getLayoutInflater();
        final TopicItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.topic_item, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final int index = holder.getAdapterPosition();
        // Skips holders with no position (-1) or with a position beyond the current filtered and
        // capped count.
        if(index < 0 || getItemCount() <= index) return;

        // getItem filters again, so index refers to the same filtered list that getItemCount
        // counted.
        final TopicCms item = getItem(index);

        TopicItemBinding binding = holder.getBinding();

        if(index == 0){
        	binding.title.setMaxLines(2);
			binding.title.setLines(2);
        }else{
			binding.title.setMaxLines(2);
			binding.title.setLines(2);
        }

        binding.newsLayout.setVisibility(View.VISIBLE);
        binding.setTitle(item.mCms.mCmsTitle);
        // With a first image URL, Glide loads it over a placeholder. Otherwise any pending load on
        // this reused view is cleared so it cannot later overwrite the no-image picture.
        if(item.mCms.mCmsImage != null && item.mCms.mCmsImage.length > 0 && item.mCms.mCmsImage[0].mUrl != null) {
            Glide.with(binding.thumbnail)
                    .load(item.mCms.mCmsImage[0].mUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.ap_07_001_no_image))
                    .into(binding.thumbnail);
        }else{
            Glide.with(binding.thumbnail).clear(binding.thumbnail);
            binding.thumbnail.setImageResource(R.mipmap.ap_07_001_no_image); // 画像なし
        }
        try {
            // Converts the issue string with its pattern, the Tokyo zone and Japan locale, then
            // shows it as yyyy.MM.dd HH:mm; if anything throws, the raw string is shown instead.
            Calendar calendar = DateTimeUtil.convertDateStringToCalendar(item.mCms.mIssueDt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

            SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            binding.period.setText(sdFormat.format(calendar.getTime()));
        } catch (Exception ex) {
            binding.period.setText(item.mCms.mIssueDt);
        }

        try {
            Calendar start = Calendar.getInstance();
            // Parsed with the default zone and locale; a failed parse hides the badge and logs the
            // error.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date startDate = sdf.parse(item.mCms.mIssueDt);
            start.setTime(startDate);

            // mIntervalNew日以上経過している記事は新着マークを付けない
            long progress = (mCurrent.getTimeInMillis() - start.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            boolean timeLimit = progress < mIntervalNew;

            binding.newIcon.setVisibility(timeLimit ? View.VISIBLE : View.GONE);
        } catch (Exception ex){
            binding.newIcon.setVisibility(View.GONE);
            Logger.error(TAG, ex.getMessage(), ex);
        }

        // クリックリスナーを設定
        binding.getRoot().setOnClickListener( (View view) ->
                Optional.ofNullable(mOnItemClickListener).ifPresent(listener -> {
                    listener.onClickTopic(item);
                })
        );

        // Applies the pending title binding immediately instead of on the next frame.
        binding.executePendingBindings(); 
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        TopicItemBinding binding = holder.getBinding();
        // Drops the thumbnail image when the row is recycled; the next bind sets a new image or
        // the no-image picture.
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setImageBitmap(null);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {

        if ("national_news".equals(mCategory)) {
            // For "national_news" the count is min(size, 15): 20 filtered topics give 15 rows, and
            // 9 give 9.
            return getItemList() != null ? (getItemList().size() > 15 ? 15 : getItemList().size()) : 0;
        }
        return getItemList() != null ? getItemList().size() : 0;
    }

    @Override
    public TopicCms getItem(int index) {

        return getItemList().get(index);
    }

    @Override
    public List<TopicCms> getItemList() {

        final String category = mCategory;
        // A null, empty or "all" category returns the held list itself, not a copy.
        if (category == null || category.isEmpty() || mCategory.equals("all")) {

            return mItemList;
        }

        // Otherwise a new list is built on each call. Items without a Cms are kept; the rest must
        // have a category equal to the filter.
        return Stream.ofNullable(mItemList).filter(p -> {

            if (p.mCms != null) {
                return p.mCms.mCmsCategory.equals(category);
            }
            return true;
        }).toList();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    protected class ViewHolder extends BindingViewHolder<TopicItemBinding> {
        public ViewHolder(TopicItemBinding binding) {
            super(binding);
        }
    }

    public void setCategoryFilter(String category) {
        mCategory = category;
        // Redraws everything, because both the filtered list and the count depend on the category.
        notifyDataSetChanged();
    }

    public void addItem(int pos, TopicCms item) {
        try {
            // Positions past the end are ignored, so pos may equal the size to append. Any
            // exception from the insert is swallowed.
            if (mItemList.size() < pos) return;
            mItemList.add(pos, item);
            notifyDataSetChanged();
        } catch (Exception ex) {
        }
    }

    /**
     * Affects only rows bound after the call; rows already drawn keep their badge until rebound.
     */
    public void setIntervalNew(double intervalNew) {
        this.mIntervalNew = intervalNew;
    }

}
