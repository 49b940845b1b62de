/*
 * Base binding for a new-message section. It exposes the message TextView and its containing
 * layout as final fields, each assigned once by the constructor, and it has no bindable variables.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;
  @NonNull
  public final View newMessageLayout;

  protected HomeNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, View newMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.newMessageLayout = newMessageLayout;
  }
}
