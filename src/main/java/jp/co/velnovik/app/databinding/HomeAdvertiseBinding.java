/*
 * Declares two bindable strings, an image URL and a title. They are stored in protected fields
 * that the subclass writes through its abstract setters and applies to an image view.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeAdvertiseBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;
  @Bindable
  protected String mTitle;

  protected HomeAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setTitle(@Nullable String title);
}
