/*
 * Declares the binding type for the topics tab layout and the static factories that create it. The
 * inflate overloads build a new view tree from home_tab_topics, and the bind overloads attach a
 * binding to a view already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the ones that do.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class HomeTabTopicsBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the subclass keeps; the topics
     * implementation passes 0.
     */
    protected HomeTabTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @NonNull
    public static HomeTabTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTabTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((HomeTabTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_topics, root, attachToRoot, component));
    }
    @NonNull
    public static HomeTabTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTabTopicsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return ((HomeTabTopicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_tab_topics, null, false, bindingComponent));
    }
    @NonNull
    public static HomeTabTopicsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeTabTopicsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a tree inflated from home_tab_topics, since the result is cast
        // to this type.
        return (HomeTabTopicsBinding)bind(component, view, R.layout.home_tab_topics);
    }
}
