/*
 * Lists published events in the event tab. onCreateView builds the RecyclerView once and keeps its
 * binding until onDestroy, so returning to the tab reuses the same view. displayEventList, called
 * when the tab is selected, fetches the CMS "event" collection, keeps entries with at least one
 * data record, sorts them by start time and hands them to EventListAdapter. formatPeriod turns a
 * record's dates into the period text used by this list and by the event detail screen, and
 * tapping a row opens the detail with the whole event.
 */
package jp.co.velnovik.app.ui.event;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EventBinding;
import jp.co.velnovik.app.databinding.EventListItemBinding;
import jp.co.velnovik.app.network.model.Event;
import jp.co.velnovik.app.ui.AdvViewScrollListener;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Home tab "event": the published events (CMS collection "event"), earliest start first. A tap
 * opens the event detail.
 */
public class EventFragment extends BaseFragment {

    private EventBinding mBinding = null;
    private EventListAdapter mAdapter;
    /**
     * Banner pager supplied by the host through setAdvView; the scroll listener reads it lazily.
     */
    private ViewPager mAdvView;

    /** The footer banners slide away while the list scrolls down and come back when it scrolls up. */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding outlives onDestroyView, so a second call returns the existing root and keeps
        // the adapter and its items.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event, container, false);
        mAdapter = new EventListAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The supplier reads mAdvView at scroll time, so a pager set after this call is still
        // used.
        mBinding.recyclerView.addOnScrollListener(new AdvViewScrollListener(() -> mAdvView));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Released only here, which matches the reuse check in onCreateView.
        mBinding = null;
        super.onDestroy();
    }

    /** Called when the tab is selected: loads the events again. */
    public void displayEventList() {
        // Before the first onCreateView there is no list to fill, so nothing is fetched.
        if (mBinding == null) {
            return;
        }
        getReTSTADataManager().fetchCms(getContext(), "event", null, "android", null, null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        // The fragment may have been destroyed while the request ran.
                        if (mBinding == null) {
                            return;
                        }
                        List<Event> events = new ArrayList<>();
                        for (Map<String, Cms[]> map : result) {
                            // Every map in the response must hold an "android" entry; a missing
                            // one throws a NullPointerException whose message is that key.
                            for (Cms cms : Objects.requireNonNull(map.get("android"), "android")) {
                                Event event = GsonUtil.fromJson(cms, Event.class);
                                // An event without its data entry has no dates to show.
                                if (event.mCmsOther != null && event.mCmsOther.length > 0) {
                                    events.add(event);
                                }
                            }
                        }
                        // Start times are compared as text, with a missing one treated as the
                        // empty string, so events without a start sort first. The filter above
                        // guarantees that index 0 exists.
                        Collections.sort(events, (x, y) -> Objects.toString(x.mCmsOther[0].mStartDateTime, "")
                                .compareTo(Objects.toString(y.mCmsOther[0].mStartDateTime, "")));
                        mAdapter.setItemList(events);
                        // The empty message shows when no event survives the filter.
                        mBinding.noContent.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // A failed fetch is only logged, and the list keeps what it showed before.
                        Logger.warn(getClassName(), Objects.toString(error, ""));
                    }
                });
    }

    /** "2025/04/19(土) 〜 2025/04/20(日)"; a one-day event shows its day only. */
    public static String formatPeriod(Event.EventData data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd(E)", Locale.JAPAN);
        Calendar start = data.getStartDateTime();
        Calendar end = data.getEndDateTime();
        // A missing start gives empty text, even when an end exists.
        if (start == null) {
            return "";
        }
        String text = format.format(start.getTime());
        // An end is appended only when it is strictly after the start. A missing end, or one at or
        // before the start, prints the single date; an end later on the same day still prints the
        // range.
        if (end != null && end.after(start)) {
            text += " 〜 " + format.format(end.getTime());
        }
        return text;
    }

    private void onClickEvent(Event event) {
        showNextScreen(EventFragmentDirections.showEventDetail(event));
    }

    private class EventListAdapter extends BaseRecyclerViewAdapter<Event, BindingViewHolder<EventListItemBinding>> {

        EventListAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public BindingViewHolder<EventListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.event_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<EventListItemBinding> holder, int position) {
            Event event = getItem(position);
            // Index 0 exists because displayEventList drops events without data records.
            Event.EventData data = event.mCmsOther[0];
            EventListItemBinding binding = holder.getBinding();
            binding.titleText.setText(data.mName != null ? data.mName : event.mCmsTitle);
            binding.summaryText.setText(data.mSummary);
            binding.dateText.setText(formatPeriod(data));
            Integer color = data.getColor();
            // Records with no colour get an opaque grey bar.
            binding.colorView.setBackgroundColor(color != null ? color : 0xFF888888);
            Glide.with(binding.imageView).load(data.mImage).into(binding.imageView);
            // The click passes the bound event, so the detail screen receives the entry as it was
            // listed.
            binding.getRoot().setOnClickListener(view -> onClickEvent(event));
        }
    }
}
