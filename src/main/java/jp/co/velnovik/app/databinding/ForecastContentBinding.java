/*
 * Declares the typed handle for the forecast_content layout. Each public final field holds one
 * view from that layout, and warningLayout holds the binding of the included warning section. Five
 * @Bindable fields hold the values the layout is bound to. Their setters are abstract, so a
 * subclass decides which changes redraw which views, while the getters here only return the stored
 * field. The static inflate methods create the view tree and its binding together, bind wraps a
 * tree that already exists, and the overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.velnovik.app.ui.forecast.WeatherInfoAdapter;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

/**
 * Abstract so that view lookup and binding logic live in a subclass; callers get an instance from
 * inflate or bind rather than from a constructor.
 */
public abstract class ForecastContentBinding extends ViewDataBinding {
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
  public final CustomButton moreButton;

  @NonNull
  public final ImageView satelliteImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView temparetureImage;

  @NonNull
  public final ConstraintLayout todayLayout;

  @NonNull
  public final ImageView todayWeatherImage;

  @NonNull
  public final CustomTextView todayWeatherLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  /**
   * A binding of the included warning section rather than a plain view; its own fields reach the
   * views inside that section.
   */
  @NonNull
  public final ForecastContentWarningBinding warningLayout;

  @NonNull
  public final CustomTextView weather;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final ImageView weekForecastImage;

  @NonNull
  public final RecyclerView weeklyRecyclerView;

  /**
   * Source of the city, weather, icon and temperature texts in ForecastContentBindingImpl; null is
   * allowed.
   */
  @Bindable
  protected WeatherForecast mWeatherForecast;

  @Bindable
  protected String mPop;

  @Bindable
  protected String mToday;

  @Bindable
  protected String mDate;

  @Bindable
  protected WeatherInfoAdapter mAdapter;

  /**
   * Receives each view already located by the subclass and stores it; _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected ForecastContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView city, CustomTextView highestTemperature, CustomTextView highestTemperatureLabel,
      LinearLayout highestTemperatureLayout, CustomTextView lowestTemperature,
      CustomTextView lowestTemperatureLabel, LinearLayout lowestTemperatureLayout,
      CustomButton moreButton, ImageView satelliteImage, ScrollView scrollView,
      ImageView temparetureImage, ConstraintLayout todayLayout, ImageView todayWeatherImage,
      CustomTextView todayWeatherLabel, View view, View view1, View view5,
      ForecastContentWarningBinding warningLayout, CustomTextView weather, ImageView weatherImage,
      ImageView weekForecastImage, RecyclerView weeklyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.highestTemperature = highestTemperature;
    this.highestTemperatureLabel = highestTemperatureLabel;
    this.highestTemperatureLayout = highestTemperatureLayout;
    this.lowestTemperature = lowestTemperature;
    this.lowestTemperatureLabel = lowestTemperatureLabel;
    this.lowestTemperatureLayout = lowestTemperatureLayout;
    this.moreButton = moreButton;
    this.satelliteImage = satelliteImage;
    this.scrollView = scrollView;
    this.temparetureImage = temparetureImage;
    this.todayLayout = todayLayout;
    this.todayWeatherImage = todayWeatherImage;
    this.todayWeatherLabel = todayWeatherLabel;
    this.view = view;
    this.view1 = view1;
    this.view5 = view5;
    this.warningLayout = warningLayout;
    this.weather = weather;
    this.weatherImage = weatherImage;
    this.weekForecastImage = weekForecastImage;
    this.weeklyRecyclerView = weeklyRecyclerView;
  }

  /**
   * Whether storing a new value also schedules a redraw depends on the implementation; the getter
   * below only returns the field.
   */
  public abstract void setWeatherForecast(@Nullable WeatherForecast weatherForecast);

  @Nullable
  public WeatherForecast getWeatherForecast() {
    return mWeatherForecast;
  }

  public abstract void setPop(@Nullable String pop);

  @Nullable
  public String getPop() {
    return mPop;
  }

  public abstract void setToday(@Nullable String today);

  @Nullable
  public String getToday() {
    return mToday;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setAdapter(@Nullable WeatherInfoAdapter adapter);

  @Nullable
  public WeatherInfoAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself, as an adapter creating item views would.
   */
  @NonNull
  public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForecastContentBinding>inflateInternal(inflater, R.layout.forecast_content, root, attachToRoot, component);
  }

  /**
   * No parent is given, so null and false are passed and the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForecastContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForecastContentBinding>inflateInternal(inflater, R.layout.forecast_content, null, false, component);
  }

  /**
   * Wraps a view tree inflated without this class; the cast assumes the tree comes from
   * forecast_content.
   */
  public static ForecastContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForecastContentBinding)bind(component, view, R.layout.forecast_content);
  }
}
