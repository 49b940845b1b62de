/*
 * Binds one shop map list item: the constructor resolves four views, and the only bound value, a
 * click listener, is set on the whole item layout. setOnClickListener sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and applies the
 * current listener whenever bit 0x1 or 0x2 is set.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopMapListItemBindingImpl extends ShopMapListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the three child views with ids; slot 0 is the root LinearLayout, which is why
     * mapBindings is given four slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(jp.co.velnovik.app.R.id.coupon_image, 1);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.coupon_name, 2);
        sViewsWithIds.put(jp.co.velnovik.app.R.id.view9, 3);
    }

    public ShopMapListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The root is itemLayout here, so its tag is cleared, as it is the one view executeBindings
     * writes to.
     */
    private ShopMapListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 alone makes the next pass apply the listener again, because executeBindings
     * tests 0x3.
     */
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

    /**
     * Handles only variable id 91. A value that is not an OnClickListener fails the cast with
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null listener is applied as well, replacing any listener set on itemLayout before.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.itemLayout.setOnClickListener(onClickListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
