/*
 * Concrete binding for home_ranking_layout that looks up its views once and stores an adapter and
 * a layout manager, passed in by id or by setter. Its mask only ever gets bit 0x4, from
 * invalidateAll. executeBindings clears the mask without writing to any view, so
 * hasPendingBindings turns false after each pass.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class HomeRankingLayoutBindingImpl extends HomeRankingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2; slot 0 is the LinearLayout root, which mapBindings fills from
        // its binding tag.
        sViewsWithIds.put(R.id.icon0, 1);
        sViewsWithIds.put(R.id.ranking_web, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeRankingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeRankingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root LinearLayout has no public field, so the binding keeps it privately and then
        // clears its mapping tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // mask.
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
        // Id 1 selects the adapter and id 74 the layout manager; any other id returns false.
        if (1 == variableId) {
            setAdapter((jp.co.velnovik.app.ui.home.HomeCouponAdapter) variable);
        }
        else if (74 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable jp.co.velnovik.app.ui.home.HomeCouponAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing ever triggers a change from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the mask under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
