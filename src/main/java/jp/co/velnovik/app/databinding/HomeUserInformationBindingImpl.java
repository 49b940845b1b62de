/*
 * Binds one int, the point, into a text view of the home_user_information layout; the user name is
 * stored but not read by executeBindings. setPoint sets dirty bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then formats the int as decimal text
 * and writes it into the point view when bit 0x1 or the full-refresh bit 0x4 is set. The
 * constructor maps ten views, passes them to the superclass in its parameter order and calls
 * invalidateAll, so the first pass always writes the text.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class HomeUserInformationBindingImpl extends HomeUserInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists ids of views that carry no bound value, each mapped to its slot in the ten-slot
        // bindings array; slot 1 is the bound point text and slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.title_image, 2);
        sViewsWithIds.put(R.id.point_layout, 3);
        sViewsWithIds.put(R.id.point_unit, 4);
        sViewsWithIds.put(R.id.layoutIcon, 5);
        sViewsWithIds.put(R.id.icon1, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.icon3, 8);
        sViewsWithIds.put(R.id.icon4, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.point.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which the 0x5 mask in executeBindings
                // includes.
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
        if (97 == variableId) {
            // The (int) cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setPoint((int) variable);
        }
        else if (130 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        // Only stores the value: no dirty bit, change notification or rebind follows, and
        // executeBindings does not read it.
        this.mUserName = UserName;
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
        int point = mPoint;
        java.lang.String pointJavaLangStrings = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // For example, a point of 1500 gives the text "1500"; String.format uses the
                // default locale.
                pointJavaLangStrings = java.lang.String.format("%d", point);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointJavaLangStrings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): userName
        flag 2 (0x4L): null
    flag mapping end*/
}
