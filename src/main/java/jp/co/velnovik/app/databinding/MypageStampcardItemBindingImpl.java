/*
 * Binds the stamp card item layout: the constructor pulls the root ConstraintLayout and four
 * id-bearing views out of the inflated tree into a five-slot array, passes them up in the parent's
 * parameter order and marks the binding dirty. setVariable routes id 53 to setIsOpen, which only
 * stores the flag. executeBindings just clears the dirty flags, so hasPendingBindings turns false
 * without any view being written.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class MypageStampcardItemBindingImpl extends MypageStampcardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is the root, located by its tag.
        sViewsWithIds.put(R.id.card_image, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.text_card_open, 3);
        sViewsWithIds.put(R.id.textName, 4);
    }

    public MypageStampcardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MypageStampcardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 0 becomes
        // cardLayout, slot 3 textCardOpen and slot 4 textName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tag mapBindings used to find the root.
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones flags with 0x2 and scheduling a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (53 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException, and a
            // non-Boolean value throws ClassCastException.
            setIsOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setIsOpen(boolean IsOpen) {
        // Stores the flag only; no dirty bit is set and no rebind is requested.
        this.mIsOpen = IsOpen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is all a pass does, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
