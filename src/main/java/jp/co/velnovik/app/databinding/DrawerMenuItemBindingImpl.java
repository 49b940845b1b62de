/*
 * Binds a drawer menu row's title text, typeface style and link icon from its variables. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * copies the values into the TextView at slot 1 and the ImageView at slot 2. It touches a view
 * only when that view's bit or the invalidate-all bit 0x8 is set. setVariable routes numeric ids
 * to the same setters.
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

public class DrawerMenuItemBindingImpl extends DrawerMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  private long mDirtyFlags = -1L;

  public DrawerMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DrawerMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit and sits above the per-variable bits 0x1, 0x2 and 0x4, so
      // every mask in executeBindings includes it.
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
    // An id that matches no branch reaches the else branch and returns false. For a matched id, a
    // value of the wrong type throws ClassCastException, and a null value for the int or boolean
    // ids throws NullPointerException when it is unboxed.
    if (118 == variableId) {
      setTitle((String) variable);
    }
    else if (116 == variableId) {
      setTextStyle((int) variable);
    }
    else if (39 == variableId) {
      setIsExternalLink((boolean) variable);
    }
    else if (38 == variableId) {
      setIsCopyright((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void setTextStyle(int TextStyle) {
    this.mTextStyle = TextStyle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public void setIsExternalLink(boolean IsExternalLink) {
    this.mIsExternalLink = IsExternalLink;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setIsCopyright(boolean IsCopyright) {
    // Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
    // and executeBindings never reads this value, so it does not change the row's views.
    this.mIsCopyright = IsCopyright;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed together under the lock. A setter that runs during the view
      // updates below therefore sets a fresh bit and requests its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    int textStyle = mTextStyle;
    boolean isExternalLink = mIsExternalLink;
    // Example: after only setTitle the flags are 0x1. Then 0x1 & 0x9 is nonzero, so the text is
    // set, while 0x1 & 0xa and 0x1 & 0xc are zero, so the typeface and icon are left alone.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView1.setTypeface(null, textStyle);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mboundView2.setVisibility(isExternalLink ? View.VISIBLE : View.GONE);
    }
  }
}
