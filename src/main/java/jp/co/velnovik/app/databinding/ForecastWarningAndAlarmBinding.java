/*
 * Exposes two views of the warning and alarm layout: a LinearLayout named areaLayout and a
 * CustomButton named backButton. Both are final and non-null, and the subclass constructor passes
 * them in after the view tree has been scanned.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;

public abstract class ForecastWarningAndAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLayout;
  @NonNull
  public final CustomButton backButton;

  protected ForecastWarningAndAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout areaLayout, CustomButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLayout = areaLayout;
    this.backButton = backButton;
  }
}
