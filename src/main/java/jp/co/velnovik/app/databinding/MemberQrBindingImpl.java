/*
 * Concrete binding for member_qr that only locates its views. Slot 0 of an 8-slot array holds the
 * root, and slots 1 to 7 hold the seven id-mapped views, which the constructor passes to the base
 * class. With no variables, a pass only clears the 0x1 bit set by invalidateAll and writes nothing
 * to the views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class MemberQrBindingImpl extends MemberQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot. The constructor's casts read the views back from the same
        // indices, so any slot change here must be mirrored there.
        sViewsWithIds.put(R.id.reload_button, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.limit_date_text, 4);
        sViewsWithIds.put(R.id.guest_layout, 5);
        sViewsWithIds.put(R.id.show_register_user_button, 6);
        sViewsWithIds.put(R.id.show_login_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public MemberQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MemberQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks work as pending, so the first pass runs and clears the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
