/*
 * Binds the coupon list contents layout. setAdapter, setLayoutManager and setItemDecoration each
 * store their value, set their own dirty bit and request a rebind. executeBindings then applies
 * the pending changes to the recycler view through CustomBindingAdapters. The bits are 0x1
 * adapter, 0x2 layout manager, 0x4 decoration and 0x8 full rebind, and each step also runs on 0x8.
 * The last applied decoration is kept between passes so the next decoration call receives both the
 * old one and the new one.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.coupon.CouponListAdapter;
import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomTextView;

public class CouponListContentsBindingImpl extends CouponListContentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.noitem_layout, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CouponListContentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the recycler view, and 2 to 4 the empty-state
        // container and the two text views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponListContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // IDs 1, 74 and 72 are the same IDs the setters pass to notifyPropertyChanged; any other
        // ID returns false so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setAdapter((CouponListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CouponListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds the decoration handed over on the previous pass; it starts null, so the first pass
     * passes null as the old value.
     */
    private DividerItemDecoration mOldItemDecoration;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass queue another pass rather than lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CouponListAdapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        DividerItemDecoration itemDecoration = mItemDecoration;

        // 0x9 is the adapter bit or the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
            CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // the adapter needs the previous decoration to replace it
            CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        // 0xa is the layout-manager bit or the full-rebind bit; on the first pass all three calls
        // run in the order adapter, decoration, layout manager.
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // Saved only after the call above, which still needs the previous value. With decoration A
        // and then B, the first pass passes null and A and stores A; the second passes A and B and
        // stores B.
        if ((dirtyFlags & 0xcL) != 0) {
            mOldItemDecoration = itemDecoration;
        }
    }
}
