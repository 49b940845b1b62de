/*
 * Concrete binding for my_page that links a TabLayout to a CustomViewPager and gives the pager its
 * adapter. Bit 0x1 marks an adapter change from setAdapter, and bit 0x2 marks a full refresh from
 * invalidateAll. executeBindings links the tabs only for 0x2 and sets the pager adapter for either
 * bit. The first pass therefore links the tabs first and then sets whatever adapter is stored.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyPageBindingImpl extends MyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist: the root and the two bound views fill slots 0 to 2, so no id map is
     * needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Forces a first full pass, which links the tabs and sets the adapter even if it is still
        // null.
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
        // Id 1 is the adapter; any other id returns false and changes nothing. The cast throws if
        // the value is not a CustomFragmentPagerAdapter.
        if (1 == variableId) {
            setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
        // The field is written before the bit. The next pass, which takes the bits under the same
        // lock, therefore sees the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter = mAdapter;
        // tabs are linked to the pager only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.tabLayout.setupWithViewPager(this.viewPager);
        }
        // Mask 0x3 covers both bits. Example: after the first pass, setAdapter(a) sets only 0x1,
        // so the pass calls viewPager.setAdapter(a) without linking the tabs again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.viewPager.setAdapter(Adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
