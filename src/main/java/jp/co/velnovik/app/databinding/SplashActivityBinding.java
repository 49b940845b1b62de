/*
 * Holds the logo image and the reload button of the splash_activity layout. It offers factories
 * that inflate that layout or wrap an existing view of it. The overloads without a component fill
 * in DataBindingUtil's default one and delegate to the deprecated ones, which call inflateInternal
 * with the layout id.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomImageView;

public abstract class SplashActivityBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final CustomImageView reloadButton;

    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, CustomImageView reloadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.reloadButton = reloadButton;
    }

    /**
     * root is the parent, and attachToRoot decides whether the inflated view is added to it.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the view.
     */
    public static SplashActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActivityBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.splash_activity, null, false, component);
    }

    /**
     * The cast succeeds only for a view inflated from splash_activity.
     */
    public static SplashActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashActivityBinding bind(View view, Object component) {
        return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
    }
}
