/*
 * Binds a dialog layout with a LinearLayout root and four id-mapped views: an ImageButton, a
 * TextView, a LinearLayout and a WebView, passed to the base class in slot order 1 to 4. It
 * accepts one variable, a String title, through setVariable or setTitle. The title is only stored:
 * no dirty bit is set for it and executeBindings writes nothing to the views, so the flags only
 * track invalidateAll.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class QrCardInfoDialogBindingImpl extends QrCardInfoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 map close_button, header, terms_layout and web_view. mapBindings is given 5 so
    // that slot 0 can hold the root.
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.terms_layout, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public QrCardInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private QrCardInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order, so each slot's view must match the declared type or
    // construction fails.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (WebView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 118 is accepted. Its value is cast to String, so a non-String throws
    // ClassCastException, while null passes through. Any other id returns false.
    if (118 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
