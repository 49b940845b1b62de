/*
 * Binds one camera_frame_list_item layout: a single thumbnail ImageView and a bindable image URL
 * that the subclass applies to it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.camera_frame_list_item, and bind wraps a view
 * inflated elsewhere. Both use DataBindingUtil.getDefaultComponent() unless a component is passed.
 * setImageUrl is abstract so the subclass can flag the change, and getImageUrl returns the last
 * stored value or null.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class CameraFrameListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  /**
   * Null until setImageUrl is called.
   */
  @Bindable
  protected String mImageUrl;

  protected CameraFrameListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<CameraFrameListItemBinding>inflateInternal(inflater, R.layout.camera_frame_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<CameraFrameListItemBinding>inflateInternal(inflater, R.layout.camera_frame_list_item, null, false, component);
  }

  public static CameraFrameListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFrameListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a camera_frame_list_item layout.
    return (CameraFrameListItemBinding)bind(component, view, R.layout.camera_frame_list_item);
  }
}
