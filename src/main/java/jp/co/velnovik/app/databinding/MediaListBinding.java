/*
 * Declares the media list screen's view pager and tab layout, plus two bindable adapters: a
 * CustomFragmentPagerAdapter and a MediaListAdapter. Both are held in protected fields that the
 * subclass setters write. The getters return those fields, so they report whatever was last set,
 * or null before any set.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.velnovik.app.ui.media.MediaListAdapter;

public abstract class MediaListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mediaViewPager;
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;
  @Bindable
  protected MediaListAdapter mMediaListAdapter;

  protected MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mediaViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaViewPager = mediaViewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations must store the value in mAdapter for getAdapter to return it.
   */
  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMediaListAdapter(@Nullable MediaListAdapter mediaListAdapter);

  @Nullable
  public MediaListAdapter getMediaListAdapter() {
    return mMediaListAdapter;
  }
}
