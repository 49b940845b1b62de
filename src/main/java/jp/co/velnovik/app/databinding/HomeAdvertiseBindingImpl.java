/*
 * Binds two strings onto an ImageView that is the layout root. The URL is passed to
 * CustomBindingAdapters.setImageUrl, and the title becomes the view's content description. Setters
 * mark bits 0x1 and 0x2, invalidateAll marks 0x4, and executeBindings updates only the properties
 * whose own bit, or the full-refresh bit, is set.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.CustomBindingAdapters;

public class HomeAdvertiseBindingImpl extends HomeAdvertiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView0;
  private long mDirtyFlags = -1L;

  public HomeAdvertiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HomeAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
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
    // Ids 32 and 118 go to the two setters. Any other id returns false, and a non-String value
    // throws ClassCastException.
    if (32 == variableId) {
      setImageUrl((String) variable);
    }
    else if (118 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    String title = mTitle;
    // 0x5 is URL (0x1) or full refresh (0x4). For example, after only setTitle the flags are 0x2,
    // so 0x2 & 0x5 is zero and the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapters.setImageUrl(this.mboundView0, imageUrl);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // A null title clears the description instead of keeping the old one.
      this.mboundView0.setContentDescription(title);
    }
  }
}
