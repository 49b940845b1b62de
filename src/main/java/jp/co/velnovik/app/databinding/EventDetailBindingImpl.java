/*
 * Builds the binding for a LinearLayout root and six child views looked up by resource id, and
 * hands them to the base class's public fields. No variables are declared, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;

public class EventDetailBindingImpl extends EventDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Resource id to bindings-array index. Each index must match the cast in the constructor; for
    // example, link_button at 5 is cast to CustomButton and image_view at 4 to ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body_text, 1);
    sViewsWithIds.put(R.id.date_text, 2);
    sViewsWithIds.put(R.id.gallery_container, 3);
    sViewsWithIds.put(R.id.image_view, 4);
    sViewsWithIds.put(R.id.link_button, 5);
    sViewsWithIds.put(R.id.title_text, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public EventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 and the six id-mapped views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observed fields. The six child views are passed in the same order as the base
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[4]
        , (CustomButton) bindings[5]
        , (CustomTextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 0x1 and requests the first rebind.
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
