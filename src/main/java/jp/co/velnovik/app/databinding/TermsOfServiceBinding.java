/*
 * Base binding for a layout that names no child views and keeps only the root handled by
 * ViewDataBinding.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TermsOfServiceBinding extends ViewDataBinding {
  protected TermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
