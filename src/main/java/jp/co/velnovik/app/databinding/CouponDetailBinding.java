/*
 * Declares the typed view handles and bindable state for the coupon detail layout, plus static
 * factories that inflate or bind that layout. Each view is a final public field set once by the
 * constructor. The ten bindable values (shop and coupon text, image URL, expiration fields, use
 * count and four boolean flags) sit in protected fields with public getters, while their setters
 * are abstract so a subclass can mark changes and refresh views. Callers get an instance from
 * inflate or bind and then call the setters. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

/**
 * Abstract so that a subclass supplies the setters and the binding pass; every instance the static
 * factories return is therefore a subclass typed as this class.
 */
public abstract class CouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout Confirmation;
    @NonNull
    public final LinearLayout confirmButton;
    @NonNull
    public final ConstraintLayout confirmLayout;
    /**
     * Both web views, this one and shopFreeText, are handed in but never written by the binding
     * pass, so any content must be loaded on them directly.
     */
    @NonNull
    public final WebView couponDetail;
    @NonNull
    public final ConstraintLayout couponDetailLayout;
    @NonNull
    public final CustomImageView couponImage;
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final CustomTextView expirationLabel;
    @NonNull
    public final CustomTextView expirationText2;
    @NonNull
    public final CustomImageView favorite;
    /**
     * Spelled as declared; its visibility follows isLimited, shown only when that flag is true.
     */
    @NonNull
    public final CustomButton limiteedCouponCardButton;
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final CustomButton noButton;
    @NonNull
    public final CustomImageView separator2;
    @NonNull
    public final CustomTextView shopAddr;
    @NonNull
    public final CustomTextView shopAddrLabel;
    @NonNull
    public final LinearLayout shopAddrLayout;
    @NonNull
    public final WebView shopFreeText;
    @NonNull
    public final CustomImageView shopImage;
    @NonNull
    public final CustomImageView shopInfo;
    @NonNull
    public final LinearLayout shopInfoLayout;
    @NonNull
    public final CustomImageView shopMap;
    @NonNull
    public final CustomTextView shopTel;
    @NonNull
    public final CustomTextView shopTelLabel;
    @NonNull
    public final LinearLayout shopTelLayout;
    @NonNull
    public final CustomTextView shopText;
    @NonNull
    public final CustomTextView shopTime;
    @NonNull
    public final CustomTextView shopTimeLabel;
    @NonNull
    public final LinearLayout shopTimeLayout;
    @NonNull
    public final CustomTextView shopZip;
    @NonNull
    public final CustomTextView shopZipLabel;
    @NonNull
    public final LinearLayout shopZipLayout;
    @NonNull
    public final CustomTextView terms;
    @NonNull
    public final TextView textView;
    /**
     * Shown only while the coupon is neither used nor limited; for example isUsed false and
     * isLimited true hides it.
     */
    @NonNull
    public final CustomButton useCouponCardButton;
    @NonNull
    public final CustomTextView useNum;
    /**
     * Shown only when isUsed is true, independent of isLimited.
     */
    @NonNull
    public final CustomButton usedCouponCardButton;
    @NonNull
    public final CustomButton yesButton;
    /**
     * Values the subclass reads when it refreshes views; each String may be null.
     */
    @Nullable
    @Bindable
    protected String mShopName;
    @Nullable
    @Bindable
    protected String mCouponName;
    @Nullable
    @Bindable
    protected String mImageUrl;
    @Nullable
    @Bindable
    protected String mExpirationDate;
    @Nullable
    @Bindable
    protected String mExpirationMemo;
    @Nullable
    @Bindable
    protected String mUseNum;
    /**
     * Flags stay false until a setter runs. With all four false, the first pass hides the new icon
     * and the limited and used buttons, shows the use button and picks the favorite-off icon.
     */
    @Bindable
    protected boolean mIsUsed;
    @Bindable
    protected boolean mIsLimited;
    @Bindable
    protected boolean mIsNew;
    @Bindable
    protected boolean mIsFavorite;

    /**
     * Receives every view in the same order as the fields and keeps each reference; the subclass
     * passes zero as _localFieldCount because none of its values are observable objects.
     */
    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout Confirmation, LinearLayout confirmButton,
                                  ConstraintLayout confirmLayout, WebView couponDetail,
                                  ConstraintLayout couponDetailLayout, CustomImageView couponImage,
                                  ConstraintLayout couponLayout, CustomTextView expirationLabel,
                                  CustomTextView expirationText2, CustomImageView favorite,
                                  CustomButton limiteedCouponCardButton, ImageView newIcon, CustomButton noButton,
                                  CustomImageView separator2, CustomTextView shopAddr, CustomTextView shopAddrLabel,
                                  LinearLayout shopAddrLayout, WebView shopFreeText, CustomImageView shopImage,
                                  CustomImageView shopInfo, LinearLayout shopInfoLayout, CustomImageView shopMap,
                                  CustomTextView shopTel, CustomTextView shopTelLabel, LinearLayout shopTelLayout,
                                  CustomTextView shopText, CustomTextView shopTime, CustomTextView shopTimeLabel,
                                  LinearLayout shopTimeLayout, CustomTextView shopZip, CustomTextView shopZipLabel,
                                  LinearLayout shopZipLayout, CustomTextView terms, TextView textView,
                                  CustomButton useCouponCardButton, CustomTextView useNum,
                                  CustomButton usedCouponCardButton, CustomButton yesButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Confirmation = Confirmation;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.couponDetail = couponDetail;
        this.couponDetailLayout = couponDetailLayout;
        this.couponImage = couponImage;
        this.couponLayout = couponLayout;
        this.expirationLabel = expirationLabel;
        this.expirationText2 = expirationText2;
        this.favorite = favorite;
        this.limiteedCouponCardButton = limiteedCouponCardButton;
        this.newIcon = newIcon;
        this.noButton = noButton;
        this.separator2 = separator2;
        this.shopAddr = shopAddr;
        this.shopAddrLabel = shopAddrLabel;
        this.shopAddrLayout = shopAddrLayout;
        this.shopFreeText = shopFreeText;
        this.shopImage = shopImage;
        this.shopInfo = shopInfo;
        this.shopInfoLayout = shopInfoLayout;
        this.shopMap = shopMap;
        this.shopTel = shopTel;
        this.shopTelLabel = shopTelLabel;
        this.shopTelLayout = shopTelLayout;
        this.shopText = shopText;
        this.shopTime = shopTime;
        this.shopTimeLabel = shopTimeLabel;
        this.shopTimeLayout = shopTimeLayout;
        this.shopZip = shopZip;
        this.shopZipLabel = shopZipLabel;
        this.shopZipLayout = shopZipLayout;
        this.terms = terms;
        this.textView = textView;
        this.useCouponCardButton = useCouponCardButton;
        this.useNum = useNum;
        this.usedCouponCardButton = usedCouponCardButton;
        this.yesButton = yesButton;
    }

    /**
     * Returns the last value stored by setShopName, or null if none was set; the subclass keeps
     * this value but never puts it on a view.
     */
    @Nullable
    public String getShopName() {
        return mShopName;
    }

    @Nullable
    public String getCouponName() {
        return mCouponName;
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getExpirationDate() {
        return mExpirationDate;
    }

    @Nullable
    public String getExpirationMemo() {
        return mExpirationMemo;
    }

    /**
     * Getters return the stored values and do no binding work, so they can differ from what the
     * views show until the pending pass runs.
     */
    public boolean getIsUsed() {
        return mIsUsed;
    }

    public boolean getIsLimited() {
        return mIsLimited;
    }

    public boolean getIsNew() {
        return mIsNew;
    }

    @Nullable
    public String getUseNum() {
        return mUseNum;
    }

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    /**
     * Abstract; the subclass decides which setters schedule a view refresh and which only store
     * their value.
     */
    public abstract void setShopName(@Nullable String shopName);

    public abstract void setCouponName(@Nullable String couponName);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setExpirationDate(@Nullable String expirationDate);

    public abstract void setExpirationMemo(@Nullable String expirationMemo);

    public abstract void setIsUsed(boolean isUsed);

    public abstract void setIsLimited(boolean isLimited);

    public abstract void setIsNew(boolean isNew);

    public abstract void setUseNum(@Nullable String useNum);

    public abstract void setIsFavorite(boolean isFavorite);

    /**
     * Inflates coupon_detail using root for layout params; with attachToRoot false the view is
     * built but not added to root.
     */
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and creates the binding for it; component
        // may be null.
        return ViewDataBinding.<CouponDetailBinding>inflateInternal(inflater, R.layout.coupon_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<CouponDetailBinding>inflateInternal(inflater, R.layout.coupon_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; it must be the root of the coupon_detail layout.
     */
    public static CouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base bind look up the binding class for that layout; the result
        // is then cast to this type.
        return (CouponDetailBinding) bind(component, view, R.layout.coupon_detail);
    }
}
