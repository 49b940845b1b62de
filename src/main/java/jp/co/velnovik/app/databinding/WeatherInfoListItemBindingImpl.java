/*
 * Implements the list item binding by locating its views once and copying the title into the
 * header text view whenever a rebind runs. setTitle and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * and it calls setText only when either bit is set.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class WeatherInfoListItemBindingImpl extends WeatherInfoListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the array that mapBindings builds; slot 0 is the root and
    // slot 1 is header, and neither is listed here.
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.open_close_button, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WeatherInfoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WeatherInfoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (jp.co.ixvomex.view.CustomTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.header.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending title bit is replaced by 0x2, which still passes the
      // 0x3 test in executeBindings and rebinds the current title.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 118 is the variable id of title
    if (118 == variableId) {
      setTitle((java.lang.String) variable);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setTitle that arrives during a
      // bind sets a new bit for the next pass instead of being lost. Example: flags 0x1 after
      // setTitle give 0x1 & 0x3 = 0x1, so header receives mTitle.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Title = mTitle;
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, Title);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
  // bit 0x1: title changed; bit 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
