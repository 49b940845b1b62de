/*
 * Exposes the login menu's two buttons, mail login and register, as non-null final fields set once
 * by the subclass constructor; no bindable variables are declared.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LogInMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button mailLogInButton;
  @NonNull
  public final Button registerButton;

  protected LogInMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mailLogInButton, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailLogInButton = mailLogInButton;
    this.registerButton = registerButton;
  }
}
