/*
 * Declares the handle for the forecast_content_temperature layout, which exposes no views and no
 * bound values. The static inflate methods create the view tree from
 * R.layout.forecast_content_temperature, optionally under a parent and attached to it. The bind
 * methods wrap a view tree that already exists, and overloads without a component use
 * DataBindingUtil's default.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class ForecastContentTemperatureBinding extends ViewDataBinding {

  protected ForecastContentTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForecastContentTemperatureBinding>inflateInternal(inflater, R.layout.forecast_content_temperature, root, attachToRoot, component);
  }

  /**
   * With no parent, null and false are passed, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForecastContentTemperatureBinding>inflateInternal(inflater, R.layout.forecast_content_temperature, null, false, component);
  }

  public static ForecastContentTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from forecast_content_temperature.
   */
  @Deprecated
  public static ForecastContentTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForecastContentTemperatureBinding)bind(component, view, R.layout.forecast_content_temperature);
  }
}
