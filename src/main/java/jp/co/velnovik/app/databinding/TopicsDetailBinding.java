/*
 * Exposes the body, period and title text views, a thumbnail image and a link view of a detail
 * layout as final fields. The subclass finds each view and passes it in. No variables are
 * declared, so callers fill the content directly.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopicsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;
  @NonNull
  public final View linkButton;
  @NonNull
  public final TextView period;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the subclass's id-map order, so each argument must be matched
   * by view, not by position.
   */
  protected TopicsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body,
      View linkButton,
      TextView period,
      ImageView thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.linkButton = linkButton;
    this.period = period;
    this.thumbnail = thumbnail;
    this.title = title;
  }
}
