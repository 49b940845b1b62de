/*
 * Supplies a ViewPager with fragments and optional tab names kept in one list that callers may
 * append to, replace entries in, or clear. Every mutation ends in notifyDataSetChanged, and
 * getItemPosition controls whether already created pages are rebuilt: with the cache flag off,
 * every page is dropped and requested again from getItem. Page titles come from the same list
 * through getPageTitle. Only the fragment currently on screen is resumed.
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
public class CustomFragmentPagerAdapter2 extends FragmentPagerAdapter {
    private static final String TAG = "CustomFragmentPagerAdapter";
    /**
     * Held so that page replacement and removal can run their own transactions on the hosting
     * manager.
     */
    private final FragmentManager mFragmentManager;
    private final List<TabItem> mTabItems;
    private boolean mIsUseCache; // trueの場合、getItemPositionでPOSITION_UNCHANGEDを返す
    /**
     * コンストラクタ
     */
    public CustomFragmentPagerAdapter2(FragmentManager fm) {
        // Off-screen pages are kept at STARTED; only the current page is moved to RESUMED.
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
        // The page gets a null title until setTabName assigns one.
        addItem(null, fragment);
    }
    /**
     * フラグメントを削除して追加する
     * @param fragment Fragment
     */
    public void replaceFragment(int index, Fragment fragment) {
        // An index outside the list leaves everything unchanged and sends no notification.
        if (index >= 0 && mTabItems.size() > index) {
            Fragment frg = mTabItems.get(index).mFragment;
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.remove(frg);
            // The removal is committed synchronously because pages are found again by a
            // position-based tag; if the old fragment were still attached, the pager would
            // reattach it instead of asking getItem for the new one.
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
            // The list empties right away while the asynchronous commit removes the fragments
            // later, so getCount() is 0 before they leave the manager.
            mTabItems.clear();
            fragmentTransaction.commit();
            notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure, for example a commit after the state has been saved, is only logged.
            Logger.error(TAG, e.getMessage(), e);
        }
    }
    @Override public Fragment getItem(int position) {
        if (position >= 0 && mTabItems.size() > position) {
            return mTabItems.get(position).mFragment;
        }
        // Null for positions outside the list; the pager requests only 0 to getCount() - 1.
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
        // UNCHANGED keeps the pages already created across notifyDataSetChanged, while NONE forces
        // each one to be destroyed and rebuilt.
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
