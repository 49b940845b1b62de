/*
 * Abstract binding type exposing a ProgressBar and a WebView. The subclass passes both views in,
 * and this constructor stores them in final public fields for callers to use directly.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramDetailMessageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final WebView webView;

  protected ProgramDetailMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
