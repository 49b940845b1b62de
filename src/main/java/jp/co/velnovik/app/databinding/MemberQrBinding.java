/*
 * Declares the typed view fields of the member_qr layout and the static factories that inflate or
 * bind it; the subclass fills the fields from the mapped views. The factories that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand R.layout.member_qr to ViewDataBinding. No binding variables are declared, so callers reach
 * the layout only through these view fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class MemberQrBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor; the subclass supplies it from a fixed
     * slot of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout guestLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView imageView;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView limitDateText;
    @NonNull
    public final jp.co.ixvomex.view.CustomTextView message;
    @NonNull
    public final jp.co.ixvomex.view.CustomImageView reloadButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton showLoginButton;
    @NonNull
    public final jp.co.ixvomex.view.CustomButton showRegisterUserButton;
    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass shown passes 0.
     */
    protected MemberQrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout guestLayout
        , jp.co.ixvomex.view.CustomImageView imageView
        , jp.co.ixvomex.view.CustomTextView limitDateText
        , jp.co.ixvomex.view.CustomTextView message
        , jp.co.ixvomex.view.CustomImageView reloadButton
        , jp.co.ixvomex.view.CustomButton showLoginButton
        , jp.co.ixvomex.view.CustomButton showRegisterUserButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestLayout = guestLayout;
        this.imageView = imageView;
        this.limitDateText = limitDateText;
        this.message = message;
        this.reloadButton = reloadButton;
        this.showLoginButton = showLoginButton;
        this.showRegisterUserButton = showRegisterUserButton;
    }
    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberQrBinding>inflateInternal(inflater, R.layout.member_qr, root, attachToRoot, component);
    }
    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MemberQrBinding>inflateInternal(inflater, R.layout.member_qr, null, false, component);
    }
    /**
     * Binds an already inflated view against R.layout.member_qr with the default component.
     */
    public static MemberQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MemberQrBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view has to belong to this layout's binding type.
        return (MemberQrBinding)bind(component, view, R.layout.member_qr);
    }
}
