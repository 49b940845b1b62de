/*
 * Binds three variables onto a RecyclerView that is itself the layout root. Each setter stores its
 * value, sets its own dirty bit (0x1 adapter, 0x2 decoration, 0x4 layout manager) and requests a
 * rebind. invalidateAll sets 0x8, which every mask in executeBindings includes. executeBindings
 * then hands only the changed values to CustomBindingAdapters.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.velnovik.app.ui.guide.GuideAdapter;

public class GuideBindingImpl extends GuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RecyclerView mboundView0;
  /**
   * Holds the decoration applied in the previous pass, which is passed as the old value next to
   * the new one; it is null before the first decoration pass.
   */
  private DividerItemDecoration mOldItemDecoration;
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public GuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private GuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (RecyclerView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Ids 1, 72 and 74 route to the matching setters. A value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (1 == variableId) {
      setAdapter((GuideAdapter) variable);
    }
    else if (72 == variableId) {
      setItemDecoration((DividerItemDecoration) variable);
    }
    else if (74 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable GuideAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. A setter called during the
    // pass then sets its bit again and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GuideAdapter adapter = mAdapter;
    DividerItemDecoration itemDecoration = mItemDecoration;
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    if ((dirtyFlags & 0x9L) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.mboundView0, adapter);
    }
    // 0xa is decoration (0x2) or full refresh (0x8). Example: after only setItemDecoration the
    // flags are 0x2, so 0x2 & 0x9 and 0x2 & 0xc are zero and only this block runs.
    if ((dirtyFlags & 0xaL) != 0) {
      CustomBindingAdapters.setRecyclerViewItemDecoration(this.mboundView0, mOldItemDecoration, itemDecoration);
      // Must follow the call so the next pass sees this decoration as the old one.
      mOldItemDecoration = itemDecoration;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.mboundView0, layoutManager);
    }
  }
}
