/*
 * Exposes an area block of the warning and alarm layout: a text view for the area name and a
 * LinearLayout named cityLayout. Both are final and non-null, and the subclass constructor sets
 * each once after the views are collected.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;

public abstract class ForecastWarningAndAlarmAreaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView areaName;
  @NonNull
  public final LinearLayout cityLayout;

  protected ForecastWarningAndAlarmAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView areaName, LinearLayout cityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.cityLayout = cityLayout;
  }
}
