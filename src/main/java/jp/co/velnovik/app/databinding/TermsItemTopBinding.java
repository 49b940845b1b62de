/*
 * Abstract base binding that exposes two text views, body and header, as public final fields the
 * subclass sets once.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermsItemTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;
  @NonNull
  public final TextView header;

  /**
   * body must come before header in the argument list.
   */
  protected TermsItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
  }
}
