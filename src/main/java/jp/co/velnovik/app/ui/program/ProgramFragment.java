/*
 * Hosts a two-page ViewPager with tabs: a program list page and a TV guide page. The page chosen
 * at start comes from the KEY_START_SCREEN argument. When the fragment is not inside the home tab,
 * it sets its title and builds the pages itself. Otherwise the pages appear only when
 * displayProgramList is called from outside. The list page reports program clicks, which open the
 * detail screen, and category clicks, whose stored value is passed to the guide whenever its page
 * is selected.
 */
package jp.co.velnovik.app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramBinding;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

/**
 * 「番組情報」画面
 */
public class ProgramFragment extends BaseFragment implements ProgramListAdapter.OnClickItemListener, ProgramListFragment.OnClickCategoryListener {
    /**
     * 開始画面
     */
    @IntDef({ StartScreen.PROGRAM_LIST, StartScreen.TV_GUIDE })
    public @interface StartScreen {
        // These values are pager positions: the list is added first, at position 0, and the guide
        // second, at position 1.
        int PROGRAM_LIST = 0;
        int TV_GUIDE     = 1;
    }

    /**
     * 開始画面を指定するキー
     */
    public static final String KEY_START_SCREEN = "start_screen";

    /**
     * Read from the IS_HOME_TAB argument, and left false when there are no arguments.
     */
    private boolean mIsHomeTab;

    /**
     * The last category reported by the list page. It keeps its initial "tv" until a category
     * click arrives, and is handed to the guide on each switch to page 1.
     */
    private String mCategory = "tv";

    private ProgramBinding mBinding = null;

    private ProgramListFragment mProgramListFragment = null;

    private TVGuideFragment mTVGuideFragment = null;

    private CustomFragmentPagerAdapter mPagerAdapter;

    /**
     * 番組一覧に渡す広告表示用のビューページャ
     */
    private ViewPager mAdvView;

    /**
     * The view is handed to the list page only when displayProgramList first creates it, so it
     * must be set before that call to take effect.
     */
    public void setAdvView(ViewPager mAdvView) {
        this.mAdvView = mAdvView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger.debug("onCreateView", "onCreateView");
        // ホームタブ内で表示されるかを判定
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIsHomeTab = arguments.getBoolean("IS_HOME_TAB");
        }

        // ヘッダーの設定
        if (!mIsHomeTab) {
            setTitle("番組情報");
        }

        // UIバインダ
        if (mBinding != null) {
            // The binding lives until onDestroy, so a recreated view reuses the old root without
            // inflating again or adding the pages a second time.
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.program, container, false);

        // In the home tab the pager stays empty here until displayProgramList is called.
        if (!mIsHomeTab) {
            // セグメントの設定
            displayProgramList();
        }

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The adapter and the tab link are detached before the references are dropped, so the
            // view no longer points at this fragment's pager adapter.
            mBinding.viewPager.setAdapter(null);
            mBinding.tabLayout.setupWithViewPager(null);
        }
        if (mProgramListFragment != null) {
            mProgramListFragment.setOnClickProgramListener(null);
        }
        mBinding            = null;
        mProgramListFragment = null;
        mTVGuideFragment     = null;
        mPagerAdapter       = null;

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The click listener is attached only between onResume and onPause, so program clicks
        // reach this fragment only while it is resumed.
        if (mProgramListFragment != null) {
            mProgramListFragment.setOnClickProgramListener(this);
        }
    }

    @Override
    public void onPause() {
        if (mProgramListFragment != null) {
            mProgramListFragment.setOnClickProgramListener(null);
        }

        super.onPause();
    }

    @Override
    public void onClickProgram(Program program) {
        ProgramFragmentDirections.ShowProgramDetailFragment action = ProgramFragmentDirections.showProgramDetailFragment(program, false);
        showNextScreen(action);
    }

    @Override
    public void onClickCategory(String category) {
        mCategory = category;
    }

    /**
     * 番組一覧の表示
     */
    public void displayProgramList() {
        // Does nothing when called before onCreateView or after onDestroy, because the binding is
        // null then.
        if (mBinding != null) {
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
            mPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
            mBinding.viewPager.setAdapter(mPagerAdapter);

            if (mProgramListFragment == null) {
                mProgramListFragment = new ProgramListFragment();
                mProgramListFragment.setAdvView(mAdvView);
                mProgramListFragment.setOnClickProgramListener(this);
                mProgramListFragment.setOnClickCategoryListener(this);
            }

            if (mTVGuideFragment == null) {
                mTVGuideFragment = new TVGuideFragment();
            }
            // The pages are added and the start page is selected on a later UI-thread pass, after
            // the adapter is attached. A KEY_START_SCREEN of TV_GUIDE (1) opens the guide, and a
            // missing key falls back to PROGRAM_LIST (0).
            mBinding.viewPager.post(() -> {
                mPagerAdapter.addItem("番組一覧", mProgramListFragment);
                mPagerAdapter.addItem("番組表", mTVGuideFragment);
                mPagerAdapter.setIsUseCache(true);
                Optional.ofNullable(getArguments())
                        .ifPresent(arguments -> {
                            int position = arguments.getInt(KEY_START_SCREEN, StartScreen.PROGRAM_LIST);

                            mBinding.viewPager.setCurrentItem(position, false);
                        });
            });

            // A limit of 2 keeps both pages alive while the user swipes between them.
            mBinding.viewPager.setOffscreenPageLimit(2);
            mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    // Position 1 is the guide, so selecting it reloads the guide with the current
                    // category.
                    if (position == 1) {
                        mTVGuideFragment.setUrl(mCategory);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        }
    }
}
