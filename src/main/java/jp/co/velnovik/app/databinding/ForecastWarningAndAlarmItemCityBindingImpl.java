/*
 * Binds a city item of the warning and alarm layout. Construction collects the root LinearLayout
 * and three child views: the city name text, a FlexboxLayout and the noAlert text. It then hands
 * the children to the base class. With no variables, invalidateAll just sets the dirty bit and
 * requests a rebind, and executeBindings clears it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;

public class ForecastWarningAndAlarmItemCityBindingImpl extends ForecastWarningAndAlarmItemCityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 match the cast order of the private constructor: city_name, flex_box, then
    // no_alert.
    sViewsWithIds.put(R.id.city_name, 1);
    sViewsWithIds.put(R.id.flex_box, 2);
    sViewsWithIds.put(R.id.no_alert, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ForecastWarningAndAlarmItemCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ForecastWarningAndAlarmItemCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (FlexboxLayout) bindings[2]
        , (CustomTextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
