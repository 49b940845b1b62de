/*
 * Abstract binding base exposing a TabLayout and a ViewPager and holding a bindable pager adapter.
 * Subclasses implement setAdapter. getAdapter returns whatever was last stored in mAdapter, or
 * null before any call.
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

public abstract class ProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  protected ProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * ProgramDetailBindingImpl stores the adapter, marks it dirty and schedules a rebind that hands
   * it to the ViewPager.
   */
  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }
}
