/*
 * Binds the coupon list item layout: the constructor pulls the root ConstraintLayout and three
 * id-bearing views (an ImageView, a View and a TextView) out of the inflated tree, hands the three
 * to the parent class and marks the binding dirty. The only variable it accepts is a String that
 * setImg stores. mDirtyFlags tracks whether a rebind is pending, and executeBindings just resets
 * it without writing to any view.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class MypageCouponItemBindingImpl extends MypageCouponItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the
        // root, which is why mapBindings is asked for four slots.
        sViewsWithIds.put(R.id.icon0, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.textName, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MypageCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The root is held here rather than in the parent, and clearing its tag removes the marker
        // mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits; one set bit is enough for
                // hasPendingBindings to report true.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (33 == variableId) {
            setImg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImg(@Nullable String Img) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mImg = Img;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock hasPendingBindings reads is what makes it
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
