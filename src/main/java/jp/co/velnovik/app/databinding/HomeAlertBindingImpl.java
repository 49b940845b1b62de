/*
 * Binds an adapter and a layout manager onto the RecyclerView of a notice layout. It keeps no
 * separate root field: bindings[0], the root, goes to the base class as noticeLayout. Setters mark
 * 0x1 and 0x2, invalidateAll marks 0x4, and executeBindings forwards only the changed values to
 * CustomBindingAdapters.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.home.HomeNoticeAdapter;

public class HomeAlertBindingImpl extends HomeAlertBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an id here; the root is found through its tag and mapped to slot
    // 0.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  private long mDirtyFlags = -1L;

  public HomeAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HomeAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[0]
        , (RecyclerView) bindings[1]);
    // Clears the mapping tag on the root, reached through the base-class field.
    this.noticeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Ids 1 and 74 reach the two setters; any other id returns false.
    if (1 == variableId) {
      setAdapter((HomeNoticeAdapter) variable);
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
  public void setAdapter(@Nullable HomeNoticeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeNoticeAdapter adapter = mAdapter;
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    // 0x5 means adapter (0x1) or full refresh (0x4). Example: setLayoutManager alone leaves the
    // flags at 0x2, so only the layout-manager call below runs.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
    }
  }
}
