/*
 * Exposes the guest log-in layout's two buttons, nextButton and regionButton, as final non-null
 * fields that the subclass constructor sets once after collecting the layout's views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuestLogInBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;
  @NonNull
  public final Button regionButton;

  protected GuestLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, Button regionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.regionButton = regionButton;
  }
}
