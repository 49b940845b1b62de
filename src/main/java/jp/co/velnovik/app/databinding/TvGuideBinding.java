/*
 * Exposes two image views used as selector buttons and a recycler view of a guide layout as final
 * fields. The subclass finds them and passes them in, and callers attach click handling and list
 * content themselves.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TvGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonRadio;
  @NonNull
  public final ImageView buttonTv;
  @NonNull
  public final RecyclerView recyclerView;

  protected TvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonRadio,
      ImageView buttonTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadio = buttonRadio;
    this.buttonTv = buttonTv;
    this.recyclerView = recyclerView;
  }
}
