/*
 * Exposes the logInButton of a password reset completion layout as a final field; there are no
 * variables to bind.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordResetCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button logInButton;

  protected PasswordResetCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInButton = logInButton;
  }
}
