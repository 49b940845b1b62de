/*
 * Abstract base that holds the date picker dialog's DatePicker as a public final field, supplied
 * by the subclass constructor.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }
}
