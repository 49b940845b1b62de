/*
 * Abstract base that holds the tutorial dialog's close button and view pager as public final
 * fields. A subclass constructor sets them once, passing the views it has already found along with
 * the binding component, root view and local field count.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.ixvomex.view.CustomButton;

public abstract class CouponTutorialDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton closeButton;
  @NonNull
  public final ViewPager viewPager;

  protected CouponTutorialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton closeButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.viewPager = viewPager;
  }
}
