/*
 * Turns a WeatherForecast and a today string into text and image updates on the forecast_content
 * views. The constructor maps the layout's 23 slots to views, registers the included warning
 * binding as its one observed field, and calls invalidateAll. Setters record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the forecast through cmsOther and weather, writes only the views whose bits are set,
 * and finally runs the warning binding. Bit 0x1 marks a warning change, 0x2 the forecast, 0x8
 * today and 0x40 a full refresh.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ForecastContentBindingImpl extends ForecastContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 matches the slot count passed to mapBindings; slot 1, the LinearLayout kept in
        // mboundView1, holds the included forecast_content_warning layout, whose binding fills
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"forecast_content_warning"},
            new int[] {8},
            new int[] {jp.co.velnovik.app.R.layout.forecast_content_warning});
        // Views that have an id but no bound value take slots 9 to 22, after slots 0 to 8 used by
        // the bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.velnovik.app.R.id.today_layout, 9);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view1, 10);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view, 11);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view5, 12);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.highest_temperature_label, 13);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.highest_temperature_layout, 14);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.lowest_temperature_label, 15);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.lowest_temperature_layout, 16);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.weekly_recycler_view, 17);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.weather_image, 18);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.tempareture_image, 19);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.week_forecast_image, 20);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.satellite_image, 21);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.more_button, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with all bits set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ForecastContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ForecastContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included warning binding, handled as local field 0 in
        // onFieldChange; each slot index here must match the two static tables and the layout.
        super(bindingComponent, root, 1
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (jp.co.ixvomex.view.CustomButton) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (jp.co.velnovik.app.databinding.ForecastContentWarningBinding) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Clears the tags the views were located by, so code reading getTag on them later sees
        // null.
        this.city.setTag(null);
        this.highestTemperature.setTag(null);
        this.lowestTemperature.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.todayWeatherImage.setTag(null);
        this.todayWeatherLabel.setTag(null);
        // Registers the included binding so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.warningLayout);
        this.weather.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in, because that single bit already passes both masks
     * tested in executeBindings; the included binding is invalidated too so both redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        warningLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included warning binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warningLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; an unknown id stores nothing and returns
     * false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as assigned in the generated BR class
        boolean variableSet = true;
        if (131 == variableId) {
            setWeatherForecast((jp.co.velnovik.app.network.model.WeatherForecast) variable);
        }
        else if (98 == variableId) {
            setPop((java.lang.String) variable);
        }
        else if (119 == variableId) {
            setToday((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.co.velnovik.app.ui.forecast.WeatherInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is caught by mask 0x42 in executeBindings; 131 is the same id that setVariable maps
     * to this setter.
     */
    @Override
    public void setWeatherForecast(@Nullable jp.co.velnovik.app.network.model.WeatherForecast WeatherForecast) {
        this.mWeatherForecast = WeatherForecast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike setToday it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setPop(@Nullable java.lang.String Pop) {
        this.mPop = Pop;
    }
    /**
     * Bit 0x8 selects only the todayWeatherLabel update in executeBindings.
     */
    @Override
    public void setToday(@Nullable java.lang.String Today) {
        this.mToday = Today;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }
    @Override
    public void setAdapter(@Nullable jp.co.velnovik.app.ui.forecast.WeatherInfoAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Forwards the owner so the included binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        warningLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the warning binding, is observed; any other id returns false, meaning
     * nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWarningLayout((jp.co.velnovik.app.databinding.ForecastContentWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWarningLayout(jp.co.velnovik.app.databinding.ForecastContentWarningBinding WarningLayout, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask 0x42 nor 0x48, so a warning change redraws none
                    // of this layout's own views; the warning binding still runs at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one lock means a setter running during this pass keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.velnovik.app.network.model.WeatherForecast weatherForecast = mWeatherForecast;
        java.lang.String city = null;
        java.lang.String weatherCd = null;
        java.lang.String today = mToday;
        java.lang.String d2 = null;
        java.lang.String icon = null;
        java.lang.String maxt2 = null;
        float maxt = 0f;
        java.lang.Float mint = 0.0F;
        jp.co.velnovik.app.network.model.WeatherForecast.CmsOther cmsOther = null;
        java.lang.String cmsTitle = null;
        jp.co.velnovik.app.network.model.WeatherForecast.CmsOther.Weather weather = null;

        // True after setWeatherForecast (0x2) or invalidateAll (0x40); a null forecast leaves
        // cmsOther, cmsTitle and weather null and skips each nested read.
        if ((dirtyFlags & 0x42L) != 0) {



                if (weatherForecast != null) {
                    // read weatherForecast.cmsOther
                    cmsOther = weatherForecast.mCmsOther;
                    // read weatherForecast.cmsTitle
                    cmsTitle = weatherForecast.mCmsTitle;
                }


                if (cmsOther != null) {
                    // read weatherForecast.cmsOther.weather
                    weather = cmsOther.mWeather;
                }


                // read weatherForecast.cmsTitle + "の天気"
                city = cmsTitle + "の天気";


                // If weather is null, maxt and mint stay 0f, so both texts read "0". Otherwise
                // "%1.0f" rounds half up to a whole number in the default locale: 23.5f gives "24"
                // and 9.4f gives "9".
                if (weather != null) {
                    // read weatherForecast.cmsOther.weather.weather
                    weatherCd = weather.mWeather;
                    // read weatherForecast.cmsOther.weather.maxt
                    maxt = weather.mMaxt;
                    // read weatherForecast.cmsOther.weather.icon
                    icon = weather.mIcon;
                    // read weatherForecast.cmsOther.weather.mint
                    mint = weather.mMint;
                }


                // read String.format("%1.0f", weatherForecast.cmsOther.weather.maxt)
                d2 = java.lang.String.format("%1.0f", maxt);
                // read String.format("%1.0f", weatherForecast.cmsOther.weather.mint)
                maxt2 = java.lang.String.format("%1.0f", mint);
        }

        // Same mask as the read block, so these views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, city);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestTemperature, d2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestTemperature, maxt2);
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.todayWeatherImage, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weather, weatherCd);
        }
        // True after setToday (0x8) or invalidateAll (0x40); a forecast change alone leaves the
        // label untouched.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayWeatherLabel, today);
        }
        // Runs the warning binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(warningLayout);
    }
}
