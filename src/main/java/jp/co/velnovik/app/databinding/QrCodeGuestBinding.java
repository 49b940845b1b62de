/*
 * Abstract binding exposing showLoginButton and showRegisterNewUserButton as plain Views. The
 * subclass passes them in from its mapped views, and this constructor stores them.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeGuestBinding extends ViewDataBinding {
  @NonNull
  public final View showLoginButton;
  @NonNull
  public final View showRegisterNewUserButton;

  protected QrCodeGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View showLoginButton, View showRegisterNewUserButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showLoginButton = showLoginButton;
    this.showRegisterNewUserButton = showRegisterNewUserButton;
  }
}
