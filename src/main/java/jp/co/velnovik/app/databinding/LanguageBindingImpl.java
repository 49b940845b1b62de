/*
 * Binds the language layout, which has no variables. Every view is found by id, the root
 * ScrollView sits in slot 0, and a rebind pass only clears the dirty flag.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.velnovik.app.R;

public class LanguageBindingImpl extends LanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The group takes slot 1 and the buttons take slots 2 to 7. The constructor reads them
        // back by these numbers in the superclass's argument order, so adding an id means changing
        // both places.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.japanese, 2);
        sViewsWithIds.put(R.id.english, 3);
        sViewsWithIds.put(R.id.chinese_traditional, 4);
        sViewsWithIds.put(R.id.chinese_simplified, 5);
        sViewsWithIds.put(R.id.korean, 6);
        sViewsWithIds.put(R.id.vietnamese, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[5]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[4]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[3]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[2]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (jp.co.ixvomex.view.CustomRadioButton) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared; the views found by id are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single rebind-all bit, so hasPendingBindings reports work until the
                // next pass.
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
            // Accepts any id without storing anything.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
