/*
 * Holds the single title view of the language activity layout and offers the same inflate and bind
 * entry points as the other bindings. The parameterless forms use DataBindingUtil's default
 * component, and every inflate form goes through inflateInternal with language_activity. No
 * bindable variables are declared.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageActivityBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView title;
    /**
     * The subclass constructor supplies the view from the bindings array it builds.
     */
    protected LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static LanguageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LanguageActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.language_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LanguageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, which leaves the caller to place the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LanguageActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.language_activity, null, false, bindingComponent);
    }
    public static LanguageActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguageActivityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds or finds the binding for a view already inflated from language_activity.
        return (LanguageActivityBinding)bind(bindingComponent, view, jp.co.velnovik.app.R.layout.language_activity);
    }
}
