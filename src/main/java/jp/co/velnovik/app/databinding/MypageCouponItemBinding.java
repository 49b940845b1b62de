/*
 * Holds the three views of the mypage_coupon_item layout and one bindable image string. It
 * provides static inflate and bind factories targeting R.layout.mypage_coupon_item. The string
 * lives in mImg; setImg is left to a subclass, and getImg returns the value last stored there.
 * Factories without a component use DataBindingUtil's default component.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class MypageCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon0;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final View view;
    /**
     * Kept as a plain string and may be null.
     */
    @Bindable
    protected String mImg;
    /**
     * The three views arrive in parameter order and are stored in final fields.
     */
    protected MypageCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon0
        , android.widget.TextView textName
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon0 = icon0;
        this.textName = textName;
        this.view = view;
    }
    public abstract void setImg(@Nullable String Img);
    /**
     * Returns the stored string, which is null until a value has been set.
     */
    @Nullable
    public String getImg() {
        return mImg;
    }
    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MypageCouponItemBinding>inflateInternal(inflater, R.layout.mypage_coupon_item, root, attachToRoot, component);
    }
    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MypageCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root stays unattached.
        return ViewDataBinding.<MypageCouponItemBinding>inflateInternal(inflater, R.layout.mypage_coupon_item, null, false, component);
    }
    public static MypageCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MypageCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.mypage_coupon_item and casts the result to this
        // type.
        return (MypageCouponItemBinding)bind(component, view, R.layout.mypage_coupon_item);
    }
}
