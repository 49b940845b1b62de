/*
 * Exposes the four views of the weather_info_list_item layout as public final fields: a divider, a
 * header text view, a LinearLayout named headerLayout and an ImageView named openCloseButton. It
 * also holds one bound String title. The static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.weather_info_list_item, using the default
 * component unless one is passed. setTitle is left to the subclass, while getTitle reads the
 * stored field.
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

public abstract class WeatherInfoListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView header;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView openCloseButton;

  /**
   * Null until a title is assigned; getTitle returns whatever was last stored here.
   */
  @Bindable
  protected String mTitle;

  protected WeatherInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CustomTextView header, LinearLayout headerLayout, ImageView openCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.headerLayout = headerLayout;
    this.openCloseButton = openCloseButton;
  }

  /**
   * WeatherInfoListItemBindingImpl implements this by storing the value, setting its dirty bit and
   * requesting a rebind that writes it into header.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static WeatherInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherInfoListItemBinding>inflateInternal(inflater, R.layout.weather_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned hierarchy is not attached to any
    // parent.
    return ViewDataBinding.<WeatherInfoListItemBinding>inflateInternal(inflater, R.layout.weather_info_list_item, null, false, component);
  }

  public static WeatherInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherInfoListItemBinding)bind(component, view, R.layout.weather_info_list_item);
  }
}
