/*
 * Holds final references to a dialog layout's close control and its web view. A subclass
 * constructor assigns both once, so callers reach the views without looking them up.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuicqDialogBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final WebView webView;

  protected QuicqDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.webView = webView;
  }
}
