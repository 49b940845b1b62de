/*
 * Abstract binding base that exposes a ViewPager, a TabLayout, three CustomImageViews and a
 * CustomTextView as final public fields, plus one bindable pager adapter variable. Subclasses
 * supply the views through the constructor and implement setAdapter. getAdapter returns whatever
 * is currently held in mAdapter.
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
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager couponViewPager;
  @NonNull
  public final CustomImageView mapIcon;
  @NonNull
  public final CustomTextView noCoupons;
  @NonNull
  public final CustomImageView reloadButton;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final CustomImageView tutorialButton;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager couponViewPager, CustomImageView mapIcon, CustomTextView noCoupons,
      CustomImageView reloadButton, TabLayout tabLayout, CustomImageView tutorialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponViewPager = couponViewPager;
    this.mapIcon = mapIcon;
    this.noCoupons = noCoupons;
    this.reloadButton = reloadButton;
    this.tabLayout = tabLayout;
    this.tutorialButton = tutorialButton;
  }

  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  /**
   * Returns null if no adapter has been set yet.
   */
  @Nullable
  public CustomFragmentPagerAdapter getAdapter() {
    return mAdapter;
  }
}
