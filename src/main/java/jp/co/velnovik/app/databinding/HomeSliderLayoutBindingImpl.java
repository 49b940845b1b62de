/*
 * Binds a slider layout's RecyclerView to a stored adapter and layout manager through
 * CustomBindingAdapters. Its setters set one dirty bit each and request a rebind. executeBindings
 * copies and clears the bits under the lock and reapplies only what changed, with the bit from
 * invalidateAll forcing both. The view fields it writes, sliderListView and topSlideLayout, are
 * held by its base class.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.home.HomeSliderAdapter;

public class HomeSliderLayoutBindingImpl extends HomeSliderLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon0, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.slider_list_view, 3);
    // Four views are found by id at indexes 1 to 4 and passed to the base class along with the
    // root FrameLayout at index 0.
    sViewsWithIds.put(R.id.title, 4);
  }

  /**
   * Here 0x1 is the layout manager and 0x2 the adapter, the reverse of the now-on-air list
   * binding, with 0x4 for a full rebind.
   */
  private long mDirtyFlags = -1L;

  public HomeSliderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeSliderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RadioGroup) bindings[2]
        , (RecyclerView) bindings[3]
        , (CustomTextView) bindings[4]
        , (FrameLayout) bindings[0]);
    this.topSlideLayout.setTag(null);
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
    // Id 74 routes to setLayoutManager and 1 to setAdapter; other ids return false.
    if (74 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (1 == variableId) {
      setAdapter((HomeSliderAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable HomeSliderAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    HomeSliderAdapter adapter = mAdapter;
    // 0x6 is the adapter bit plus the full-rebind bit.
    if ((dirtyFlags & 0x6L) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.sliderListView, adapter);
    }
    // 0x5 is the layout-manager bit plus the full-rebind bit; setting only a layout manager (flags
    // 0x1) skips the adapter call above.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.sliderListView, layoutManager);
    }
  }
}
