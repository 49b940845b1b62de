/*
 * Lists the "news" CMS items for one tab and opens either a topic's detail or the tab's URL.
 * getInstance stores the URL in the arguments, and onCreateView builds the binding and adapter
 * once, reads the "new" interval from the saved app settings, hooks the ad pager's scroll listener
 * and starts the fetch. The fetch callback wraps every item under each result map's "android" key
 * in a TopicCms and hands the list to the adapter. onDestroy clears the binding and adapter, so a
 * result that arrives later is dropped.
 */
package jp.co.velnovik.app.ui.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicsListContentsBinding;
import jp.co.velnovik.app.ui.AdvViewScrollListener;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * One news tab: the published news items, newest first; a tap opens the topic detail and the
 * button below the list opens the tab's news site.
 */
public class TopicsListItemFragment extends BaseFragment implements TopicsListAdapter.OnItemClickListener {

    private static final String KEY_URL = "URL";

    /**
     * Kept across onCreateView calls; non-null means the view, the adapter and the fetch already
     * exist.
     */
    private TopicsListContentsBinding mBinding = null;
    private TopicsListAdapter mAdapter = null;
    private ViewPager mAdvView;

    /**
     * The URL goes into the arguments bundle, so the fragment manager restores it when it
     * re-creates the fragment.
     */
    public static TopicsListItemFragment getInstance(String url) {
        TopicsListItemFragment fragment = new TopicsListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The ad pager hidden while the list scrolls down. */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A second view creation on the same instance returns the existing hierarchy, so the list
        // is not fetched again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.topics_list_contents, container, false);
        mAdapter = new TopicsListAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        AppSettings[] settings = getPreferences().loadAppSettings();
        // A null or empty settings array, a missing "news" entry or a value that is not a Double
        // throws here, and the catch leaves the adapter's interval untouched.
        try {
            mAdapter.setIntervalNew((Double) settings[0].mApp.get("news").get("interval_new"));
        } catch (Exception e) {
            // the adapter's default stays
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The lambda reads mAdvView each time it is invoked, so it returns a pager given by
        // setAdvView even after this line has run.
        mBinding.recyclerView.addOnScrollListener(new AdvViewScrollListener(() -> mAdvView));
        String url = getArguments().getString(KEY_URL);
        mBinding.moreButton.setOnClickListener(v -> showNextScreen(
                WebViewFragment2.getNavDirections(url, getLanguageResource("7_1_topics", "header"))));
        fetchTopics();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Nulling these lets onSuccess see that the fragment is gone and return without touching a
        // released adapter.
        mBinding = null;
        mAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onClickTopic(TopicCms topic) {
        showNextScreen(TopicsFragmentDirections.showTopicDetail(topic.mCms));
    }

    private void fetchTopics() {
        // Requests the "news" content with the "android" and "publish" arguments; onSuccess then
        // rebuilds the whole list from the result.
        getReTSTADataManager().fetchCms(getContext(), "news", null, "android", null, null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        if (mAdapter == null || result == null) {
                            return;
                        }
                        List<TopicCms> topics = new ArrayList<>();
                        // Flattens the maps in order: [{android:[a,b]}, {ios:[c]}, {android:[d]}]
                        // gives a, b, d, and a map without an "android" array adds nothing.
                        for (Map<String, Cms[]> map : result) {
                            Cms[] items = map.get("android");
                            for (int i = 0; items != null && i < items.length; i++) {
                                TopicCms topic = new TopicCms();
                                topic.mCms = items[i];
                                topics.add(topic);
                            }
                        }
                        mAdapter.setItemList(topics);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // Errors are only logged, and the list keeps whatever it showed before.
                        Logger.warn(getClassName(), String.valueOf(error));
                    }
                });
    }
}
