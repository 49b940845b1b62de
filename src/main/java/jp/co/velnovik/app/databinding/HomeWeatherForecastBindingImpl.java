/*
 * Wires a weather forecast object and a "today" string into the views of one forecast layout. Each
 * setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the same lock, then rewrites only the views whose inputs
 * changed. The constructor maps the inflated view tree into an array, hands the views to the
 * superclass, clears their tags and calls invalidateAll, so the first pass fills every view.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.velnovik.app.R;

public class HomeWeatherForecastBindingImpl extends HomeWeatherForecastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found through this table. Each value
        // is the slot in the bindings array that mapBindings fills for that id, here slots 7 to
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.weather_layout, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.highest_temperature_label, 11);
        sViewsWithIds.put(R.id.highest_temperature_layout, 12);
        sViewsWithIds.put(R.id.lowest_temperature_label, 13);
        sViewsWithIds.put(R.id.lowest_temperature_layout, 14);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeWeatherForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. Slots 0 to 6 hold the root and the views that
        // receive bound values, and slots 7 to 14 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeWeatherForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Clears the tag that mapBindings used to find each bound view, so the views carry no
        // leftover layout tag.
        this.city.setTag(null);
        this.highestTemperature.setTag(null);
        this.lowestTemperature.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayWeatherLabel.setTag(null);
        this.weather.setTag(null);
        this.weatherIcon.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Without this call no flag would be set, and the views would stay empty until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. It overwrites rather than ORs, and it passes both the
                // 0x5 and the 0x6 tests in executeBindings, so every view is rewritten. It also
                // replaces the all-ones start value before the constructor returns.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, as the setters and executeBindings do, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        if (131 == variableId) {
            setWeatherForecast((jp.co.velnovik.app.network.model.WeatherForecast) variable);
        }
        else if (119 == variableId) {
            setToday((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherForecast(@Nullable jp.co.velnovik.app.network.model.WeatherForecast WeatherForecast) {
        this.mWeatherForecast = WeatherForecast;
        synchronized(this) {
            // ORing keeps any bits that other setters set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable routes to this setter.
        notifyPropertyChanged(131);
        // Only schedules a pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    @Override
    public void setToday(@Nullable java.lang.String Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading the flags and zeroing them in one locked step matters. A setter that runs during
        // this pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.velnovik.app.network.model.WeatherForecast weatherForecast = mWeatherForecast;
        java.lang.String cityWeatherLabel = null;
        java.lang.String weatherMax = null;
        java.lang.String weatherMin = null;
        java.lang.String weatherText = null;
        java.lang.String weatherIconUrl = null;
        java.lang.String today = mToday;

        // 0x5 is the forecast bit plus the rebind-all bit. Example: after only setToday the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the forecast views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            jp.co.velnovik.app.network.model.WeatherForecast.CmsOther cmsOther = null;
            java.lang.String cmsTitle = null;
            jp.co.velnovik.app.network.model.WeatherForecast.CmsOther.Weather cmsWeather = null;
            float maxTemperature = 0.0F;
            Object minTemperature = 0.0F;
            // Each level is checked for null before it is read. A null forecast, or a null nested
            // part, leaves the text, icon URL and title null and both temperatures at 0.
            if (weatherForecast != null) {
                cmsOther = weatherForecast.mCmsOther;
                cmsTitle = weatherForecast.mCmsTitle;
            }
            if (cmsOther != null) {
                cmsWeather = cmsOther.mWeather;
            }
            cityWeatherLabel = cmsTitle + "の天気";
            if (cmsWeather != null) {
                weatherText = cmsWeather.mWeather;
                maxTemperature = cmsWeather.mMaxt;
                weatherIconUrl = cmsWeather.mIcon;
                minTemperature = cmsWeather.mMint;
            }
            // "%1.0f" rounds to a whole number: 23.6 becomes "24". With no weather data, both
            // the maximum and the minimum show "0".
            weatherMax = java.lang.String.format("%1.0f", maxTemperature);
            weatherMin = java.lang.String.format("%1.0f", minTemperature);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityWeatherLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestTemperature, weatherMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestTemperature, weatherMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weather, weatherText);
            // The icon goes through the project's own adapter. The URL passed to it stays null
            // when no weather data is present.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.weatherIcon, weatherIconUrl);
        }
        // 0x6 is the today bit plus the rebind-all bit, so setWeatherForecast alone (flags 0x1)
        // leaves this label untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayWeatherLabel, today);
        }
    }
    // bit 0: weatherForecast, bit 1: today, bit 2: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
