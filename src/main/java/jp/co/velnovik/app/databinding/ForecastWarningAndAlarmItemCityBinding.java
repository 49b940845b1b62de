/*
 * Exposes one city item of the warning and alarm layout: a text view for the city name, a
 * FlexboxLayout and a noAlert text view. All three are final, non-null fields that the subclass
 * constructor fills after collecting the layout's views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.ixvomex.view.CustomTextView;

public abstract class ForecastWarningAndAlarmItemCityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cityName;
  @NonNull
  public final FlexboxLayout flexBox;
  @NonNull
  public final CustomTextView noAlert;

  protected ForecastWarningAndAlarmItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cityName, FlexboxLayout flexBox, CustomTextView noAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.flexBox = flexBox;
    this.noAlert = noAlert;
  }
}
