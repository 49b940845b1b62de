/*
 * Declares the views and bindable variables for the home_weather_forecast layout, which shows a
 * WeatherForecast model and a today string, along with static factories for its binding. A
 * subclass supplies the views through the protected constructor and implements setWeatherForecast
 * and setToday, which decide how a new value reaches the views. The getters return only what those
 * setters stored. inflate creates new views from the layout, bind wraps one already inflated from
 * it, and overloads without a component fall back to DataBindingUtil's default component.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.ixvomex.view.CustomTextView;

public abstract class HomeWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView city;

  @NonNull
  public final CustomTextView highestTemperature;

  @NonNull
  public final CustomTextView highestTemperatureLabel;

  @NonNull
  public final LinearLayout highestTemperatureLayout;

  @NonNull
  public final CustomTextView lowestTemperature;

  @NonNull
  public final CustomTextView lowestTemperatureLabel;

  @NonNull
  public final LinearLayout lowestTemperatureLayout;

  @NonNull
  public final CustomTextView todayWeatherLabel;

  /**
   * view, view1 and view5 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final CustomTextView weather;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final FrameLayout weatherLayout;

  /**
   * Holds the last forecast handed to setWeatherForecast; it is null until set.
   */
  @Bindable
  protected WeatherForecast mWeatherForecast;

  /**
   * Holds the last value handed to setToday; it is null until set.
   */
  @Bindable
  protected String mToday;

  /**
   * Each view argument is stored in the final field of the same name; _localFieldCount goes to the
   * base class as the number of observable fields it must track.
   */
  protected HomeWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView city, CustomTextView highestTemperature,
      CustomTextView highestTemperatureLabel, LinearLayout highestTemperatureLayout,
      CustomTextView lowestTemperature, CustomTextView lowestTemperatureLabel,
      LinearLayout lowestTemperatureLayout, CustomTextView todayWeatherLabel, View view, View view1,
      View view5, CustomTextView weather, ImageView weatherIcon, FrameLayout weatherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.highestTemperature = highestTemperature;
    this.highestTemperatureLabel = highestTemperatureLabel;
    this.highestTemperatureLayout = highestTemperatureLayout;
    this.lowestTemperature = lowestTemperature;
    this.lowestTemperatureLabel = lowestTemperatureLabel;
    this.lowestTemperatureLayout = lowestTemperatureLayout;
    this.todayWeatherLabel = todayWeatherLabel;
    this.view = view;
    this.view1 = view1;
    this.view5 = view5;
    this.weather = weather;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
  }

  public abstract void setWeatherForecast(@Nullable WeatherForecast weatherForecast);

  @Nullable
  public WeatherForecast getWeatherForecast() {
    return mWeatherForecast;
  }

  public abstract void setToday(@Nullable String today);

  @Nullable
  public String getToday() {
    return mToday;
  }

  @NonNull
  public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWeatherForecastBinding>inflateInternal(inflater, R.layout.home_weather_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HomeWeatherForecastBinding>inflateInternal(inflater, R.layout.home_weather_forecast, null, false, component);
  }

  public static HomeWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from home_weather_forecast, cast to this type.
    return (HomeWeatherForecastBinding)bind(component, view, R.layout.home_weather_forecast);
  }
}
