/*
 * Gives callers the completion layout's start button as a final field. It is set once in the
 * constructor, alongside the root and binding component passed to ViewDataBinding.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  protected RegisterCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }
}
