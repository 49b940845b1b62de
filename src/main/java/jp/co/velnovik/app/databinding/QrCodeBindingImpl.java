/*
 * Binds a LinearLayout root containing the included layouts qr_code_guest and qr_code_login, and
 * switches between them on mIsLoggedIn. setIsLoggedIn and invalidateAll set dirty bits and request
 * a rebind. executeBindings copies and clears the bits under a lock, makes exactly one included
 * root visible, then runs each included binding's pending work. invalidateAll and
 * hasPendingBindings also cascade to both included bindings.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class QrCodeBindingImpl extends QrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Attaches both includes to slot 0, the root, and places their bindings in slots 1 and 2,
    // which the constructor casts to QrCodeGuestBinding and QrCodeLoginBinding.
    sIncludes.setIncludes(0,
        new String[] {"qr_code_guest", "qr_code_login"},
        new int[] {1, 2},
        new int[] {R.layout.qr_code_guest, R.layout.qr_code_login});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bit 0x1 marks an isLoggedIn change and bit 0x2 a full invalidation; the -1 start value sets
   * both.
   */
  private long mDirtyFlags = -1L;

  public QrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private QrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (QrCodeGuestBinding) bindings[1]
        , (QrCodeLoginBinding) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers both included bindings as contained by this one, so their rebind requests go
    // through this binding.
    setContainedBinding(this.guestLayout);
    setContainedBinding(this.loginLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    guestLayout.invalidateAll();
    loginLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (guestLayout.hasPendingBindings()) {
      return true;
    }
    if (loginLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (48 == variableId) {
      // The Object is cast to boolean, so a null or non-Boolean value throws instead of being
      // ignored.
      setIsLoggedIn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoggedIn(boolean IsLoggedIn) {
    this.mIsLoggedIn = IsLoggedIn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoggedIn = mIsLoggedIn;
    // Either bit triggers the swap. Right after construction the flags are 0x2 and mIsLoggedIn is
    // still false, so the login root becomes GONE and the guest root VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loginLayout.getRoot().setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
      this.guestLayout.getRoot().setVisibility(!isLoggedIn ? View.VISIBLE : View.GONE);
    }
    executeBindingsOn(guestLayout);
    executeBindingsOn(loginLayout);
  }
}
