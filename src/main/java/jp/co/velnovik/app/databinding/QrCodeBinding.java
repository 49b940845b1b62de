/*
 * Abstract binding holding two included layout bindings, a guest one and a login one, plus a
 * bindable mIsLoggedIn flag. The subclass supplies both included bindings and implements
 * setIsLoggedIn, whose value decides which included root is visible.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeBinding extends ViewDataBinding {
  @NonNull
  public final QrCodeGuestBinding guestLayout;
  @NonNull
  public final QrCodeLoginBinding loginLayout;

  @Bindable
  protected boolean mIsLoggedIn;

  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrCodeGuestBinding guestLayout, QrCodeLoginBinding loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.loginLayout = loginLayout;
  }

  public abstract void setIsLoggedIn(boolean isLoggedIn);
}
