/*
 * Concrete binding for program_detail_present_shortage_profile that only resolves views and writes
 * nothing to them. The constructor maps 4 slots, passes the three children to the base class,
 * clears the root's tag and calls invalidateAll. invalidateAll sets bit 0x1 and requests a rebind.
 * executeBindings just zeroes mDirtyFlags, so after that pass hasPendingBindings reports false. No
 * variables exist.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class ProgramDetailPresentShortageProfileBindingImpl extends ProgramDetailPresentShortageProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All three children are found by id into slots 1 to 3. Only the root at slot 0 is found
        // by its binding tag.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.shotage_items, 2);
        sViewsWithIds.put(R.id.edit_profile_button, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProgramDetailPresentShortageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramDetailPresentShortageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 1 is message and 2 is shotageItems, matching the ids registered
        // above.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        // Only the root carries a binding tag here, so it alone needs clearing.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag. It exists so a pending pass is still recorded even
                // though nothing is bound.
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
        // Returns true for any id without storing anything, since this binding defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. Without it hasPendingBindings would stay true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
