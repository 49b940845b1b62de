/*
 * Shows a Notice's mTitle, mPublishedAt and mBody in three TextViews under a ScrollView.
 * setNotice, called directly or through setVariable, stores the notice and marks it dirty, and
 * executeBindings then copies the three fields into the views in one pass. No view is looked up by
 * id: all four come from the bindings array that mapBindings fills.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.network.model.Notice;

public class NoticeDetailBindingImpl extends NoticeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  private long mDirtyFlags = -1L;

  public NoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map, the array of 4 holds the root plus the three bound TextViews, which
    // mapBindings finds through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ScrollView) bindings[0];
    // The tag is cleared once the view has been placed in the array.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; the 0x3 mask in executeBindings covers it together with the
      // notice bit 0x1.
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
    // Only the notice id is accepted; for any other id nothing is stored and false is returned.
    if (89 == variableId) {
      setNotice((Notice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable Notice Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Notice notice = mNotice;
    // All three texts are set together whenever either bit is raised. A null notice passes null
    // for each text, which leaves the views empty.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, notice != null ? notice.mTitle : null);
      TextViewBindingAdapter.setText(this.mboundView2, notice != null ? notice.mPublishedAt : null);
      TextViewBindingAdapter.setText(this.mboundView3, notice != null ? notice.mBody : null);
    }
  }
}
