/*
 * Abstract base for a binding that exposes an image view and a text view as public final fields,
 * filled in once by the subclass constructor.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StampCardPushBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pushImage;
  @NonNull
  public final TextView pushMessage;

  /**
   * The image comes before the message in the parameter list, and subclasses must pass the views
   * in that order.
   */
  protected StampCardPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pushImage, TextView pushMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushImage = pushImage;
    this.pushMessage = pushMessage;
  }
}
