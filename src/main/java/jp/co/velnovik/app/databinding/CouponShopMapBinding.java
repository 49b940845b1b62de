/*
 * Abstract binding base that exposes a FrameLayout, a ScrollView and a LinearLayout as final
 * public fields. Its constructor forwards the first three arguments to ViewDataBinding and stores
 * the views a subclass supplies.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CouponShopMapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mapContainer;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final LinearLayout shopList;

  protected CouponShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapContainer, ScrollView scrollView, LinearLayout shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.scrollView = scrollView;
    this.shopList = shopList;
  }
}
