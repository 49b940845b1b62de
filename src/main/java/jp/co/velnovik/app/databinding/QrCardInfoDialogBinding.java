/*
 * Declares the views of an info dialog layout (a close button, a header text view, a terms layout
 * and a web view) and one bindable title string, with static helpers that inflate or bind
 * qr_card_info_dialog. The subclass supplies setTitle; getTitle returns the stored field, which is
 * null until set. Overloads without a component argument use DataBindingUtil's default component
 * and then call ViewDataBinding with the layout id.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class QrCardInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView header;
    @NonNull
    public final LinearLayout termsLayout;
    @NonNull
    public final WebView webView;
    /**
     * Holds the last value given to setTitle; null before any call.
     */
    @Bindable
    protected String mTitle;

    protected QrCardInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, TextView header, LinearLayout termsLayout, WebView webView) {
        // The view references are assigned once here and never reassigned, since the fields are
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.header = header;
        this.termsLayout = termsLayout;
        this.webView = webView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrCardInfoDialogBinding>inflateInternal(inflater, R.layout.qr_card_info_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the dialog view is neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<QrCardInfoDialogBinding>inflateInternal(inflater, R.layout.qr_card_info_dialog, null, false, component);
    }

    public static QrCardInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCardInfoDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from qr_card_info_dialog; the layout id tells the base
        // class which binding to build.
        return (QrCardInfoDialogBinding)bind(component, view, R.layout.qr_card_info_dialog);
    }
}
