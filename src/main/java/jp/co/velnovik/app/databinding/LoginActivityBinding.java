/*
 * Exposes the login activity's toolbar, a CustomToolbar fixed at construction, as its only view
 * field; no bindable variables are declared.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomToolbar;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
