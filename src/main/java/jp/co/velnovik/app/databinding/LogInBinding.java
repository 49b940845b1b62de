/*
 * Holds the login form's views: a login button, mail and password inputs, and a password-reissue
 * button. Each is declared non-null and fixed at construction, and the concrete subclass supplies
 * them from its mapped view array. No bindable variables are added.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogInBinding extends ViewDataBinding {
  @NonNull
  public final Button logInButton;
  @NonNull
  public final EditText mailAddressInput;
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final Button passwordReissueLink;

  protected LogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logInButton, EditText mailAddressInput, EditText passwordInput, Button passwordReissueLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInButton = logInButton;
    this.mailAddressInput = mailAddressInput;
    this.passwordInput = passwordInput;
    this.passwordReissueLink = passwordReissueLink;
  }
}
