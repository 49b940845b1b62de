/*
 * Abstract binding holding two non-null views of its layout, a cancel button and an unsubscribe
 * button, set once by the subclass constructor from its mapped view array.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnsubscribeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;
  @NonNull
  public final View unsubscribeButton;

  protected UnsubscribeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton, View unsubscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.unsubscribeButton = unsubscribeButton;
  }
}
