/*
 * Implements the coupon detail binding by recording changed values in a bit mask and pushing only
 * the affected values to views on the next pass. The constructor locates 39 view slots, hands them
 * to the parent and calls invalidateAll so the first pass refreshes every bound view. Each
 * observed setter stores its value, sets its bit under the instance lock, notifies listeners and
 * requests a rebind. executeBindings snapshots and clears the mask, derives icon and visibility
 * values, and applies those whose bits are set.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public class CouponDetailBindingImpl extends CouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound value to its slot, 9 to 38; slots 0 to 8 hold the root
     * and the eight views that bound values drive.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coupon_layout, 9);
        sViewsWithIds.put(R.id.coupon_detail_layout, 10);
        sViewsWithIds.put(R.id.terms, 11);
        sViewsWithIds.put(R.id.shop_info, 12);
        sViewsWithIds.put(R.id.shop_map, 13);
        sViewsWithIds.put(R.id.coupon_detail, 14);
        sViewsWithIds.put(R.id.expiration_label, 15);
        sViewsWithIds.put(R.id.separator2, 16);
        sViewsWithIds.put(R.id.confirm_layout, 17);
        sViewsWithIds.put(R.id.confirm_button, 18);
        sViewsWithIds.put(R.id.Confirmation, 19);
        sViewsWithIds.put(R.id.textView, 20);
        sViewsWithIds.put(R.id.yes_button, 21);
        sViewsWithIds.put(R.id.no_button, 22);
        sViewsWithIds.put(R.id.shop_info_layout, 23);
        sViewsWithIds.put(R.id.shop_text, 24);
        sViewsWithIds.put(R.id.shop_image, 25);
        sViewsWithIds.put(R.id.shop_zip_layout, 26);
        sViewsWithIds.put(R.id.shop_zip_label, 27);
        sViewsWithIds.put(R.id.shop_zip, 28);
        sViewsWithIds.put(R.id.shop_addr_layout, 29);
        sViewsWithIds.put(R.id.shop_addr_label, 30);
        sViewsWithIds.put(R.id.shop_addr, 31);
        sViewsWithIds.put(R.id.shop_tel_layout, 32);
        sViewsWithIds.put(R.id.shop_tel_label, 33);
        sViewsWithIds.put(R.id.shop_tel, 34);
        sViewsWithIds.put(R.id.shop_time_layout, 35);
        sViewsWithIds.put(R.id.shop_time_label, 36);
        sViewsWithIds.put(R.id.shop_time, 37);
        sViewsWithIds.put(R.id.shop_free_text, 38);
    }
    /**
     * Bits: 0x1 isFavorite, 0x2 isLimited, 0x10 useNum, 0x20 isNew, 0x40 imageUrl, 0x100
     * expirationMemo, 0x200 isUsed, 0x400 full refresh. It starts at -1, all bits set, until the
     * constructor's invalidateAll sets it to 0x400. Read or write it only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CouponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 39-slot array from the inflated tree using sViewsWithIds; sIncludes
        // is null, so no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameter order, e.g. slot 19 becomes Confirmation
        // and slot 1 couponImage. Zero local fields are passed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (WebView) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (CustomImageView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[4]
            , (CustomImageView) bindings[3]
            , (CustomButton) bindings[6]
            , (ImageView) bindings[2]
            , (CustomButton) bindings[22]
            , (CustomImageView) bindings[16]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[30]
            , (LinearLayout) bindings[29]
            , (WebView) bindings[38]
            , (CustomImageView) bindings[25]
            , (CustomImageView) bindings[12]
            , (LinearLayout) bindings[23]
            , (CustomImageView) bindings[13]
            , (CustomTextView) bindings[34]
            , (CustomTextView) bindings[33]
            , (LinearLayout) bindings[32]
            , (CustomTextView) bindings[24]
            , (CustomTextView) bindings[37]
            , (CustomTextView) bindings[36]
            , (LinearLayout) bindings[35]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[27]
            , (LinearLayout) bindings[26]
            , (CustomTextView) bindings[11]
            , (TextView) bindings[20]
            , (CustomButton) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomButton) bindings[5]
            , (CustomButton) bindings[21]
            );
        // Clears the tags on the eight bound views and the root once mapping has found them.
        this.couponImage.setTag(null);
        this.expirationText2.setTag(null);
        this.favorite.setTag(null);
        this.limiteedCouponCardButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        this.useCouponCardButton.setTag(null);
        this.useNum.setTag(null);
        this.usedCouponCardButton.setTag(null);
        // Stores this binding on the root view's tag so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass; every view update in executeBindings is guarded by a mask
        // that includes 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x400 appears in every mask tested in
                // executeBindings, all bound views refresh on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the 0x400 left by the constructor
            // before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the numeric id each setter also passes to notifyPropertyChanged; unknown
        // ids return false and change nothing. Boolean ids unbox the Object, so null or a
        // non-Boolean throws instead of being ignored.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (46 == variableId) {
            setIsLimited((boolean) variable);
        }
        else if (106 == variableId) {
            setShopName((String) variable);
        }
        else if (24 == variableId) {
            setExpirationDate((String) variable);
        }
        else if (128 == variableId) {
            setUseNum((String) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (32 == variableId) {
            setImageUrl((String) variable);
        }
        else if (14 == variableId) {
            setCouponName((String) variable);
        }
        else if (25 == variableId) {
            setExpirationMemo((String) variable);
        }
        else if (70 == variableId) {
            setIsUsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsLimited(boolean IsLimited) {
        this.mIsLimited = IsLimited;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Stores only: no bit, no notification and no rebind, and executeBindings never reads this
     * field, so the value is visible only through getShopName.
     */
    @Override
    public void setShopName(@Nullable String ShopName) {
        this.mShopName = ShopName;
    }
    @Override
    public void setExpirationDate(@Nullable String ExpirationDate) {
        this.mExpirationDate = ExpirationDate;
    }
    @Override
    public void setUseNum(@Nullable String UseNum) {
        this.mUseNum = UseNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCouponName(@Nullable String CouponName) {
        this.mCouponName = CouponName;
    }
    @Override
    public void setExpirationMemo(@Nullable String ExpirationMemo) {
        this.mExpirationMemo = ExpirationMemo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsUsed(boolean IsUsed) {
        this.mIsUsed = IsUsed;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFavorite = mIsFavorite;
        boolean isLimited = mIsLimited;
        String useNum = mUseNum;
        boolean isNew = mIsNew;
        String imageUrl = mImageUrl;
        String expirationMemo = mExpirationMemo;
        boolean isUsed = mIsUsed;
        int useCouponVisibility = 0;
        int favoriteImage = 0;
        int limitedVisibility = 0;
        int newIconVisibility = 0;
        boolean notUsed = false;
        int usedVisibility = 0;
        boolean notLimited = false;

        // The bits above 0x400 that are ORed into the local copy below record which branch was
        // taken; of these, only 0x400000 (notUsed true) is tested later in the pass.
        if ((dirtyFlags & 0x401L) != 0) {
            if ((dirtyFlags & 0x401L) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            favoriteImage = ((isFavorite) ? (R.mipmap.ap_16_005_icon_favorite_on) : (R.mipmap.ap_16_005_icon_favorite_off));
        }

        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (isLimited) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // isLimited true gives VISIBLE for the limited button; false gives GONE.
            limitedVisibility = ((!isLimited) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x420L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                if (isNew) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            newIconVisibility = ((!isNew) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs for isUsed, isLimited or a full refresh because the use button depends on both
        // flags, but usedVisibility is recomputed only under 0x600, isUsed or full refresh.
        if ((dirtyFlags & 0x602L) != 0) {
            if ((dirtyFlags & 0x600L) != 0) {
                if (isUsed) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            notUsed = !isUsed;
            if ((dirtyFlags & 0x602L) != 0) {
                if (notUsed) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                usedVisibility = ((notUsed) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // notLimited is computed only when notUsed was true; otherwise it stays false, and
        // showUseButton is already false through notUsed. Example: isUsed false and isLimited true
        // give notUsed true, notLimited false, so the use button is GONE.
        if ((dirtyFlags & 0x400000L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if (isLimited) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            notLimited = !isLimited;
        }

        if ((dirtyFlags & 0x602L) != 0) {
            // the use button shows only while the coupon is neither used nor limited
            boolean showUseButton = notUsed && notLimited;
            if ((dirtyFlags & 0x602L) != 0) {
                if (showUseButton) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            useCouponVisibility = ((showUseButton) ? (View.VISIBLE) : (View.GONE));
        }

        // Applies only the values whose bits are set; for example setIsLimited alone (0x2) updates
        // the limited and use buttons and leaves the images, text and used button untouched.
        if ((dirtyFlags & 0x440L) != 0) {
            CustomBindingAdapters.setImageUrl(this.couponImage, imageUrl);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.expirationText2, expirationMemo);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            CustomBindingAdapters.setImageResource(this.favorite, favoriteImage);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.limiteedCouponCardButton.setVisibility(limitedVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.newIcon.setVisibility(newIconVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.useCouponCardButton.setVisibility(useCouponVisibility);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.useNum, useNum);
        }
        // The mask matches the one under which usedVisibility was computed; a wider mask would
        // apply its default 0, which equals View.VISIBLE, and show the used button.
        if ((dirtyFlags & 0x600L) != 0) {
            this.usedCouponCardButton.setVisibility(usedVisibility);
        }
    }
}
