/*
 * Holds the forecast layout's two FrameLayout containers, contentContainer and warningContainer,
 * as final non-null fields. The subclass constructor fills them in that order once the views are
 * collected.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ForecastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;
  @NonNull
  public final FrameLayout warningContainer;

  protected ForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, FrameLayout warningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.warningContainer = warningContainer;
  }
}
