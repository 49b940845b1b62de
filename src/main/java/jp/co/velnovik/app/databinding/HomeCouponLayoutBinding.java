/*
 * Abstract binding for a coupon section. It exposes the area view, the coupon RecyclerView and a
 * RadioGroup as final fields, each assigned once by the constructor. It also holds an adapter and
 * a layout manager, and a subclass must implement their setters so that each new value reaches the
 * RecyclerView.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.home.HomeCouponAdapter;

public abstract class HomeCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View couponArea;
  @NonNull
  public final RecyclerView couponListView;
  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected HomeCouponAdapter mAdapter;
  /**
   * Only the adapter has a public getter; the layout manager can be read only by subclasses.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected HomeCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View couponArea, RecyclerView couponListView, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponArea = couponArea;
    this.couponListView = couponListView;
    this.radioGroup = radioGroup;
  }

  public abstract void setAdapter(@Nullable HomeCouponAdapter adapter);

  @Nullable
  public HomeCouponAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
