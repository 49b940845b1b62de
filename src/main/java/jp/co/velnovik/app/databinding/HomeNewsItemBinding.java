/*
 * Base binding for a news list item. It exposes the thumbnail ImageView and holds a bindable Cms
 * topic, whose setter a subclass implements so that the item's title text follows it.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Cms;

public abstract class HomeNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected Cms mTopic;

  protected HomeNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setTopic(@Nullable Cms topic);
}
