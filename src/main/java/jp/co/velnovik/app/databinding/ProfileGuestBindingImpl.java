/*
 * Maps the guest profile layout into a 17-slot array and passes the typed views to the base class.
 * A static table assigns sixteen view ids to slots 1 to 16, and the root ScrollView takes slot 0.
 * Four variables arrive through setVariable or the direct setters and are only stored. The
 * dirty-flag word is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to any view.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class ProfileGuestBindingImpl extends ProfileGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills. The root is not
        // listed and takes slot 0, and the highest slot is 16, which is why the constructor asks
        // for 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guest_region_layout, 1);
        sViewsWithIds.put(R.id.region_label, 2);
        sViewsWithIds.put(R.id.region_button, 3);
        sViewsWithIds.put(R.id.message1, 4);
        sViewsWithIds.put(R.id.memo_layout, 5);
        sViewsWithIds.put(R.id.etc_layout, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.guest_register_layout, 8);
        sViewsWithIds.put(R.id.guest_history_label, 9);
        sViewsWithIds.put(R.id.view9, 10);
        sViewsWithIds.put(R.id.guest_login_layout, 11);
        sViewsWithIds.put(R.id.guest_edit_label, 12);
        sViewsWithIds.put(R.id.view6, 13);
        sViewsWithIds.put(R.id.guest_setting_layout, 14);
        sViewsWithIds.put(R.id.guest_setting_label, 15);
        sViewsWithIds.put(R.id.view7, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ProfileGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. Each cast must match the
        // view type found in its slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomButton) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock so hasPendingBindings and executeBindings see a
        // consistent flag word.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes by variable id. An unknown id stores nothing and returns false. The (int)
            // cast unboxes, so a null or non-Integer value for id 97 throws.
            if (101 == variableId) {
                setProfile((jp.co.velnovik.app.network.model.User) variable);
            }
            else if (26 == variableId) {
                setFacebookUserName((java.lang.String) variable);
            }
            else if (97 == variableId) {
                setPoint((int) variable);
            }
            else if (126 == variableId) {
                setTwitterUserName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProfile(@Nullable jp.co.velnovik.app.network.model.User Profile) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mProfile = Profile;
    }
    public void setFacebookUserName(@Nullable java.lang.String FacebookUserName) {
        this.mFacebookUserName = FacebookUserName;
    }
    public void setPoint(int Point) {
        this.mPoint = Point;
    }
    public void setTwitterUserName(@Nullable java.lang.String TwitterUserName) {
        this.mTwitterUserName = TwitterUserName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because with zero tracked local fields there is nothing to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Consumes every pending flag without touching a view, so hasPendingBindings is false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
