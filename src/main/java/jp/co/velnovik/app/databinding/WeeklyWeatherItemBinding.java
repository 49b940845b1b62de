/*
 * Exposes the views of the weekly_weather_item layout as public final fields: text views named
 * dateLabel, label2, maxTemperature, minTemperature and rainyPercentLabel, the LinearLayouts
 * rainyPercentLayout and temperatureLayout, and weatherImage. It also holds five bound String
 * variables: date, wx, maxt, mint and pop. Each variable has an abstract setter for the subclass
 * and a getter that reads the matching protected field. The static inflate and bind factories end
 * in ViewDataBinding.inflateInternal or bind with R.layout.weekly_weather_item, filling in the
 * default component when none is passed.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomTextView;

public abstract class WeeklyWeatherItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dateLabel;

  @NonNull
  public final CustomTextView label2;

  @NonNull
  public final CustomTextView maxTemperature;

  @NonNull
  public final CustomTextView minTemperature;

  @NonNull
  public final CustomTextView rainyPercentLabel;

  @NonNull
  public final LinearLayout rainyPercentLayout;

  @NonNull
  public final LinearLayout temperatureLayout;

  @NonNull
  public final ImageView weatherImage;

  /**
   * All five variables are Strings and are null until assigned; their getters return the field as
   * stored, with no conversion.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mWx;

  @Bindable
  protected String mMaxt;

  @Bindable
  protected String mMint;

  @Bindable
  protected String mPop;

  /**
   * Views arrive already located and in field order, and each is stored as given in a final field.
   */
  protected WeeklyWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dateLabel, CustomTextView label2, CustomTextView maxTemperature,
      CustomTextView minTemperature, CustomTextView rainyPercentLabel,
      LinearLayout rainyPercentLayout, LinearLayout temperatureLayout, ImageView weatherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.label2 = label2;
    this.maxTemperature = maxTemperature;
    this.minTemperature = minTemperature;
    this.rainyPercentLabel = rainyPercentLabel;
    this.rainyPercentLayout = rainyPercentLayout;
    this.temperatureLayout = temperatureLayout;
    this.weatherImage = weatherImage;
  }

  /**
   * Abstract like the other four setters; a getter only sees a new value if the implementation
   * writes the matching field.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setWx(@Nullable String wx);

  @Nullable
  public String getWx() {
    return mWx;
  }

  public abstract void setMaxt(@Nullable String maxt);

  @Nullable
  public String getMaxt() {
    return mMaxt;
  }

  public abstract void setMint(@Nullable String mint);

  @Nullable
  public String getMint() {
    return mMint;
  }

  public abstract void setPop(@Nullable String pop);

  @Nullable
  public String getPop() {
    return mPop;
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the component overload with the default component, which in turn calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeeklyWeatherItemBinding>inflateInternal(inflater, R.layout.weekly_weather_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeeklyWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return a detached hierarchy for the caller to attach.
    return ViewDataBinding.<WeeklyWeatherItemBinding>inflateInternal(inflater, R.layout.weekly_weather_item, null, false, component);
  }

  public static WeeklyWeatherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeeklyWeatherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id down to this type.
    return (WeeklyWeatherItemBinding)bind(component, view, R.layout.weekly_weather_item);
  }
}
