/*
 * Binds a screen made of a message view, an empty-state image and container, and a RecyclerView.
 * The static table maps those four view ids to slots 1 to 4 of the array that mapBindings fills.
 * The private constructor casts each slot to its field type before handing it to the parent. Three
 * variables can be set by id: a layout manager, an adapter and an item decoration. They are only
 * stored, and executeBindings just clears the dirty flag.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.coupon.CouponFavoriteListAdapter;

public class CouponFavoriteListBindingImpl extends CouponFavoriteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's number is its slot; for example, the view with R.id.recycler_view ends up in
    // bindings[4].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(R.id.noitem_image, 2);
    sViewsWithIds.put(R.id.noitem_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CouponFavoriteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CouponFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[4]);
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
    // Ids 74, 1 and 72 route to the three setters, and a value of the wrong type throws
    // ClassCastException. Any other id returns false, so the caller learns this binding has no
    // such variable.
    if (74 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (1 == variableId) {
      setAdapter((CouponFavoriteListAdapter) variable);
    }
    else if (72 == variableId) {
      setItemDecoration((DividerItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    // Only keeps the reference. No dirty bit is set, no rebind is requested, and nothing in this
    // class applies the value to the RecyclerView.
    this.mLayoutManager = LayoutManager;
  }

  @Override
  public void setAdapter(@Nullable CouponFavoriteListAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
