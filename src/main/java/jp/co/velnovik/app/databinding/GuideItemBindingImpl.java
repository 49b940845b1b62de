/*
 * Binds a row layout with three views that have ids and one boolean variable. setIsOpened stores
 * the flag, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings shows the body when the flag is true and sets it to GONE when false, so a closed
 * row takes no space for it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class GuideItemBindingImpl extends GuideItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses four slots: the root at 0, then body, header and header_layout at 1 to 3 as listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (54 == variableId) {
      // Unboxes the value, so a null or non-Boolean argument throws instead of being ignored.
      setIsOpened((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOpened(boolean IsOpened) {
    this.mIsOpened = IsOpened;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isOpened = mIsOpened;
    // 0x3 covers a changed flag or a full refresh. For example, flags of 0x2 after construction
    // still apply the default false, which hides the body.
    if ((dirtyFlags & 0x3L) != 0) {
      this.body.setVisibility(isOpened ? View.VISIBLE : View.GONE);
    }
  }
}
