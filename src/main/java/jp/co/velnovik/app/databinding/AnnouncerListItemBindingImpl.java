/*
 * Concrete binding for an announcer list row that writes the bound name into the name text view.
 * setName sets bit 0x1 and requests a rebind, and invalidateAll sets 0x4. executeBindings clears
 * the mask under a lock and sets the text when either bit is on.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class AnnouncerListItemBindingImpl extends AnnouncerListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The photo view is located through its R.id.photo_view id and placed at index 2 of the
    // bindings array; the root is index 0 and the name view index 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo_view, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AnnouncerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AnnouncerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.ixvomex.view.CustomTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and name views have their tags reset; the photo view is found through
    // sViewsWithIds.
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is part of the 0x5 mask, so the first bind sets the name text even if setName was
      // never called, writing null.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit remains set; only executeBindings clears the mask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 87 routes to setName and 32 to setImageUrl; any other id returns false.
    if (87 == variableId) {
      setName((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0), so no field change triggers a rebind.
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    // Example: after setName("A") the mask is 0x1, and 0x1 & 0x5 is nonzero, so the text becomes
    // A. With a mask of 0 the text is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): name
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
    flag mapping end*/
}
