/*
 * Exposes the views of a home layout: two pagers, a tab layout, a click target and a nested
 * HomeAlertBinding for an included layout, whose rebinds follow this binding. The one bindable
 * value is the tab adapter, which the subclass applies to the custom pager. The TabLayout and the
 * other pager are not bound here.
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
import jp.co.ixvomex.view.CustomViewPager;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager advView;
  /**
   * Holds a binding object for the included layout rather than a view, so its views and setters
   * are reached through it.
   */
  @NonNull
  public final HomeAlertBinding alert;
  @NonNull
  public final View alertClick;
  @NonNull
  public final TabLayout homeTabLayout;
  @NonNull
  public final CustomViewPager homeTabViewPager;

  @Bindable
  protected CustomFragmentPagerAdapter mHomeTabAdapter;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager advView, HomeAlertBinding alert, View alertClick, TabLayout homeTabLayout,
      CustomViewPager homeTabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advView = advView;
    this.alert = alert;
    this.alertClick = alertClick;
    this.homeTabLayout = homeTabLayout;
    this.homeTabViewPager = homeTabViewPager;
  }

  public abstract void setHomeTabAdapter(@Nullable CustomFragmentPagerAdapter homeTabAdapter);

  @Nullable
  public CustomFragmentPagerAdapter getHomeTabAdapter() {
    return mHomeTabAdapter;
  }
}
