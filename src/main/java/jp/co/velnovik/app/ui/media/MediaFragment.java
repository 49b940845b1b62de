/*
 * Builds a tabbed pager of movie categories. A background thread reads the tab list from the first
 * app settings entry and turns it into a CustomFragmentPagerAdapter of list or web pages. The UI
 * thread then attaches it, hides the tab bar for a single page and selects a requested start
 * category. Tab changes resume the page shown and stop or pause the page left. List pages report
 * link taps back here, and a link opens through ACTION_VIEW.
 */
package jp.co.velnovik.app.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MediaListBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 動画一覧画面
 */
public class MediaFragment extends BaseFragment implements
        TabLayout.BaseOnTabSelectedListener, MediaListContentsFragment.OnClickListener {

    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;

    /**
     * カテゴリー一覧
     */
    private static final List<Category> CATEGORY_LIST = new ArrayList<>();

    private Map<String, String> mCategoryMap;
    private boolean mIsHomeTab;           //ホーム(TOP)画面から開いた場合はtrue
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");      //日付型変換用フォーマット
    private ViewPager mAdvView;
    private String mFirstCategory;      //最初に選択されているカテゴリー
    private int mFirstCategoryIndex;    //最初に選択されているカテゴリーのタブインデックス
    private Preferences mPref;         //Preferenceインスタンス

    private MediaListBinding mBinding = null;

    private CategoryMenuAdapter mCategoryMenuAdapter = null;

    private MediaListAdapter mMediaListAdapter = null;
    /**
     * Passed to every list page, so their link and detail taps come back to this fragment.
     */
    private MediaListContentsFragment.OnClickListener mOnClickListener = this;

    /**
     * Must be set before the tabs are built, because each list page receives this view when it is
     * created.
     */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final Bundle arguments = getArguments();

        if (arguments != null) {
            // When opened from the home tab, the list is not loaded here. It appears only once
            // displayMediaList is called.
            mIsHomeTab = arguments.getBoolean("IS_HOME_TAB");
        }

        Optional.ofNullable(getArguments()).ifPresent(x -> {
            // Arguments that MediaFragmentArgs cannot read are ignored, and mFirstCategory keeps
            // its earlier value.
            try {
                Optional.ofNullable(MediaFragmentArgs.fromBundle(x)).ifPresent(y -> mFirstCategory = y.getCategory());
            } catch (Exception e) {
            }
        });

        if (!mIsHomeTab) {
            setTitle("動画");
        }

        // An existing binding is kept, so a recreated view shows the tabs already built.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.media_list, container, false);
        }

        // 読み込みスレッドより先にセットしておく
        mPref = getPreferences();
        if (!mIsHomeTab) {
            displayMediaList(null);
        }
        getPreferences().saveHomeLastGetDatetime("media", "");
        mBinding.tabLayout.addOnTabSelectedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // このFragmentでは表示時のレイアウト変更処理なし

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null) {
            mBinding.getMediaListAdapter();
        }
    }

    @Override
    public void onPause() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            // Forwards the pause to the list adapter bound in the layout, if one is set.
            mBinding.getMediaListAdapter().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
        }
        // Work posted by the loading thread checks for this null and stops.
        mBinding = null;

        mCategoryMenuAdapter = null;
        super.onDestroy();
    }

    /**
     * コンテンツを表示する
     */
    public void displayMediaList(String category) {

        // A null category keeps the one from the arguments. Otherwise this becomes the tab to
        // select once loading finishes.
        if (category != null) {
            mFirstCategory = category;
        }

        // Each call starts a new thread that builds a fresh adapter, replacing the one set last.
        new Thread(() -> {
            initMediaContents();
        }).start();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();

        // A page is either a list or a web fragment. A failed cast falls through to the other
        // type, and any further failure is ignored.
        try {
            ((MediaListContentsFragment)adapter.getItem(tab.getPosition())).onResume();
        } catch (Exception e) {
            try {
                ((MediaListContentsWebViewFragment)adapter.getItem(tab.getPosition())).onResume();
            } catch (Exception e2) {
            }
        }
    }

    /**
     * 動画のタブの情報を取得する
     */
    private void initMediaContents() {
        // Runs off the UI thread; the binding is changed only inside the post below. With no
        // settings or an empty array, no adapter is set and the pager stays as it was.
        Optional.ofNullable(mPref.loadAppSettings()).ifPresent(x -> {
            //無ければスキップ
            if (x.length == 0) return;

            CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

            try {
                //動画の情報をセットする
                mFirstCategoryIndex = 0;
                // The movies category value goes through Gson into JSON text so that org.json can
                // walk it. It must be an array of one-key objects such as
                // [{"news":"News"},{"web":"Web"}], where the key names the category and the value
                // is the tab title.
                JSONArray array = new JSONArray(new Gson().toJson(x[0].mApp.get("movies").get("category")));
                // A single web_url serves every web tab.
                String url = (String) x[0].mApp.get("movies").get("web_url");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject cat = array.getJSONObject(i);
                    Iterator<String> keys = cat.keys();

                    // Objects without keys add no tab but still advance i. mFirstCategoryIndex is
                    // therefore taken from the adapter's tab count, not from i.
                    if (keys.hasNext()) {
                        // Only the first key of each object is used.
                        String key = keys.next();

                        String val = cat.getString(key);

                        // Read before addItem, so it equals the index the new tab will get: a
                        // match on the third added tab gives 2. With no match it stays 0, the
                        // first tab.
                        if (key.equals(mFirstCategory)) {
                            // 指定されたタブと同じ時
                            mFirstCategoryIndex = adapter.getCount();
                        }

                        // webタブの場合
                        if (key.equals("web")) {
                            adapter.addItem(val, MediaListContentsWebViewFragment.getInstance(url));
                        }
                        // 通常タブの場合
                        else {
                            // Each non-web key becomes a list page that is given the ad view, the
                            // activity's video_layout and this fragment's click listener.
                            MediaListContentsFragment fragment = MediaListContentsFragment.getInstance( key,  val, false);

                            RelativeLayout videoLayout = getActivity().findViewById(R.id.video_layout);
                            fragment.setAdvView(mAdvView);
                            fragment.setVideoLayout(videoLayout);
                            fragment.setOnClickListener(mOnClickListener);
                            adapter.addItem(val, fragment);
                        }
                    }
                }

                mBinding.getRoot().post(() -> {
                    if (mBinding == null) return;

                    //Fragmentが1つしかない場合はタブのヘッダーを非表示
                    if (adapter.getCount() <= 1) {
                        mBinding.tabLayout.setVisibility(View.GONE);
                    } else {
                        mBinding.tabLayout.setVisibility(View.VISIBLE);
                    }

                    // Keeping every page alive means switching tabs does not recreate pages.
                    mBinding.mediaViewPager.setOffscreenPageLimit(adapter.getCount());
                    mBinding.setAdapter(adapter);

                    if (mFirstCategory != null) {
                        // The tab is selected 100 ms after the adapter is set. mFirstCategory is
                        // then cleared, so a later rebuild does not select that tab again.
                        mBinding.tabLayout.postDelayed(() -> {
                            if (mBinding == null) return;
                            mBinding.tabLayout.getTabAt(mFirstCategoryIndex).select();
                            mFirstCategory = null;
                        }, 100);
                    }
                });
            } catch (Exception e) {
                // An error in the settings shape, such as a missing movies entry, ends the build
                // with no adapter attached.
                Logger.error(getClassName(), e.getMessage(), e);
            }
        });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        // Uses the same cast fallback as onTabSelected: list pages stop their movie, web pages are
        // paused, and other failures are ignored.
        CustomFragmentPagerAdapter adapter = mBinding.getAdapter();

        // 非表示にするタブに動画があったら停止する
        try {
            ((MediaListContentsFragment)adapter.getItem(tab.getPosition())).stopMovie();
        } catch (Exception e) {
            try {
                ((MediaListContentsWebViewFragment)adapter.getItem(tab.getPosition())).onPause();
            } catch (Exception e2) {
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClickLink(Cms news) {
        try {
            // A null link, or no app able to open it, is caught and ignored, so the tap does
            // nothing.
            Uri uri = Uri.parse(news.mCmsLink);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClickDetail(Cms news) {

    }

    /**
     * ニュースメニュー表示用クラス
     */
    public static class Category {
        /**
         * The display name is the button label in CategoryMenuAdapter. mCategory is the key that
         * the button stands for.
         */
        public String mDisplayName;
        public String mCategory;

        public Category(String displayName, String category) {
            mDisplayName = displayName;
            mCategory = category;
        }
    }
}
