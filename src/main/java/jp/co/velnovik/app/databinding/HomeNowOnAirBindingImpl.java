/*
 * Binds a LinearLayout holding a RecyclerView, pushing the stored adapter and layout manager into
 * the list through CustomBindingAdapters. Each setter sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and applies only the
 * values whose bits are set. invalidateAll sets a separate bit that both masks include, which
 * forces a full pass.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.home.HomeNowOnAirAdapter;

public class HomeNowOnAirBindingImpl extends HomeNowOnAirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag; radiko_button lands at index 2 of the mapped
    // array, which becomes radikoButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radiko_button, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;
  /**
   * Bit 0x1 is the adapter, 0x2 the layout manager and 0x4 a full rebind; the start value -1 has
   * every bit set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HomeNowOnAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeNowOnAirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first bind, so both values are applied even if no setter is ever called.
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
    if (1 == variableId) {
      setAdapter((HomeNowOnAirAdapter) variable);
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
  public void setAdapter(@Nullable HomeNowOnAirAdapter Adapter) {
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
      // Reading and clearing under the same lock the setters use means a bit set after this point
      // waits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeNowOnAirAdapter adapter = mAdapter;
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    // 0x5 is the adapter bit plus the full-rebind bit, so a fresh binding applies the adapter even
    // while it is still null.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.mboundView1, adapter);
    }
    // 0x6 is the layout-manager bit plus the full-rebind bit; a call to setAdapter alone (flags
    // 0x1) skips this call.
    if ((dirtyFlags & 0x6L) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.mboundView1, layoutManager);
    }
  }
}
