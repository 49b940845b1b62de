/*
 * Exposes the five views of an event list item: a color view, date, title and summary texts, and
 * an image. The subclass constructor passes each one in after scanning the layout. The fields are
 * final and non-null, so they stay fixed for the binding's lifetime.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;

public abstract class EventListItemBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;
  @NonNull
  public final CustomTextView dateText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final CustomTextView summaryText;
  @NonNull
  public final CustomTextView titleText;

  protected EventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorView, CustomTextView dateText, ImageView imageView, CustomTextView summaryText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.dateText = dateText;
    this.imageView = imageView;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }
}
