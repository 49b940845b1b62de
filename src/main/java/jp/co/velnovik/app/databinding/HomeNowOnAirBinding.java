/*
 * Holds the views and bound values for a list layout: one view found by id, plus an adapter and a
 * layout manager that a subclass stores and applies to its RecyclerView, flagging each change for
 * the next bind pass.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.home.HomeNowOnAirAdapter;

public abstract class HomeNowOnAirBinding extends ViewDataBinding {
  @NonNull
  public final View radikoButton;

  @Bindable
  protected HomeNowOnAirAdapter mAdapter;
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected HomeNowOnAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View radikoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radikoButton = radikoButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null adapter is passed
   * through as is.
   */
  public abstract void setAdapter(@Nullable HomeNowOnAirAdapter adapter);

  @Nullable
  public HomeNowOnAirAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
