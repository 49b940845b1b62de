/*
 * Holds typed references to a layout's region TextView and start Button, so callers reach them
 * without id lookups. The subclass constructor sets both fields once, and they are final.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuestLogInConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView regionText;
  @NonNull
  public final Button startButton;

  protected GuestLogInConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView regionText, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.regionText = regionText;
    this.startButton = startButton;
  }
}
