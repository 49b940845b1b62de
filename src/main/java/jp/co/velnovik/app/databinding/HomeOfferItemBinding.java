/*
 * Abstract binding for the home_offer_item layout, holding its five child views as final fields
 * and two bindable values, an Offer and an image URL, whose setters a subclass supplies. Callers
 * get an instance from one of the static inflate overloads, which build a new view tree from the
 * layout, or from bind, which wraps a view tree that already exists. They then set the values, and
 * the subclass pushes them into the views on its next binding pass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.Offer;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

/**
 * The getters return whatever the subclass setters last stored, or null before any call.
 */
@SuppressWarnings("unchecked")
public abstract class HomeOfferItemBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is never null afterwards, so callers can use
   * it right after inflate or bind.
   */
  @NonNull
  public final CustomImageView newIcon;

  @NonNull
  public final CustomTextView period;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  /**
   * Only the subclass setter writes this field; getOffer returns it unchanged.
   */
  @Bindable
  protected Offer mOffer;

  @Bindable
  protected String mImageUrl;

  /**
   * The subclass passes in views it has already looked up; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected HomeOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView newIcon, CustomTextView period, LinearLayout periodLayout,
      ImageView thumbnail, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIcon = newIcon;
    this.period = period;
    this.periodLayout = periodLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return (HomeOfferItemBinding)ViewDataBinding.<HomeOfferItemBinding>inflateInternal(inflater, R.layout.home_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller must add the returned
    // root view to a container itself.
    return (HomeOfferItemBinding)ViewDataBinding.<HomeOfferItemBinding>inflateInternal(inflater, R.layout.home_offer_item, null, false, component);
  }

  public static HomeOfferItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from home_offer_item, because the overload
    // below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeOfferItemBinding)bind(component, view, R.layout.home_offer_item);
  }
}
