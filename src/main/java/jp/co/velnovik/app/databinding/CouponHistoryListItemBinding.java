/*
 * Abstract binding base that exposes four views of an inflated layout as final public fields: one
 * CustomImageView and three CustomTextViews. The constructor forwards the first three arguments to
 * ViewDataBinding and stores the views its subclass finds. It holds no variables.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponHistoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView couponImage;
  @NonNull
  public final CustomTextView couponName;
  @NonNull
  public final CustomTextView shopName;
  @NonNull
  public final CustomTextView usedDate;

  protected CouponHistoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView couponImage, CustomTextView couponName, CustomTextView shopName, CustomTextView usedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.shopName = shopName;
    this.usedDate = usedDate;
  }
}
