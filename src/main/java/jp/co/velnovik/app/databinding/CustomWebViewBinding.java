/*
 * Abstract base that exposes the web view screen's five views as public final fields: a controller
 * layout and a previous button typed only as View, a RelativeLayout, a progress bar and a
 * VideoEnabledWebView. The subclass finds these views in the inflated layout. It passes them up in
 * this parameter order, after the binding component, root and local field count.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;

public abstract class CustomWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View controllerLayout;
  @NonNull
  public final RelativeLayout nonVideoLayout;
  @NonNull
  public final View previousButton;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final VideoEnabledWebView webView;

  protected CustomWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View controllerLayout, RelativeLayout nonVideoLayout, View previousButton,
      ProgressBar progressBar, VideoEnabledWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerLayout = controllerLayout;
    this.nonVideoLayout = nonVideoLayout;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
