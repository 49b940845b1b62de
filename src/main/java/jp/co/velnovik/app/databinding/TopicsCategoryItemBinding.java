/*
 * Exposes one compound button of an item layout as a final, non-null field so callers can read and
 * set its checked state. The subclass finds the view and passes it in.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopicsCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CompoundButton radioButton;

  protected TopicsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
