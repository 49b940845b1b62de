/*
 * Binds the coupon shop map layout. The public constructor has mapBindings walk the root view into
 * a four-slot array, and the private constructor passes slots 1 to 3 to the base fields and keeps
 * slot 0 as the root LinearLayout. The layout has no variables or expressions, so the dirty flag
 * only records whether a rebind is pending: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class CouponShopMapBindingImpl extends CouponShopMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view, so
    // the count passed to mapBindings is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.map_container, 2);
    sViewsWithIds.put(R.id.shop_list, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CouponShopMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CouponShopMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (ScrollView) bindings[1]
        , (LinearLayout) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
