/*
 * Maps the login layout's root LinearLayout and its four id-tagged views into the LogInBinding
 * fields. It declares no variables, so the dirty-flag cycle only ever clears itself. The
 * constructor looks the views up once through mapBindings. invalidateAll then requests a first
 * rebind, and its executeBindings only resets the flag.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class LogInBindingImpl extends LogInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the five-element array from mapBindings. Slot 0 is the root, and
    // slots 1 to 4 must match the casts in the private constructor.
    sViewsWithIds.put(R.id.log_in_button, 1);
    sViewsWithIds.put(R.id.mail_address_input, 2);
    sViewsWithIds.put(R.id.password_input, 3);
    sViewsWithIds.put(R.id.password_reissue_link, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LogInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LogInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (Button) bindings[4]);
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
    // Returns true for any id without storing the value, since this layout has no variables to
    // set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
