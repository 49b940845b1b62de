/*
 * Base binding for a notice list item with no exposed views. It holds a bindable Cms record, whose
 * setter a subclass implements to update the item's text.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Cms;

public abstract class HomeNoticeItemBinding extends ViewDataBinding {
  @Bindable
  protected Cms mCms;

  protected HomeNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCms(@Nullable Cms cms);
}
