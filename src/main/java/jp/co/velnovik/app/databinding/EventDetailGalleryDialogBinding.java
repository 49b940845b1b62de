/*
 * Base binding type that exposes a layout's close button, two slide buttons and a ViewPager as
 * final public fields. The three buttons are typed only as View, so callers get plain View methods
 * such as click listeners and no widget-specific API.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class EventDetailGalleryDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final View slideLeftButton;
  @NonNull
  public final View slideRightButton;
  @NonNull
  public final ViewPager viewPager;

  protected EventDetailGalleryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, View slideLeftButton, View slideRightButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.slideLeftButton = slideLeftButton;
    this.slideRightButton = slideRightButton;
    this.viewPager = viewPager;
  }
}
