/*
 * Binds a notice screen whose RecyclerView takes a layout manager, an adapter and an item
 * decoration from variables. Each setter stores its value, raises one dirty bit, notifies
 * observers and asks for a rebind. executeBindings later reads and clears the bits under the lock
 * and pushes only the changed values into the RecyclerView through CustomBindingAdapters.
 * invalidateAll sets a separate bit that every mask includes, so all three values are applied on
 * the first pass.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.notice.NoticeListAdapter;

public class NoticeBindingImpl extends NoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 of the bindings array is the root, so these four ids take indexes 1 to 4, matching
    // the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noitem_message, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.notice_tab_button, 3);
    sViewsWithIds.put(R.id.message_tab_button, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private DividerItemDecoration mOldItemDecoration;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public NoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (CustomButton) bindings[3]
        , (CustomButton) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. It sits in each of the masks 0x9, 0xa and 0xc, so the next
      // pass applies all three values even if no setter ran.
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
    // Any other id stores nothing and returns false, so a caller can tell the id was not taken.
    if (74 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (1 == variableId) {
      setAdapter((NoticeListAdapter) variable);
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
    // The value is stored before the bit is raised, so a pass that runs after the lock is released
    // reads the new manager. notifyPropertyChanged uses the same id that setVariable accepts for
    // it.
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable NoticeListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside one lock means a setter that runs during this
      // pass raises a fresh bit for the next pass, and that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.LayoutManager layoutManager = mLayoutManager;
    NoticeListAdapter adapter = mAdapter;
    DividerItemDecoration itemDecoration = mItemDecoration;
    // Example: after only setAdapter the flags are 0x2. Then 0x2 & 0x9 and 0x2 & 0xc are both 0,
    // so only the adapter branch runs.
    if ((dirtyFlags & 0x9L) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The helper gets both the decoration applied last time and the new one. Recording the new
      // one afterwards makes it the previous value for the next call; the first call gets null as
      // the previous value.
      CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
      mOldItemDecoration = itemDecoration;
    }
  }
}
