/*
 * Base binding type that publishes six views of a layout as final public fields: three
 * CustomTextViews for body, date and title, a FrameLayout container, an ImageView and a
 * CustomButton. The subclass supplies each view once through the constructor, and nothing here
 * reassigns them.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class EventDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bodyText;
  @NonNull
  public final CustomTextView dateText;
  @NonNull
  public final FrameLayout galleryContainer;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final CustomButton linkButton;
  @NonNull
  public final CustomTextView titleText;

  /**
   * The parameter order matches the bindings indices 1 to 6 that the subclass casts.
   */
  protected EventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView bodyText, CustomTextView dateText, FrameLayout galleryContainer, ImageView imageView, CustomButton linkButton, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.galleryContainer = galleryContainer;
    this.imageView = imageView;
    this.linkButton = linkButton;
    this.titleText = titleText;
  }
}
