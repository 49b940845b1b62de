/*
 * Exposes a layout's close view, WebView message and TextView title as final fields set once from
 * the subclass constructor. It declares no bindable variables.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final WebView message;
  @NonNull
  public final TextView title;

  protected HomeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, WebView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }
}
