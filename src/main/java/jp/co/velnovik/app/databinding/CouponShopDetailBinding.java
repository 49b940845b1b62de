/*
 * Abstract binding base that exposes one LinearLayout as a final public field, stored by the
 * constructor after the other arguments go to ViewDataBinding.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CouponShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shopList;

  protected CouponShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopList = shopList;
  }
}
