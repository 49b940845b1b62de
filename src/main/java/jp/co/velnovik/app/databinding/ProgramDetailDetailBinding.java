/*
 * Abstract binding base with no views or variables, only forwarding its constructor arguments to
 * ViewDataBinding.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgramDetailDetailBinding extends ViewDataBinding {
  protected ProgramDetailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
