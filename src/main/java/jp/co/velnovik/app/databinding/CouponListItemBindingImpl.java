/*
 * Binds one coupon list row. Each tracked setter stores its value, sets its own dirty bit,
 * notifies the property change and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock, works out the icon visibilities, and writes only the views whose
 * bit, or the full-rebind bit 0x400, is set. The bits are 0x2 used flag, 0x8 coupon name, 0x10
 * date, 0x20 use count, 0x40 detail, 0x80 new flag, 0x100 click listener and 0x200 shop name. Text
 * goes through TextViewBindingAdapter, and the icons change by visibility.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public class CouponListItemBindingImpl extends CouponListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have no binding expressions and take slots 8 to 10, after the bound
        // views in slots 1 to 7.
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.favorite, 10);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CouponListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root layout, 1 to 7 the views written by executeBindings, and 8
        // to 10 the thumbnail, the inner layout and the favorite icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (TextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (CustomImageView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.couponName.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        this.storeName.setTag(null);
        this.useNum.setTag(null);
        this.usedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so the first pass after
                // construction writes every bound view even before any setter is called.
                mDirtyFlags = 0x400L;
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
        // Each ID maps to one setter. The Boolean casts unbox, so a null value for a flag variable
        // throws NullPointerException. An unknown ID returns false.
        if (40 == variableId) {
            setIsFavorite((Boolean) variable);
        }
        else if (70 == variableId) {
            setIsUsed((Boolean) variable);
        }
        else if (32 == variableId) {
            setImageUrl((String) variable);
        }
        else if (14 == variableId) {
            setCouponName((String) variable);
        }
        else if (15 == variableId) {
            setDate((String) variable);
        }
        else if (128 == variableId) {
            setUseNum((String) variable);
        }
        else if (19 == variableId) {
            setDetail((String) variable);
        }
        else if (50 == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (91 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setShopName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
        synchronized(this) {
            // 0x2 is the used-flag bit tested by the 0x402 masks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }
    @Override
    public void setCouponName(String CouponName) {
        this.mCouponName = CouponName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUseNum(String UseNum) {
        this.mUseNum = UseNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setShopName(String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(106);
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
            // Bits set by a setter after this point wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isIsUsed = mIsUsed;
        String couponName = mCouponName;
        String date = mDate;
        String useNum = mUseNum;
        String detail = mDetail;
        boolean isIsNew = mIsNew;
        View.OnClickListener onClickListener = mOnClickListener;
        String shopName = mShopName;
        // Both default to 0, the value of View.VISIBLE, but each is applied only under the same
        // mask that recomputes it first.
        int usedViewVISIBLEViewGONE = 0;
        int newIconViewVISIBLEViewGONE = 0;

        // 0x402 is the used flag or a full rebind; true gives VISIBLE and false gives GONE, which
        // also removes the icon from the layout.
        if ((dirtyFlags & 0x402L) != 0) {
                if(isIsUsed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            // is_used ? VISIBLE : GONE
            usedViewVISIBLEViewGONE = ((isIsUsed) ? (View.VISIBLE) : (View.GONE));
        }
        // The same rule applies to the new icon under mask 0x480: isNew false hides it with GONE.
        if ((dirtyFlags & 0x480L) != 0) {
                if(isIsNew) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            // is_new ? VISIBLE : GONE
            newIconViewVISIBLEViewGONE = ((isIsNew) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x600 is the shop-name bit 0x200 or a full rebind; that value is written into the
        // couponName view.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.couponName, shopName);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.description, detail);
        }
        // 0x500 is the listener bit or a full rebind; the listener is set on the row's root
        // layout, not on a child view.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.newIcon.setVisibility(newIconViewVISIBLEViewGONE);
        }
        // 0x408 is the coupon-name bit 0x8 or a full rebind; that value is written into the
        // storeName view.
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.storeName, couponName);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            TextViewBindingAdapter.setText(this.useNum, useNum);
        }
        // The visibility computed above is applied last, under the same 0x402 mask that computed
        // it, so the unset default is never used here.
        if ((dirtyFlags & 0x402L) != 0) {
            this.usedIcon.setVisibility(usedViewVISIBLEViewGONE);
        }
    }
}
