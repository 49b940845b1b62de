/*
 * Connects the coupon section's RecyclerView to an adapter and a layout manager supplied at run
 * time. Each setter stores its value, ORs its own bit into mDirtyFlags (adapter 0x1, layout
 * manager 0x2), notifies property-change callbacks and requests a rebind. executeBindings takes
 * and clears the flags under the lock and pushes only the values whose bit, or the full-refresh
 * bit 0x4, is set. setVariable lets generic code reach the same setters by numeric id.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.mypage.profile.MypageCouponAdapter;

public class MypageCouponLayoutBindingImpl extends MypageCouponLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from view ids; slot 0 (the root area) and slot 1 (the list) have no
        // entry and are found by their binding tags, hence six slots.
        sViewsWithIds.put(R.id.coupon_title, 2);
        sViewsWithIds.put(R.id.btn_coupon_howto, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.no_item_message, 5);
    }

    public MypageCouponLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MypageCouponLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            );
        // Clears the tags mapBindings used to locate these two views.
        this.couponArea.setTag(null);
        this.couponListView.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value with 0x4,
        // which makes the first pass apply both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 goes to the adapter and id 74 to the layout manager; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setAdapter((MypageCouponAdapter) variable);
        }
        else if (74 == variableId) {
            // A value of the wrong type fails at this cast with a ClassCastException.
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MypageCouponAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending layout-manager change: after setLayoutManager then setAdapter the
            // flags are 0x3 and the next pass applies both.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the value under id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        // Calls the parent's requestRebind directly, so the update is scheduled rather than
        // applied inside this setter.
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
            // Copying then zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MypageCouponAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;

        // 0x5 is the adapter bit plus the refresh bit: with flags 0x2 (only the layout manager
        // changed), 0x2 & 0x5 is 0, so the adapter is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            this.couponListView.setAdapter(adapter);
        }
        // 0x6 is the layout-manager bit plus the refresh bit; after invalidateAll (0x4) both
        // checks pass, so even null values are pushed to the list.
        if ((dirtyFlags & 0x6L) != 0) {
            this.couponListView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): null
    flag mapping end*/
}
