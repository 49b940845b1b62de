/*
 * Abstract binding base that exposes a CustomButton and a CustomTextView as final public fields,
 * set once in the constructor after ViewDataBinding receives the component, root and
 * observable-field count.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponShopDetailShopItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton mapButton;
  @NonNull
  public final CustomTextView shopName;

  protected CouponShopDetailShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton mapButton, CustomTextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapButton = mapButton;
    this.shopName = shopName;
  }
}
