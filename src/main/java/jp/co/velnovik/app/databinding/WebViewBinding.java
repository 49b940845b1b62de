/*
 * Exposes the four views of the web_view layout as public final fields: a ConstraintLayout named
 * controllerLayout, an ImageButton named previousButton, a ProgressBar and a WebView. The layout
 * has no bound variables, so there are no setters or getters. The static inflate and bind
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.web_view, supplying the
 * default component when none is passed.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Only a subclass or code in this package can call this; the views must arrive already located,
   * and each is stored as given.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controllerLayout, ImageButton previousButton, ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerLayout = controllerLayout;
    this.previousButton = previousButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached hierarchy that the caller must add to a
    // container itself.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.web_view, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewBinding)bind(component, view, R.layout.web_view);
  }
}
