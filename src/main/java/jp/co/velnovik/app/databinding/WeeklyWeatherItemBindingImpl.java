/*
 * Concrete binding for a row of five CustomTextViews, two LinearLayouts and an ImageView, all
 * found by id in the inflated tree and passed to the base's fields. Five string variables arrive
 * through setVariable or their own setters, which keep them in the base's fields. executeBindings
 * only clears the dirty flag, so none of those strings is written to a view here. The same flag
 * cycle as the other bindings applies: invalidateAll marks work, hasPendingBindings reports it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;

public class WeeklyWeatherItemBindingImpl extends WeeklyWeatherItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_label, 1);
    sViewsWithIds.put(R.id.label2, 2);
    sViewsWithIds.put(R.id.max_temperature, 3);
    sViewsWithIds.put(R.id.min_temperature, 4);
    sViewsWithIds.put(R.id.rainy_percent_label, 5);
    sViewsWithIds.put(R.id.rainy_percent_layout, 6);
    sViewsWithIds.put(R.id.temperature_layout, 7);
    // Slots 1 to 8 follow the base constructor's argument order. Slot 0 is the root.
    sViewsWithIds.put(R.id.weather_image, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public WeeklyWeatherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private WeeklyWeatherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Unknown ids fall through to false, so a caller can tell the variable was not taken. For a
    // known id, a non-String value throws ClassCastException at the cast, while null passes
    // through.
    if (15 == variableId) {
      setDate((String) variable);
    }
    else if (132 == variableId) {
      setWx((String) variable);
    }
    else if (79 == variableId) {
      setMaxt((String) variable);
    }
    else if (84 == variableId) {
      setMint((String) variable);
    }
    else if (98 == variableId) {
      setPop((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDate(@Nullable String Date) {
    // Only stores the value in the inherited field. No dirty bit is set and no rebind is
    // requested.
    this.mDate = Date;
  }

  @Override
  public void setWx(@Nullable String Wx) {
    this.mWx = Wx;
  }

  @Override
  public void setMaxt(@Nullable String Maxt) {
    this.mMaxt = Maxt;
  }

  @Override
  public void setMint(@Nullable String Mint) {
    this.mMint = Mint;
  }

  @Override
  public void setPop(@Nullable String Pop) {
    this.mPop = Pop;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
