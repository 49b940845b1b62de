/*
 * Concrete binding for auth_code_input that resolves all sixteen views by id and otherwise does
 * nothing at bind time. With no layout variables, setVariable and executeBindings carry no data.
 * The dirty flag exists only so that invalidateAll, hasPendingBindings and the first rebind follow
 * the same sequence as the other bindings.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class AuthCodeInputBindingImpl extends AuthCodeInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is looked up by id. The numbers are the array indexes that
        // the private constructor casts; for example, back_button at 15 becomes backButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.memo_label, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.input_code, 5);
        sViewsWithIds.put(R.id.input_code_layout, 6);
        sViewsWithIds.put(R.id.input_code1, 7);
        sViewsWithIds.put(R.id.input_code2, 8);
        sViewsWithIds.put(R.id.input_code3, 9);
        sViewsWithIds.put(R.id.input_code4, 10);
        sViewsWithIds.put(R.id.input_code5, 11);
        sViewsWithIds.put(R.id.input_code6, 12);
        sViewsWithIds.put(R.id.send_button, 13);
        sViewsWithIds.put(R.id.re_send_button, 14);
        sViewsWithIds.put(R.id.back_button, 15);
    }

    public AuthCodeInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root ConstraintLayout at 0 plus the fifteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AuthCodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (jp.co.ixvomex.view.CustomEditText) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[11]
            , (jp.co.ixvomex.view.CustomTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomButton) bindings[14]
            , (jp.co.ixvomex.view.CustomButton) bindings[13]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        // Only the root's tag is reset here, and setRootTag then links the root to this binding.
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it stays set until executeBindings runs, so
                // hasPendingBindings reports true until then.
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
        // Accepts every id and value without storing anything and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so after the first pass hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
