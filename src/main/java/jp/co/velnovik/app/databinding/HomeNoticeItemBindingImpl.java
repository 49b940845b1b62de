/*
 * Binds one notice item whose root view is itself the TextView. setCms stores the record, sets bit
 * 0x1, notifies listeners and requests a rebind, and executeBindings then writes the record's
 * title into the root. Bit 0x2 marks a full refresh.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.retsta.data.Cms;

public class HomeNoticeItemBindingImpl extends HomeNoticeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;
  private long mDirtyFlags = -1L;

  public HomeNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No ids are looked up, so the one-slot array holds only the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HomeNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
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
    // Id 10, the id that setCms notifies, is the only one accepted; every other id returns false.
    if (10 == variableId) {
      setCms((Cms) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCms(@Nullable Cms Cms) {
    this.mCms = Cms;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the mask and clearing it together under the lock means a concurrent setCms is handled
    // either in this pass or in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Cms cms = mCms;
    // A null Cms yields null text. Either bit, a new record (0x1) or a refresh (0x2), triggers the
    // write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, cms != null ? cms.mCmsTitle : null);
    }
  }
}
