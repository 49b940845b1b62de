/*
 * Exposes an item layout's icon ImageView and name TextView as final fields assigned once by the
 * subclass constructor. No variables are declared, so nothing is bound to these views
 * automatically.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon0;
  @NonNull
  public final TextView textName;

  protected HomeCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.textName = textName;
  }
}
