/*
 * Gives the confirmation layout's register button and summary text view to callers as final fields
 * set once in the constructor. The summary can then be written and the button wired without view
 * lookups.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;
  @NonNull
  public final TextView summaryText;

  protected RegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.summaryText = summaryText;
  }
}
