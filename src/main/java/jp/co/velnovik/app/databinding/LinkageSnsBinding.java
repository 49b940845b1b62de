/*
 * Holds the two linkage buttons of the linkage_sns layout and one bindable LinkageList variable,
 * with the usual static inflate and bind entry points. The component-free forms use
 * DataBindingUtil's default component; the deprecated ones take it explicitly and call
 * inflateInternal or bind with linkage_sns. The setter is left to a subclass, and the getter
 * returns the stored field.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.ui.mypage.profile.LinkageList;

public abstract class LinkageSnsBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomButton linkageFacebookButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton linkageTwitterButton;
    /**
     * Written by the subclass setter and returned by getLinkageList; it is null until a value is
     * set.
     */
    @Bindable
    protected LinkageList mLinkageList;
    /**
     * The button arguments come from the subclass's bindings array, in this order.
     */
    protected LinkageSnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomButton linkageFacebookButton
        , jp.co.ixvomex.view.CustomButton linkageTwitterButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkageFacebookButton = linkageFacebookButton;
        this.linkageTwitterButton = linkageTwitterButton;
    }
    /**
     * The subclass decides whether setting this value schedules a rebind.
     */
    public abstract void setLinkageList(@Nullable LinkageList linkageList);
    @Nullable
    public LinkageList getLinkageList() {
        return mLinkageList;
    }
    @NonNull
    public static LinkageSnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinkageSnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LinkageSnsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.linkage_sns, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LinkageSnsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must place the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinkageSnsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LinkageSnsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.linkage_sns, null, false, bindingComponent);
    }
    public static LinkageSnsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinkageSnsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds or finds the binding for a view already inflated from linkage_sns, rather than
        // inflating a new one.
        return (LinkageSnsBinding)bind(bindingComponent, view, jp.co.velnovik.app.R.layout.linkage_sns);
    }
}
