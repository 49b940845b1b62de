/*
 * Declares the handle for the forecast_content_warning layout, which ForecastContentBinding embeds
 * as warningLayout through its include slot. Public final fields hold eight views of the section.
 * Two @Bindable fields hold a WeatherForecast and a city string; their setters are abstract and
 * their getters return the stored fields. The static inflate methods create the section from
 * R.layout.forecast_content_warning with or without a parent, bind wraps an existing tree, and
 * overloads without a component use DataBindingUtil's default.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class ForecastContentWarningBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView city;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout colorContent;

  @NonNull
  public final CustomTextView datetime;

  /**
   * A FlexboxLayout from the flexbox library, a container that wraps its children onto new lines
   * when space runs out.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final CustomTextView noContent;

  @NonNull
  public final CustomButton showWarningButton;

  @NonNull
  public final CustomTextView text;

  /**
   * Null is allowed; ForecastContentBinding keeps its own separate mWeatherForecast field, and its
   * shown setter does not pass the value on to this one.
   */
  @Bindable
  protected WeatherForecast mWeatherForecast;

  @Bindable
  protected String mCity;

  /**
   * Stores the views located by the subclass; _localFieldCount goes to the base class unchanged.
   */
  protected ForecastContentWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView city, LinearLayout cityLayout, LinearLayout colorContent,
      CustomTextView datetime, FlexboxLayout flexBox, CustomTextView noContent,
      CustomButton showWarningButton, CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityLayout = cityLayout;
    this.colorContent = colorContent;
    this.datetime = datetime;
    this.flexBox = flexBox;
    this.noContent = noContent;
    this.showWarningButton = showWarningButton;
    this.text = text;
  }

  public abstract void setWeatherForecast(@Nullable WeatherForecast weatherForecast);

  @Nullable
  public WeatherForecast getWeatherForecast() {
    return mWeatherForecast;
  }

  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  /**
   * With attachToRoot true the section is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForecastContentWarningBinding>inflateInternal(inflater, R.layout.forecast_content_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForecastContentWarningBinding>inflateInternal(inflater, R.layout.forecast_content_warning, null, false, component);
  }

  /**
   * The cast assumes the view tree came from forecast_content_warning.
   */
  public static ForecastContentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastContentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForecastContentWarningBinding)bind(component, view, R.layout.forecast_content_warning);
  }
}
