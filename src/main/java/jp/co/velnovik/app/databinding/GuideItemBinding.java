/*
 * Exposes the body text, header text and header container of a row whose body is shown or hidden
 * by the bindable isOpened flag. The subclass applies that flag on each rebind.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GuideItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;
  @NonNull
  public final TextView header;
  @NonNull
  public final View headerLayout;

  @Bindable
  protected boolean mIsOpened;

  protected GuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView header, View headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.header = header;
    this.headerLayout = headerLayout;
  }

  public abstract void setIsOpened(boolean isOpened);
}
