/*
 * Abstract binding that holds the layout's complete button view, handed in by the subclass
 * constructor and fixed for the binding's life.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnsubscribeCompletedBinding extends ViewDataBinding {
  @NonNull
  public final View completeButton;

  protected UnsubscribeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
  }
}
