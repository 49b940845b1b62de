/*
 * Binds the forecast warning content layout. Eight child views are collected into fields at
 * construction, and two variables, a WeatherForecast and a city string, feed the city and datetime
 * text views. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * property listeners and requests a rebind. executeBindings then updates only the texts whose
 * inputs changed.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.WeatherForecast;

public class ForecastContentWarningBindingImpl extends ForecastContentWarningBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot must match the cast order in the private constructor, from city at 1 to text
    // at 8.
    sViewsWithIds.put(R.id.city, 1);
    sViewsWithIds.put(R.id.city_layout, 2);
    sViewsWithIds.put(R.id.color_content, 3);
    sViewsWithIds.put(R.id.datetime, 4);
    sViewsWithIds.put(R.id.flex_box, 5);
    sViewsWithIds.put(R.id.no_content, 6);
    sViewsWithIds.put(R.id.show_warning_button, 7);
    sViewsWithIds.put(R.id.text, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ForecastContentWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ForecastContentWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (CustomTextView) bindings[4]
        , (FlexboxLayout) bindings[5]
        , (CustomTextView) bindings[6]
        , (CustomButton) bindings[7]
        , (CustomTextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit. It falls in both masks that executeBindings uses, 0x6
      // and 0x5, so both texts refresh.
      mDirtyFlags = 0x4L;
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
    // Routes the two known variable ids to their typed setters and returns false for any other id.
    // A value of the wrong type for a known id throws ClassCastException at the cast.
    if (131 == variableId) {
      setWeatherForecast((WeatherForecast) variable);
    }
    else if (8 == variableId) {
      setCity((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWeatherForecast(@Nullable WeatherForecast WeatherForecast) {
    this.mWeatherForecast = WeatherForecast;
    synchronized(this) {
      // ORs the bit in rather than assigning it, so a city change that is not yet bound keeps its
      // 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setCity(@Nullable String City) {
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the snapshot and clears the flags together under the lock, so a setter that runs
      // mid-bind sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WeatherForecast weatherForecast = mWeatherForecast;
    String city = mCity;
    // Example: after only setCity the flags are 0x2. Since 0x2 & 0x6 is nonzero the city text
    // updates, while 0x2 & 0x5 is zero so datetime is untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.city, city);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null forecast or a null mCmsOther gives null text instead of a NullPointerException.
      TextViewBindingAdapter.setText(this.datetime, weatherForecast != null && weatherForecast.mCmsOther != null ? weatherForecast.mCmsOther.mAlertDt : null);
    }
  }
}
