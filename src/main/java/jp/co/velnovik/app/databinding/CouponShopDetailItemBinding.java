/*
 * Abstract binding base that exposes one CustomImageView and two CustomTextViews as final public
 * fields. The constructor forwards the binding component, root and field count to ViewDataBinding,
 * then stores the three views a subclass supplies.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponShopDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView couponImage;
  @NonNull
  public final CustomTextView couponName;
  @NonNull
  public final CustomTextView expiration;

  protected CouponShopDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView couponImage, CustomTextView couponName, CustomTextView expiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.expiration = expiration;
  }
}
