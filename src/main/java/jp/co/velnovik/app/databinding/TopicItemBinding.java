/*
 * Exposes five views of an item layout as final fields and holds one bindable string, mTitle,
 * which the subclass writes into the title text view. Callers set the string through setTitle, and
 * the subclass stores it, marks it dirty and applies it on the next rebind.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newIcon;
  @NonNull
  public final View newsLayout;
  @NonNull
  public final TextView period;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  protected TopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newIcon, View newsLayout, TextView period, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIcon = newIcon;
    this.newsLayout = newsLayout;
    this.period = period;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Null is accepted. The implementation stores the value and schedules the text update.
   */
  public abstract void setTitle(@Nullable String title);
}
