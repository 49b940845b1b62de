/*
 * Shows the topics screen: a pager of topic lists with one page for each key of each entry in the
 * news category settings, and a tab strip only when there are two or more pages. The view is built
 * once and reused. Outside the home tab it sets a header title and fills the pager during view
 * creation; on the home tab, filling waits for an outside call to displayTopicList. A saved
 * timestamp limits refills to once per minute, and onCreateView clears that timestamp so the next
 * fill is never blocked.
 */
package jp.co.velnovik.app.ui.topics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicsBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopicsFragment extends BaseFragment {

    private static final int SCROLL_CATEGORY_MENU_FPS = 30;          // カテゴリメニューの自動スクロールのFPS
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;  // カテゴリメニューの1秒当たりのスクロール量
    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1 * 1000;     // カテゴリメニューオートスクロールのタッチによる停止解除時間
    /**
     * Read from the "IS_HOME_TAB" argument and false when there are no arguments. It decides both
     * the header title and whether the pager is filled in onCreateView.
     */
    private boolean mIsHomeTab;

    /**
     * The same pattern writes and reads the saved fetch time. Changing it would make earlier saved
     * values fail to parse, which displayTopicList treats as no limit.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private ViewPager mAdvView;

    /** Adv用のViewPager */
    public void setAdvView(ViewPager advView) {
        // Passed to each page built in displayTopicList; pages built before this is called receive
        // whatever value was held then, possibly null.
        mAdvView = advView;
    }
    /**
     * カテゴリ情報
     */
    public static class Category {
        /**
         * Text shown on the category's radio button in CategoryMenuAdapter.
         */
        public String mDisplayName;
        public String mCategory;

        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory = category;
        }
    }

    private static final List<Category> CATEGORY_LIST = new ArrayList<>();

    // bind
    private TopicsBinding mBinding = null;
    // ニュースカテゴリアダプター
    private CategoryMenuAdapter mCategoryMenuAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null) {
            mIsHomeTab = bundle.getBoolean("IS_HOME_TAB");
        }
        if(! mIsHomeTab) {
            setTitle(getLanguageResource("7_1_topics", "header"));
        }
        // Clearing the saved time before the early return means the next displayTopicList call
        // skips the one-minute limit, whether it comes from this method or from outside.
        getPreferences().saveHomeLastGetDatetime("topics", "");

        // A retained binding already holds its pager adapter, so the view is returned without
        // refilling.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.topics, container, false);
        if(! mIsHomeTab) {
            displayTopicList();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * アダプタ破棄
     */
    @Override
    public void onDestroy() {
        // Clearing the binding here rather than when the view goes away is what lets onCreateView
        // reuse it across view recreation.
        mBinding = null;
        mCategoryMenuAdapter = null;
        super.onDestroy();
    }

    /** Topicsタブの表示 */
    public void displayTopicList(){
        String lastTopicsDate = getPreferences().loadHomeLastGetDatetime("topics");
        Date currentDate= new Date();
        // An empty value, either never saved or reset by onCreateView, skips the time check.
        if(! lastTopicsDate.isEmpty()) {
            try {
                // A value that fails to parse is ignored by the empty catch, and the pager is
                // refilled as if the limit had passed.
                Date parsedDate = sdFormat.parse(lastTopicsDate);
                // Milliseconds since the last fill. A fill 45 seconds ago gives 45000, which is
                // under 60000, so the call returns without touching the pager.
                long elapsed = currentDate.getTime() - parsedDate.getTime();
                //前回の取得日時をチェックする。1分以内だったら取り直さない
                if (elapsed < 1000 * 60) {
                    return;
                }
            } catch (Exception ex) {
            }
        }

        // A fresh adapter on each fill, so a refill replaces all pages instead of adding to them.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

        // When settings are absent or the array is empty nothing changes and no timestamp is
        // saved.
        Optional.ofNullable(getPreferences().loadAppSettings()).ifPresent(appSettings -> {
            // アプリ設定値プロパティからトピックスURLを取得
            if(appSettings.length == 0) {
                return;
            }
            try {
                // ニュース表示カテゴリーは言語ごとに定義されている
                String categories = appSettings[0].mApp.get("news").get("category").toString();
                Map<String, String> urls = (Map<String, String>) appSettings[0].mApp.get("news").get("urls");
                JSONArray category_array = new JSONArray(categories);
                String title = "";
                for(int i=0; i<category_array.length(); i++){
                    JSONObject categoryLanguage = category_array.getJSONObject(i);
                    Iterator<String> languageKeys = categoryLanguage.keys();
                    while(languageKeys.hasNext()) {
                        // Each key has its own try, so a key with no URL entry is logged and
                        // skipped while the remaining pages are still added.
                        try {
                            String language = languageKeys.next();
                            title = categoryLanguage.getString(language);
                            String urlKey = urls.get(language).toString();
                            // Each page gets a web URL built from its URL key and shares the ad
                            // pager.
                            TopicsListItemFragment item = TopicsListItemFragment.getInstance(FctUrlUtil.getWebUrl(getContext(), urlKey));
                            item.setAdvView(mAdvView);
                            adapter.addItem(title, item);
                        }catch(Exception e){
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                    }
                }
                // The tab strip is hidden for zero or one tab and shown for more than one.
                if(adapter.getCount() <= 1){
                    mBinding.tabLayout.setVisibility(View.GONE); // カテゴリ項目が1つの場合はタブを表示しない
                } else {
                    mBinding.tabLayout.setVisibility(View.VISIBLE);
                }
                // The timestamp is saved only after the adapter is set. If building fails, the
                // error is logged and the next call may retry at once.
                mBinding.setAdapter(adapter);
                getPreferences().saveHomeLastGetDatetime("topics", sdFormat.format(currentDate));
            }catch(Exception e){
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });
    }
}
