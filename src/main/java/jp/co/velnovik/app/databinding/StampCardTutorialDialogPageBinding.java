/*
 * Abstract base for a page binding that exposes a single text view as a public final field set by
 * the subclass.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StampCardTutorialDialogPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected StampCardTutorialDialogPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
