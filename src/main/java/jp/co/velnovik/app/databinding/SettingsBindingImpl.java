/*
 * Binds a settings screen held in a ScrollView: the constructor resolves 45 views into an array
 * and hands most of them to the SettingsBinding superclass, and executeBindings writes the app
 * version texts and shows or hides three views by the isRegionSetting flag. setIsRegionSetting and
 * setVariable record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and touches only the views whose bits were
 * set. invalidateAll marks only the constant bit, but because the visibility block tests 0x3 it
 * refreshes the visibility as well.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBindingImpl extends SettingsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, and slots 1 to 5
     * are filled without an entry here, so the array needs 45 slots, indices 0 to 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_notification_label, 6);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_setting_label, 7);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_setting_memo_label, 8);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_setting, 9);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view10, 10);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_info_label, 11);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_info_memo_label, 12);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_info, 13);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_movie_label, 14);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_movie_memo_label, 15);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_movie, 16);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_program_label, 17);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_program_memo_label, 18);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_program, 19);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_present_label, 20);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_present_memo_label, 21);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_present, 22);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_coupon_label, 23);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_coupon_memo_label, 24);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_coupon, 25);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_topic_label, 26);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_topic_memo_label, 27);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_topics, 28);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_update_label, 29);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.push_update_memo_label, 30);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_push_update, 31);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view9, 32);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.on_time_news_label, 33);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.on_time_news_memo_label, 34);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_on_time_news, 35);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view2, 36);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.gps_label, 37);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view3, 38);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.gps_info_label, 39);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.gps_info_memo_label, 40);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.switch_gps_info, 41);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view4, 42);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view5, 43);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view6, 44);
    }
    /**
     * Taken from slot 0, which is not among the views passed to the superclass, so it is kept here
     * to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * mapBindings walks root and fills a 45-slot array, which the private constructor unpacks; the
     * 45 must stay above the highest index in sViewsWithIds, 44.
     */
    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the superclass's parameter order, so a
     * view that moves to another slot must be moved here too. It then clears the tags of the root
     * and of the five views the bindings write to, tags the root with this binding, and marks
     * everything dirty so the first pass fills every bound view.
     */
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[39]
            , (jp.co.ixvomex.view.CustomTextView) bindings[40]
            , (jp.co.ixvomex.view.CustomTextView) bindings[37]
            , (jp.co.ixvomex.view.CustomTextView) bindings[33]
            , (jp.co.ixvomex.view.CustomTextView) bindings[34]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[23]
            , (jp.co.ixvomex.view.CustomTextView) bindings[24]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[20]
            , (jp.co.ixvomex.view.CustomTextView) bindings[21]
            , (jp.co.ixvomex.view.CustomTextView) bindings[17]
            , (jp.co.ixvomex.view.CustomTextView) bindings[18]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[26]
            , (jp.co.ixvomex.view.CustomTextView) bindings[27]
            , (jp.co.ixvomex.view.CustomTextView) bindings[29]
            , (jp.co.ixvomex.view.CustomTextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[32]
            );
        this.applicationVersion.setTag(null);
        this.applicationVersionLabel.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.onTimeWeatherLabel.setTag(null);
        this.onTimeWeatherMemoLabel.setTag(null);
        this.switchOnTimeWeather.setTag(null);
        // invalidateAll comes last because executeBindings reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 alone is enough: executeBindings tests 0x2 for the texts and 0x3 for the
     * visibility, so both blocks run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 62 is handled. The cast unboxes the value, so a null throws
     * NullPointerException, and any other id returns false to show it was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setIsRegionSetting((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 so the next executeBindings, which reads
     * mIsRegionSetting, sees it; it then notifies listeners of property 62 and schedules a rebind.
     */
    @Override
    public void setIsRegionSetting(boolean IsRegionSetting) {
        this.mIsRegionSetting = IsRegionSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Works from a snapshot of the flags taken and cleared under the lock, so a change that
     * arrives mid-pass sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRegionSetting = mIsRegionSetting;
        int isRegionSettingVisibleInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (isRegionSetting) {
                            dirtyFlags |= 0x8L;
                }
                else {
                            dirtyFlags |= 0x4L;
                }
                // Example: true gives View.VISIBLE and false gives View.GONE, so the three
                // onTimeWeather views take no space when the flag is off.
                isRegionSettingVisibleInt = ((isRegionSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // No setter sets 0x2, so the version text and the LanguageResource label are written only
        // after invalidateAll.
        if ((0x2L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationVersion, "2.0.8");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationVersionLabel, jp.co.velnovik.app.language.LanguageResource.get("16_1_settings", "app_version"));
        }
        // Example: after only setIsRegionSetting(false), dirtyFlags is 0x1, so this block applies
        // GONE and the text block above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.onTimeWeatherLabel.setVisibility(isRegionSettingVisibleInt);
            this.onTimeWeatherMemoLabel.setVisibility(isRegionSettingVisibleInt);
            this.switchOnTimeWeather.setVisibility(isRegionSettingVisibleInt);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRegionSetting
        flag 1 (0x2L): null
        flag 2 (0x4L): isRegionSetting ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isRegionSetting ? View.VISIBLE : View.GONE
    flag mapping end*/
}
