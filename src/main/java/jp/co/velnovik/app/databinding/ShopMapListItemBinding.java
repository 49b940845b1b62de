/*
 * Declares the typed view fields and the inflate and bind factories for the shop_map_list_item
 * layout, and leaves the click-listener setter to a subclass. Every factory ends in the library's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;

public abstract class ShopMapListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView couponImage;
    @NonNull
    public final CustomTextView couponName;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final View view9;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ShopMapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView couponImage, CustomTextView couponName, LinearLayout itemLayout, View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponImage = couponImage;
        this.couponName = couponName;
        this.itemLayout = itemLayout;
        this.view9 = view9;
    }

    /**
     * getOnClickListener returns mOnClickListener, so an implementation that does not store the
     * listener there leaves the getter stale.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ShopMapListItemBinding>inflateInternal(inflater, jp.co.velnovik.app.R.layout.shop_map_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned view itself.
     */
    @NonNull
    public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopMapListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ShopMapListItemBinding>inflateInternal(inflater, jp.co.velnovik.app.R.layout.shop_map_list_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from shop_map_list_item; the cast fails for a view from
     * another layout.
     */
    public static ShopMapListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopMapListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopMapListItemBinding)bind(component, view, jp.co.velnovik.app.R.layout.shop_map_list_item);
    }
}
