/*
 * Exposes the change-password control and the two password TextViews of a reset layout as final
 * fields. changePasswordButton is typed as a plain View, so callers get only View methods from it
 * without a cast. There are no variables, so the constructor just stores the three views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final View changePasswordButton;
  @NonNull
  public final TextView newPasswordInput;
  @NonNull
  public final TextView newPasswordReinputInput;

  protected PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changePasswordButton, TextView newPasswordInput, TextView newPasswordReinputInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordReinputInput = newPasswordReinputInput;
  }
}
