/*
 * Binds the coupon list screen: a view pager, the tab layout that follows it, and a text view for
 * the empty state. setAdapter stores the pager adapter, sets bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and pushes the
 * changes to the views. The adapter reaches the pager on an adapter change or a full rebind. The
 * localized empty-state text and the tab-to-pager link are applied only on a full rebind.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public class CouponListBindingImpl extends CouponListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View IDs listed here give views without binding expressions fixed slots 4 to 6 in the array
     * mapBindings fills, so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tutorial_button, 4);
        sViewsWithIds.put(R.id.reload_button, 5);
        sViewsWithIds.put(R.id.mapIcon, 6);
    }

    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 marks a changed adapter and 0x2 a full rebind; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 3 the tab layout, empty-state text and pager,
        // and 4 to 6 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (CustomImageView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomImageView) bindings[5]
            , (TabLayout) bindings[1]
            , (CustomImageView) bindings[4]
            );
        this.couponViewPager.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCoupons.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 1 is the same ID setAdapter passes to notifyPropertyChanged; any other ID returns
        // false so the caller can tell the variable is not part of this layout.
        if (1 == variableId) {
            setAdapter((CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CustomFragmentPagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing in one locked step means a setter called after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CustomFragmentPagerAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
            this.couponViewPager.setAdapter(adapter);
        }
        // Only a full rebind reaches here. Right after construction the flags are 0x2, so both
        // blocks run and the pager gets its adapter before the tabs are linked to it; a later
        // setAdapter sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.noCoupons, LanguageResource.get("16_4_coupon_list", "no_coupons"));
            this.tabLayout.setupWithViewPager(this.couponViewPager);
        }
    }
}
