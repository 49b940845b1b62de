/*
 * Exposes the views of the ar_camera_login layout (a SurfaceView and several ImageViews) plus one
 * bindable flag, isPortrait, that the subclass turns into view state. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.ar_camera_login, and the bind overloads
 * attach to a view that was already inflated. setIsPortrait is abstract so the subclass can record
 * the change before rebinding, while getIsPortrait returns the stored field.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class ArCameraLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView photograph;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView save;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Defaults to false until set, so the subclass applies the landscape rotation of 90 degrees on
   * the first pass.
   */
  @Bindable
  protected boolean mIsPortrait;

  /**
   * The parameter order must match the casts in the subclass constructor, because five of the six
   * views share the ImageView type and a swap would still compile.
   */
  protected ArCameraLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView photograph, ImageView picture, ImageView save,
      SurfaceView surfaceView, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.photograph = photograph;
    this.picture = picture;
    this.save = save;
    this.surfaceView = surfaceView;
    this.thumbnail = thumbnail;
  }

  public abstract void setIsPortrait(boolean isPortrait);

  public boolean getIsPortrait() {
    return mIsPortrait;
  }

  @NonNull
  public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, and the layout id selects which
    // binding class comes back.
    return ViewDataBinding.<ArCameraLoginBinding>inflateInternal(inflater, R.layout.ar_camera_login, root, attachToRoot, component);
  }

  @NonNull
  public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArCameraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ArCameraLoginBinding>inflateInternal(inflater, R.layout.ar_camera_login, null, false, component);
  }

  public static ArCameraLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArCameraLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an ar_camera_login layout.
    return (ArCameraLoginBinding)bind(component, view, R.layout.ar_camera_login);
  }
}
