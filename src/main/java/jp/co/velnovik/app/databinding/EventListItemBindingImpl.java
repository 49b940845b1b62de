/*
 * Binds one event list item by locating its views once and keeping them as fields, so they can be
 * reached without repeated lookups. The static id table decides which array slot each view lands
 * in, and the private constructor's casts must follow the same order. No variables are bound, so
 * the dirty flag only tracks whether a rebind is queued.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;

public class EventListItemBindingImpl extends EventListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 follow the superclass constructor's parameter order. For example, date_text
    // goes to slot 2, which is cast to CustomTextView and passed as dateText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_view, 1);
    sViewsWithIds.put(R.id.date_text, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.summary_text, 4);
    sViewsWithIds.put(R.id.title_text, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public EventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EventListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (CustomTextView) bindings[2]
        , (ImageView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]);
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
