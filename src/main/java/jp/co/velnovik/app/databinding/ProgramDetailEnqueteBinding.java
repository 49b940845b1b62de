/*
 * Abstract binding base exposing the layout's entry Button and title TextView as final fields. The
 * constructor takes them in that order, button first, and callers must match that order when
 * passing mapped views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramDetailEnqueteBinding extends ViewDataBinding {
  @NonNull
  public final Button entryButton;
  @NonNull
  public final TextView title;

  protected ProgramDetailEnqueteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button entryButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entryButton = entryButton;
    this.title = title;
  }
}
