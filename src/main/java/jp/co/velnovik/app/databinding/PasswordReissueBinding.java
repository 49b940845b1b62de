/*
 * Exposes the mailAddressInput EditText and the sendButton Button of a password reissue layout as
 * final fields, so callers can reach them directly. It declares no variables, so the constructor
 * only stores the two views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordReissueBinding extends ViewDataBinding {
  @NonNull
  public final EditText mailAddressInput;
  @NonNull
  public final Button sendButton;

  protected PasswordReissueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mailAddressInput, Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailAddressInput = mailAddressInput;
    this.sendButton = sendButton;
  }
}
