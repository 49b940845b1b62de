/*
 * Binds an image URL to an ImageView and a comment string to a TextView inside a LinearLayout
 * root. The setters record the new value and a dirty bit, then request a rebind. executeBindings
 * snapshots and clears the bits, then pushes each changed value through
 * CustomBindingAdapters.setImageUrl or TextViewBindingAdapter.setText.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.CustomBindingAdapters;

public class EventDetailGalleryDialogItemBindingImpl extends EventDetailGalleryDialogItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  /**
   * Bits: 0x1 is the image URL, 0x2 the comment, and 0x4 a full refresh set by invalidateAll. The
   * constructor calls invalidateAll, so the first pass binds both views.
   */
  private long mDirtyFlags = -1L;

  public EventDetailGalleryDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and two child views. Neither child appears in an id map, so
    // mapBindings finds them by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventDetailGalleryDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // Id 32 routes to setImageUrl and 11 to setComment, matching what those setters notify. A
    // non-String value for either id fails the cast, and other ids return false.
    if (32 == variableId) {
      setImageUrl((String) variable);
    }
    else if (11 == variableId) {
      setComment((String) variable);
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
  public void setComment(@Nullable String Comment) {
    this.mComment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets a setter that runs during the view
      // updates leave its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    String comment = mComment;
    // Example: setComment alone leaves 0x2, which misses mask 0x5 and hits 0x6. Only the text is
    // rebound, and the image is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      CustomBindingAdapters.setImageUrl(this.mboundView1, imageUrl);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, comment);
    }
  }
}
