/*
 * Exposes a layout's log-in and register buttons as final, typed fields so callers can attach
 * click handling. The subclass finds both buttons and passes them in.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopBinding extends ViewDataBinding {
  @NonNull
  public final Button logInButton;
  @NonNull
  public final Button registerButton;

  protected TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logInButton, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInButton = logInButton;
    this.registerButton = registerButton;
  }
}
