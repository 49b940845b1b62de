/*
 * Abstract binding exposing one SurfaceView, surfaceView. The subclass passes it in from its
 * mapped views, and this constructor stores it in a final public field.
 */
package jp.co.velnovik.app.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  protected QrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }
}
