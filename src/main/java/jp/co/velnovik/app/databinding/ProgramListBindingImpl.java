/*
 * Binds a program list screen's variables to its views. A filter string chooses which of two image
 * buttons shows its "on" drawable, and an adapter, a layout manager and a divider decoration are
 * pushed onto a RecyclerView. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock, announces the change and asks for a rebind. executeBindings later takes and clears
 * the flags in one locked step and updates only the views whose inputs changed. invalidateAll sets
 * only bit 0x10, which every mask in executeBindings includes, so the first pass writes all views,
 * and mOldItemDecoration carries the previous decoration from one pass to the next.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.CustomBindingAdapters;

public class ProgramListBindingImpl extends ProgramListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root and the three views with expressions take indices 0 to 3, so button_layout gets
        // index 4 and is found by id, which makes the bindings array 5 long.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Decoration applied on the previous pass, handed to the adapter method together with the new
     * one; it is only updated at the end of executeBindings.
     */
    private DividerItemDecoration mOldItemDecoration;

    public ProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 5 entries, which the private
        // constructor casts into the parent's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // These views are already stored in fields, so their layout tags are cleared here.
        this.buttonRadio.setTag(null);
        this.buttonTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits; 0x10 alone is enough
                // because each mask used later (0x11, 0x12, 0x14, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the id against the four ids the setters announce (27 filter, 1 adapter, 74
        // layoutManager, 72 itemDecoration); any other id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setFilter((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((jp.co.velnovik.app.ui.program.ProgramListAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (72 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
        // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable jp.co.velnovik.app.ui.program.ProgramListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filter = mFilter;
        jp.co.velnovik.app.ui.program.ProgramListAdapter adapter = mAdapter;
        androidx.recyclerview.widget.DividerItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        int drawableRadioRes = 0;
        int drawableTvRes = 0;
        boolean tv = false;
        boolean radio = false;

        // Mask 0x11 is "filter changed or full invalidation". A null filter makes both tv and
        // radio false, so both buttons show their off drawables; filter "tv" gives tv true and
        // radio false.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read filter.equals("tv")
                    tv = (filter) != null ? filter.equals("tv") : false;
                    // read filter.equals("radio")
                    radio = (filter) != null ? filter.equals("radio") : false;
                // Bits 0x20 to 0x100 only record which branch each comparison took; nothing later
                // in this method reads them.
                if((dirtyFlags & 0x11L) != 0) {
                    if(tv) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(radio) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read filter.equals("tv") ? @mipmap/ap_06_01_btn_tv_on : @mipmap/ap_06_01_btn_tv_off
                    drawableTvRes = ((tv) ? (R.mipmap.ap_06_01_btn_tv_on) : (R.mipmap.ap_06_01_btn_tv_off));
                    // read filter.equals("radio") ? @mipmap/ap_06_01_btn_radio_on : @mipmap/ap_06_01_btn_radio_off
                    drawableRadioRes = ((radio) ? (R.mipmap.ap_06_01_btn_radio_on) : (R.mipmap.ap_06_01_btn_radio_off));
        }

        // Both button images are set together, since one filter value decides both.
        if ((dirtyFlags & 0x11L) != 0) {
            CustomBindingAdapters.setImageResource(this.buttonRadio, drawableRadioRes);
            CustomBindingAdapters.setImageResource(this.buttonTv, drawableTvRes);
        }
        // Mask 0x12 is "adapter changed or full invalidation"; a null adapter is passed on as is.
        if ((dirtyFlags & 0x12L) != 0) {
            CustomBindingAdapters.setRecyclerViewAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is "itemDecoration changed or full invalidation"; the previous and the new
            // decoration are both given so the old one can be replaced.
            CustomBindingAdapters.setRecyclerViewItemDecoration(this.recyclerView, mOldItemDecoration, itemDecoration);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CustomBindingAdapters.setRecyclerViewLayoutManager(this.recyclerView, layoutManager);
        }
        // Must come after the adapter call above, so that call still sees the decoration from the
        // previous pass.
        if ((dirtyFlags & 0x18L) != 0) {
            mOldItemDecoration = itemDecoration;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): itemDecoration
        flag 4 (0x10L): null
        flag 5 (0x20L): filter.equals("tv") is false
        flag 6 (0x40L): filter.equals("tv") is true
        flag 7 (0x80L): filter.equals("radio") is false
        flag 8 (0x100L): filter.equals("radio") is true
    flag mapping end*/
}
