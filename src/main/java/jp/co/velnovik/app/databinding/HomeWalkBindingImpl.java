/*
 * Binds a step count as text into the point view of the home_walk layout; the user name is kept
 * but not written to any view. setStep sets dirty bit 0x2, notifies listeners and schedules a
 * rebind. executeBindings later takes and zeroes the flags under the lock, and it rewrites the
 * text when bit 0x2 or the full-refresh bit 0x4 is set. The constructor maps eleven views, hands
 * them to the superclass in its parameter order and calls invalidateAll, so the first pass always
 * fills the text.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class HomeWalkBindingImpl extends HomeWalkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists views with ids but no bound value, each mapped to a slot of the eleven-slot
        // bindings array; slot 1 is the bound point text and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.week_label, 4);
        sViewsWithIds.put(R.id.point_unit, 5);
        sViewsWithIds.put(R.id.layoutLine, 6);
        sViewsWithIds.put(R.id.layoutIcon, 7);
        sViewsWithIds.put(R.id.challenge_button, 8);
        sViewsWithIds.put(R.id.torophy_button, 9);
        sViewsWithIds.put(R.id.ranking_button, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the point view, the one view that receives a bound value, have their
        // tags reset here.
        this.point.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which the 0x6 mask in executeBindings includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (113 == variableId) {
            // The (int) cast unboxes an Integer, so a null or another type throws.
            setStep((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
        // Stores the value without setting bit 0x1, notifying or rebinding, so nothing on screen
        // changes.
        this.mUserName = UserName;
    }
    public void setStep(int Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int step = mStep;
        java.lang.String pointJavaLangStrings = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // The value is the step count, though it lands in the view named point; for
                // example, 8000 becomes "8000".
                pointJavaLangStrings = java.lang.String.format("%d", step);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointJavaLangStrings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
