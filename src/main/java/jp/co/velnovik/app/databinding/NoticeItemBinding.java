/*
 * Declares the Notice value shown by one notice row, with setNotice left abstract for the subclass
 * to implement; the layout exposes no views as fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.network.model.Notice;

public abstract class NoticeItemBinding extends ViewDataBinding {
  @Bindable
  protected Notice mNotice;

  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotice(@Nullable Notice notice);
}
