/*
 * Locates the QR card layout's views and accepts its three variables, but writes none of them into
 * the views. mapBindings fills an array of 11, with the ScrollView root at index 0 and the views
 * found by id at 1 to 10, and the constructor hands these to the parent. The setters only store
 * values, and executeBindings only clears mDirtyFlags, so the views show whatever the layout or
 * other code gives them.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class QrCardBindingImpl extends QrCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indices 1 to 10 set here are the ones the private constructor reads back when it
        // casts each array entry.
        sViewsWithIds.put(R.id.header_button_layout, 1);
        sViewsWithIds.put(R.id.btn_info, 2);
        sViewsWithIds.put(R.id.btn_reader, 3);
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.expire_date, 5);
        sViewsWithIds.put(R.id.grid_layout, 6);
        sViewsWithIds.put(R.id.description_layout, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.present_img, 9);
        sViewsWithIds.put(R.id.reward_list, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public QrCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views registered by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[4]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomGridView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.ixvomex.view.CustomImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 104, 66 and 18 are accepted; the (boolean) cast for id 66 throws
        // NullPointerException if the variable is null.
        if (104 == variableId) {
            setQrCard((jp.co.ixvomex.retsta.data.QrCard) variable);
        }
        else if (66 == variableId) {
            setIsShowCoupon((boolean) variable);
        }
        else if (18 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind; getQrCard returns it at
     * once, but no view changes because of it.
     */
    public void setQrCard(@Nullable jp.co.ixvomex.retsta.data.QrCard QrCard) {
        this.mQrCard = QrCard;
    }
    public void setIsShowCoupon(boolean IsShowCoupon) {
        this.mIsShowCoupon = IsShowCoupon;
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's only effect, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
