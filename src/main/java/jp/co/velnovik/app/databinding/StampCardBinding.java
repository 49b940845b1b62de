/*
 * Declares the views of the stamp_card layout and three bindable values, a StampCard, a
 * description string and an isShowCoupon flag, whose setters are left abstract for a subclass. The
 * getters return the protected fields those setters fill. The static factories inflate stamp_card
 * or wrap an existing view of it, and fill in DataBindingUtil's default component when none is
 * given.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.view.StampView;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class StampCardBinding extends ViewDataBinding {
    /**
     * A WebView field, separate from the mDescription string value, though both share the name.
     */
    @NonNull
    public final WebView description;
    @NonNull
    public final ImageView dummyBackgroundView;
    @NonNull
    public final CustomTextView expirationDate;
    @NonNull
    public final CustomTextView remaining;
    @NonNull
    public final CustomButton showStoreCouponButton;
    @NonNull
    public final Space space;
    @NonNull
    public final StampView stampView;
    @NonNull
    public final ScrollView stampcardInfoLayout;

    @Bindable
    protected StampCard mStampCard;
    @Bindable
    protected String mDescription;
    @Bindable
    protected boolean mIsShowCoupon;

    /**
     * Takes the views in the same order as the fields; a subclass passes them from its bindings
     * array, so changing the parameter order means changing every caller.
     */
    protected StampCardBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView description, ImageView dummyBackgroundView, CustomTextView expirationDate, CustomTextView remaining, CustomButton showStoreCouponButton, Space space, StampView stampView, ScrollView stampcardInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.dummyBackgroundView = dummyBackgroundView;
        this.expirationDate = expirationDate;
        this.remaining = remaining;
        this.showStoreCouponButton = showStoreCouponButton;
        this.space = space;
        this.stampView = stampView;
        this.stampcardInfoLayout = stampcardInfoLayout;
    }

    /**
     * getStampCard returns mStampCard, so a setter that does not store the card there leaves the
     * getter stale.
     */
    public abstract void setStampCard(@Nullable StampCard stampCard);

    @Nullable
    public StampCard getStampCard() {
        return mStampCard;
    }

    /**
     * mDescription holds the string; the description WebView is a different member.
     */
    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * A primitive boolean, so unlike the other two values it cannot be null, and its field starts
     * false.
     */
    public abstract void setIsShowCoupon(boolean isShowCoupon);

    public boolean getIsShowCoupon() {
        return mIsShowCoupon;
    }

    @NonNull
    public static StampCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StampCardBinding>inflateInternal(inflater, jp.co.velnovik.app.R.layout.stamp_card, root, attachToRoot, component);
    }
    @NonNull
    public static StampCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StampCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StampCardBinding>inflateInternal(inflater, jp.co.velnovik.app.R.layout.stamp_card, null, false, component);
    }

    /**
     * Wraps a view already inflated from stamp_card; a view from another layout fails the cast.
     */
    public static StampCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StampCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (StampCardBinding)bind(component, view, jp.co.velnovik.app.R.layout.stamp_card);
    }
}
