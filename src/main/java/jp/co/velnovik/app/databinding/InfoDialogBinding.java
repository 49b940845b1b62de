/*
 * Declares the views and the three string variables of the info dialog layout, plus the static
 * ways to get a binding for it. The inflate overloads without a component delegate to the ones
 * that take DataBindingUtil's default component, which call inflateInternal with the info_dialog
 * layout. bind works on a view that is already inflated. Subclasses implement the three setters;
 * the getters only return the stored fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are final and set once by the constructor, so these references never change for
 * the life of the binding.
 */
public abstract class InfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomButton closeButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton detailButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView fixedImage;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView infoImage;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mInfoText;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must arrive in exactly this order, since the subclass casts them from its bindings array
     * positionally.
     */
    protected InfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomButton closeButton
        , jp.co.ixvomex.view.CustomButton detailButton
        , jp.co.ixvomex.view.CustomImageView fixedImage
        , jp.co.ixvomex.view.CustomImageView infoImage
        , jp.co.ixvomex.view.CustomTextView title
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.detailButton = detailButton;
        this.fixedImage = fixedImage;
        this.infoImage = infoImage;
        this.title = title;
        this.webView = webView;
    }
    /**
     * Implemented by the subclass, which decides whether a change schedules a rebind.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setInfoText(@Nullable String infoText);
    @Nullable
    public String getInfoText() {
        return mInfoText;
    }
    @NonNull
    public static InfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. Whether the view is
        // attached to root follows attachToRoot, as LayoutInflater defines it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InfoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.info_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InfoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (InfoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.info_dialog, null, false, bindingComponent);
    }
    public static InfoDialogBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InfoDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from info_dialog instead of inflating a new one.
        return (InfoDialogBinding)bind(bindingComponent, view, jp.co.velnovik.app.R.layout.info_dialog);
    }
}
