/*
 * Holds the ten view references of the QR card layout and three bindable values (description,
 * isShowCoupon, qrCard), plus static helpers that inflate or bind the qr_card layout. Views are
 * set once in the constructor. The values live in protected fields written by the subclass through
 * the abstract setters and read back by the getters. Overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it, and those call ViewDataBinding
 * with the qr_card layout id.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.view.CustomGridView;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class QrCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnInfo;
    @NonNull
    public final LinearLayout btnReader;
    @NonNull
    public final CustomImageView cardImage;
    @NonNull
    public final WebView description;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final CustomTextView expireDate;
    @NonNull
    public final CustomGridView gridLayout;
    @NonNull
    public final LinearLayout headerButtonLayout;
    @NonNull
    public final CustomImageView presentImg;
    @NonNull
    public final LinearLayout rewardList;
    /**
     * Null until setDescription stores a value.
     */
    @Bindable
    protected String mDescription;
    /**
     * False until setIsShowCoupon stores a value.
     */
    @Bindable
    protected boolean mIsShowCoupon;
    /**
     * Null until setQrCard stores a value; getQrCard may return null.
     */
    @Bindable
    protected QrCard mQrCard;

    protected QrCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnInfo, LinearLayout btnReader, CustomImageView cardImage, WebView description,
        LinearLayout descriptionLayout, CustomTextView expireDate, CustomGridView gridLayout,
        LinearLayout headerButtonLayout, CustomImageView presentImg, LinearLayout rewardList) {
        // The subclass passes 0 here, so the base class tracks no observable fields for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInfo = btnInfo;
        this.btnReader = btnReader;
        this.cardImage = cardImage;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.expireDate = expireDate;
        this.gridLayout = gridLayout;
        this.headerButtonLayout = headerButtonLayout;
        this.presentImg = presentImg;
        this.rewardList = rewardList;
    }

    public abstract void setQrCard(@Nullable QrCard qrCard);

    @Nullable
    public QrCard getQrCard() {
        return mQrCard;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setIsShowCoupon(boolean isShowCoupon);

    public boolean getIsShowCoupon() {
        return mIsShowCoupon;
    }

    @NonNull
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QrCardBinding>inflateInternal(inflater, R.layout.qr_card, root, attachToRoot, component);
    }

    @NonNull
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned view is neither attached nor given layout parameters
        // from a parent.
        return ViewDataBinding.<QrCardBinding>inflateInternal(inflater, R.layout.qr_card, null, false, component);
    }

    public static QrCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from qr_card; the layout id tells the base class which
        // binding to build.
        return (QrCardBinding)bind(component, view, R.layout.qr_card);
    }
}
