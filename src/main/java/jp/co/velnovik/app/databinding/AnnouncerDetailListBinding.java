/*
 * Base binding for the announcer_detail_list layout, exposing its ViewPager and TabLayout and a
 * bindable pager adapter. The static inflate and bind methods create or attach the concrete
 * binding for that layout. setAdapter is left abstract; the implementing class pushes the adapter
 * into the ViewPager on the next rebind.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

public abstract class AnnouncerDetailListBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager announcerViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the last adapter passed to setAdapter; getAdapter returns this field, not whatever the
   * ViewPager currently holds.
   */
  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  /**
   * The implementing class passes 0 for _localFieldCount, matching a layout with no observable
   * fields.
   */
  protected AnnouncerDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager announcerViewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcerViewPager = announcerViewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default DataBindingComponent; when attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncerDetailListBinding>inflateInternal(inflater, R.layout.announcer_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are resolved from a container and nothing is
   * attached.
   */
  @NonNull
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncerDetailListBinding>inflateInternal(inflater, R.layout.announcer_detail_list, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of inflating a new one.
   */
  public static AnnouncerDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncerDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.announcer_detail_list.
    return (AnnouncerDetailListBinding)bind(component, view, R.layout.announcer_detail_list);
  }
}
