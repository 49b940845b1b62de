/*
 * Declares the binding for one coupon list row. It exposes the row's views and ten bindable
 * variables covering the image URL, coupon and shop names, detail text, date, use count, click
 * listener, and the used, new and favorite flags. Getters return only the stored field and never
 * read the views. Values change through the abstract setters, which the concrete subclass
 * implements. All the static inflate and bind overloads resolve to R.layout.coupon_list_item
 * through ViewDataBinding helpers, with DataBindingUtil's default component when none is given.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponListItemBinding extends ViewDataBinding {

    /**
     * Views of the inflated row; they are final and set once in the constructor, so callers may
     * use them directly but cannot swap them.
     */
    public final CustomTextView couponName;
    public final TextView date;
    public final CustomTextView description;
    public final ImageView favorite;
    public final LinearLayout linearLayout2;
    public final ImageView newIcon;
    public final CustomTextView storeName;
    public final CustomImageView thumbnail;
    public final TextView useNum;
    public final ImageView usedIcon;
    /**
     * Bindable state read by the subclass's binding pass; it is protected so only the subclass
     * writes it, while callers go through the setters.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mCouponName;
    @Bindable
    protected String mShopName;
    @Bindable
    protected String mDetail;
    @Bindable
    protected boolean mIsUsed;
    @Bindable
    protected String mDate;
    @Bindable
    protected String mUseNum;
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected boolean mIsFavorite;

    /**
     * The ten view arguments come in the same order as the fields above, and the subclass supplies
     * them from its mapped slots.
     */
    protected CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView couponName
        , TextView date
        , CustomTextView description
        , ImageView favorite
        , LinearLayout linearLayout2
        , ImageView newIcon
        , CustomTextView storeName
        , CustomImageView thumbnail
        , TextView useNum
        , ImageView usedIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponName = couponName;
        this.date = date;
        this.description = description;
        this.favorite = favorite;
        this.linearLayout2 = linearLayout2;
        this.newIcon = newIcon;
        this.storeName = storeName;
        this.thumbnail = thumbnail;
        this.useNum = useNum;
        this.usedIcon = usedIcon;
    }
    /**
     * Abstract so writes go through the subclass, where the value is stored and, for the tracked
     * variables, a dirty bit is set and a rebind requested.
     */
    public abstract void setImageUrl(String ImageUrl);
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setCouponName(String CouponName);
    public String getCouponName() {
        return mCouponName;
    }

    public abstract void setShopName(String ShopName);
    public String getShopName() {
        return mShopName;
    }

    public abstract void setDetail(String Detail);
    public String getDetail() {
        return mDetail;
    }

    public abstract void setIsUsed(boolean IsUsed);
    public boolean getIsUsed() {
        return mIsUsed;
    }

    public abstract void setDate(String Date);
    public String getDate() {
        return mDate;
    }

    public abstract void setUseNum(String UseNum);
    public String getUseNum() {
        return mUseNum;
    }

    public abstract void setIsNew(boolean IsNew);
    public boolean getIsNew() {
        return mIsNew;
    }

    public abstract void setOnClickListener(View.OnClickListener OnClickListener);
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setIsFavorite(boolean IsFavorite);
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * With attachToRoot false the returned binding's root is not added to root, and root only
     * supplies layout params.
     */
    public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_item, root, attachToRoot, bindingComponent);
    }
    public static CouponListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_item, null, false, bindingComponent);
    }
    public static CouponListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListItemBinding bind(View view, Object bindingComponent) {
        // Casts the binding found for an existing view, so the view must come from the
        // coupon_list_item layout.
        return (CouponListItemBinding) bind(bindingComponent, view, R.layout.coupon_list_item);
    }
}
