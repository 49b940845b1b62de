/*
 * Exposes a cancel view, a consent check box and a confirm view of a layout as final fields. The
 * subclass finds them and passes them in, and callers read the check box state and wire the clicks
 * themselves.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final View cancelButton;
  @NonNull
  public final CompoundButton checkBoxConsent;
  @NonNull
  public final View showConfirmButton;

  protected UnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancelButton, CompoundButton checkBoxConsent, View showConfirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.checkBoxConsent = checkBoxConsent;
    this.showConfirmButton = showConfirmButton;
  }
}
