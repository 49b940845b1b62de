/*
 * Drives the media list contents: the login flag switches between the RecyclerView and the
 * included guest layout. The adapter, item decoration and layout manager are pushed onto the
 * RecyclerView through CustomBindingAdapters. Each setter sets its own dirty bit (0x1 login, 0x2
 * adapter, 0x4 decoration, 0x8 layout manager) and requests a rebind. invalidateAll sets 0x10,
 * which every mask in executeBindings includes. The guest layout is a contained child binding, so
 * invalidation, the pending check and execution all forward to it.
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
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.media.MediaListAdapter;

public class MediaListContentsBindingImpl extends MediaListContentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all. The include is placed under the root at index 0, inflated from
    // media_guest into slot 1, and the RecyclerView and no-item message take slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"media_guest"},
        new int[] {1},
        new int[] {R.layout.media_guest});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.media_list_view, 2);
    sViewsWithIds.put(R.id.noitem_message, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Remembers the decoration applied on the previous pass, so the next change can hand both the
   * old and new values to the helper.
   */
  private DividerItemDecoration mOldItemDecoration;
  private long mDirtyFlags = -1L;

  public MediaListContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MediaListContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MediaGuestBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (View) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers guestLayout as a child binding of this one.
    setContainedBinding(this.guestLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    guestLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (guestLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (48 == variableId) {
      // The value is cast to boolean, so it must be a Boolean; a null throws NullPointerException
      // on unboxing.
      setIsLoggedIn((boolean) variable);
    }
    else if (82 == variableId) {
      setMediaListAdapter((MediaListAdapter) variable);
    }
    else if (80 == variableId) {
      setMediaItemDecoration((DividerItemDecoration) variable);
    }
    else if (81 == variableId) {
      setMediaLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setMediaListAdapter(@Nullable MediaListAdapter MediaListAdapter) {
    this.mMediaListAdapter = MediaListAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setMediaItemDecoration(@Nullable DividerItemDecoration MediaItemDecoration) {
    this.mMediaItemDecoration = MediaItemDecoration;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setMediaLayoutManager(@Nullable RecyclerView.LayoutManager MediaLayoutManager) {
    this.mMediaLayoutManager = MediaLayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoggedIn = mIsLoggedIn;
    MediaListAdapter mediaListAdapter = mMediaListAdapter;
    DividerItemDecoration mediaItemDecoration = mMediaItemDecoration;
    RecyclerView.LayoutManager mediaLayoutManager = mMediaLayoutManager;
    // Example: after setIsLoggedIn(true) and setMediaItemDecoration the flags are 0x5. 0x5 & 0x11
    // and 0x5 & 0x14 are non-zero, so visibility and decoration update, while the adapter and
    // layout-manager blocks are skipped.
    if ((dirtyFlags & 0x11L) != 0) {
      this.mediaListView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
      // The guest root is shown exactly when the list is hidden, so this block always leaves one
      // of the two visible.
      this.guestLayout.getRoot().setVisibility(!isLoggedIn ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      CustomBindingAdapters.setRecyclerViewAdapter(this.mediaListView, mediaListAdapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      CustomBindingAdapters.setRecyclerViewItemDecoration(this.mediaListView, mOldItemDecoration, mediaItemDecoration);
      // Updated only after the helper call, so that call still receives the decoration applied
      // before.
      mOldItemDecoration = mediaItemDecoration;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      CustomBindingAdapters.setRecyclerViewLayoutManager(this.mediaListView, mediaLayoutManager);
    }
    // Gives the guest layout its own binding pass after this binding's updates, on every call.
    executeBindingsOn(guestLayout);
  }
}
