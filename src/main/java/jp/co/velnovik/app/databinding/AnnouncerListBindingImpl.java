/*
 * Concrete binding for the announcer list that applies adapter, layout manager and item decoration
 * to the RecyclerView on demand. The setters set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request
 * a rebind, and invalidateAll sets 0x8. executeBindings clears the mask under a lock and calls
 * only the binding adapters whose own bit or 0x8 is set. It also remembers the previously applied
 * decoration, so the decoration adapter receives both the old and the new value.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AnnouncerListBindingImpl extends AnnouncerListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // variables
  @Nullable
  private androidx.recyclerview.widget.DividerItemDecoration mOldItemDecoration;

  public AnnouncerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough because the RecyclerView is itself the root, so bindings[0] serves both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AnnouncerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets only 0x8, which every mask in executeBindings includes, so the first bind applies all
    // three values even if none was set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1, 74 and 72 route to the adapter, layout manager and decoration setters, and each
    // setter passes the same id to notifyPropertyChanged.
    if (1 == variableId) {
      setAdapter((jp.co.velnovik.app.ui.announcer.AnnouncerListAdapter) variable);
    }
    else if (74 == variableId) {
      setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
    }
    else if (72 == variableId) {
      setItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable jp.co.velnovik.app.ui.announcer.AnnouncerListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  public void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask and zeroing it in one locked step means a setter called while bindings run
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.velnovik.app.ui.announcer.AnnouncerListAdapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;
    // 0x9 is adapter plus full invalidation, 0xc is decoration plus full invalidation and 0xa is
    // layout manager plus full invalidation. The adapter is applied first, then the decoration,
    // then the layout manager.
    if ((dirtyFlags & 0x9L) != 0) {
      jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Example: with d1 already applied, setItemDecoration(d2) leaves the mask at 0x4. This call
      // then gets d1 as old and d2 as new, the adapter and layout-manager calls are skipped, and
      // mOldItemDecoration becomes d2 below.
      jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      jp.co.ixvomex.CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Updated only after the adapter call, so that call always receives the value from the
      // previous pass as the old decoration.
      mOldItemDecoration = itemDecoration;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): layoutManager
      flag 2 (0x4L): itemDecoration
      flag 3 (0x8L): null
    flag mapping end*/
}
