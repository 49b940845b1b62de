/*
 * Locates the web_view views once at construction and otherwise does no binding work, because the
 * layout has no variables or expressions. The single dirty bit that invalidateAll sets only makes
 * hasPendingBindings report true until executeBindings clears it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class WebViewBindingImpl extends WebViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array from mapBindings; slot 0 holds the root ConstraintLayout and
    // needs no entry.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.controller_layout, 3);
    sViewsWithIds.put(R.id.previous_button, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is tracked, so onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ProgressBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind, which has
    // nothing to update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, since there are no views to update.
    synchronized(this) {
      mDirtyFlags = 0;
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
  // bit 0x1: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
