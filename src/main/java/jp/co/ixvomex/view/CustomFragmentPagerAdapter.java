/*
 * Feeds a ViewPager from a list of named fragments that callers add, replace or clear at run time.
 * Each change edits mTabItems and calls notifyDataSetChanged, and getItemPosition then decides
 * whether the pager rebuilds the pages it holds. POSITION_NONE, the default, makes it drop and
 * re-request every page, which is how a replaced fragment or a new title appears. getItem and
 * getPageTitle read the list by position, and the adapter resumes only the fragment on screen.
 */
package jp.co.ixvomex.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import jp.co.velnovik.app.util.Logger;

/**
 * ViewPager用のアダプタ
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "CustomFragmentPagerAdapter";
    /**
     * Kept so that replaceFragment and removeAllFragment can run their own transactions on the
     * manager that hosts the pages.
     */
    private final FragmentManager mFragmentManager;
    private final List<TabItem> mTabItems;
    private boolean mIsUseCache; // trueの場合、getItemPositionでPOSITION_UNCHANGEDを返す
    /**
     * コンストラクタ
     * @param fm フラグメントマネージャ
     */
    public CustomFragmentPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at STARTED, so only the
        // visible fragment reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentManager = fm;
        mTabItems = new ArrayList<>();
        mIsUseCache = false;
    }
    /**
     * フラグメントを追加する
     * @param tabName タブの名前
     * @param fragment Fragment
     */
    public void addItem(String tabName, Fragment fragment) {
        TabItem tabItem = new TabItem(tabName, fragment);
        mTabItems.add(tabItem);

        // ViewPagerの更新
        notifyDataSetChanged();
    }
    /**
     * フラグメントを追加する
     * @param fragment Fragment
     */
    public void addItem(Fragment fragment) {
        // A null name makes getPageTitle return null for this page until setTabName gives it one.
        addItem(null, fragment);
    }
    /**
     * フラグメントを削除して追加する
     * @param fragment Fragment
     */
    public void replaceFragment(int index, Fragment fragment) {
        // An index outside the list is ignored with no change and no notification.
        if (index >= 0 && mTabItems.size() > index) {
            Fragment frg = mTabItems.get(index).mFragment;
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.remove(frg);
            // commitNow removes the old fragment at once. FragmentPagerAdapter looks up existing
            // pages by a tag built from the position, so the old fragment must be gone before
            // notifyDataSetChanged makes the pager call getItem for this position again.
            fragmentTransaction.commitNow();
            mTabItems.get(index).mFragment = fragment;
            notifyDataSetChanged();
        }
    }
    /**
     * 全てのフラグメントの削除する
     */
    public void removeAllFragment() {
        try {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            for (TabItem tabItem : mTabItems) {
                fragmentTransaction.remove(tabItem.mFragment);
            }
            // commit is asynchronous, so the fragments leave the manager later while the list and
            // the page count become empty at once.
            mTabItems.clear();
            fragmentTransaction.commit();
            notifyDataSetChanged();
        } catch (Exception e) {
            // Failures, such as committing after the state has been saved, are logged and not
            // rethrown.
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    @Override public Fragment getItem(int position) {
        if (position >= 0 && mTabItems.size() > position) {
            return mTabItems.get(position).mFragment;
        }
        // Out of range, null is returned; the pager itself asks only for positions 0 to getCount()
        // - 1.
        return null;
    }
    /**
     * タブの名前設定する（TabLayoutにセットするタイミングで）
     * @param position 位置
     * @param tabName タブ名
     */
    public void setTabName(int position, String tabName) {
        if (position >= 0 && mTabItems.size() > position) {
            mTabItems.get(position).mTabName = tabName;
            notifyDataSetChanged();
        }
    }

    // TabLayoutにフラグメントの名前を設定
    @Override public CharSequence getPageTitle(int position) {
        if (position >= 0 && mTabItems.size() > position) {
            return mTabItems.get(position).mTabName;
        }
        return null;
    }

    @Override public int getCount() {
        // アイテム数の取得
        return mTabItems != null ? mTabItems.size() : 0;
    }

    @Override public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on each
        // notifyDataSetChanged, while UNCHANGED keeps the pages it already holds.
        return mIsUseCache ? POSITION_UNCHANGED : POSITION_NONE;
    }

    public void setIsUseCache(boolean isUseCache) {
        this.mIsUseCache = isUseCache;
    }

    /**
     * フラグメントとフラグメントの名前を保持するクラス
     */
    class TabItem {
        String mTabName;
        Fragment mFragment;

        /**
         * コンストラクタ
         * @param tabName タブの名前
         * @param fragment Fragment
         */
        TabItem(String tabName, Fragment fragment) {
            this.mTabName = tabName;
            this.mFragment = fragment;
        }
    }
}
