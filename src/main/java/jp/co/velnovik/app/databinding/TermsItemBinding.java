/*
 * Abstract base binding that exposes one text view, body, as a public final field assigned once by
 * the subclass constructor.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  protected TermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
  }
}
