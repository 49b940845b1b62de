/*
 * Holds the favorite coupon list layout's views (a message text, an empty-state image and
 * container, and a RecyclerView) plus bindable slots for a layout manager, adapter and item
 * decoration. The constructor fixes the views. The three bindable values have getters here and
 * abstract setters for a subclass that applies them. Instances come from inflate or bind, each
 * passing the coupon_favorite_list layout to inflateInternal or the base bind.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.coupon.CouponFavoriteListAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponFavoriteListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView message;
    @NonNull
    public final CustomImageView noitemImage;
    @NonNull
    public final ConstraintLayout noitemView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Each bindable value may be null and stays null until its setter is called; the getters
     * return only what was stored.
     */
    @Nullable
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    @Bindable
    protected CouponFavoriteListAdapter mAdapter;
    @Nullable
    @Bindable
    protected DividerItemDecoration mItemDecoration;

    /**
     * Stores the four views in parameter order; the subclass chooses the local field count passed
     * to the base.
     */
    protected CouponFavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CustomTextView message, CustomImageView noitemImage,
                                        ConstraintLayout noitemView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.noitemImage = noitemImage;
        this.noitemView = noitemView;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public CouponFavoriteListAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Abstract; whether and when these values reach recyclerView is decided by the subclass.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setAdapter(@Nullable CouponFavoriteListAdapter adapter);

    public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

    @NonNull
    public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CouponFavoriteListBinding>inflateInternal(inflater, R.layout.coupon_favorite_list, root, attachToRoot, component);
    }

    @NonNull
    public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is neither attached nor given container layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<CouponFavoriteListBinding>inflateInternal(inflater, R.layout.coupon_favorite_list, null, false, component);
    }

    public static CouponFavoriteListBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated coupon_favorite_list layout; the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponFavoriteListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponFavoriteListBinding) bind(component, view, R.layout.coupon_favorite_list);
    }
}
