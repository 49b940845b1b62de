/*
 * Abstract binding for the home_offer_layout layout that exposes four of its views as final
 * fields: an icon, a RecyclerView, a FrameLayout and a RadioGroup. It has no bindable values. The
 * static inflate overloads create a new view tree from the layout, and bind wraps one that already
 * exists.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;

@SuppressWarnings("unchecked")
public abstract class HomeOfferLayoutBinding extends ViewDataBinding {
  /**
   * Each view is set once in the constructor and is never null after inflate or bind.
   */
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final FrameLayout offerLayout;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Takes views the subclass has already looked up and keeps them; the field count goes straight
   * to ViewDataBinding.
   */
  protected HomeOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, RecyclerView listView, FrameLayout offerLayout, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.listView = listView;
    this.offerLayout = offerLayout;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static HomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false only uses
    // root for layout parameters.
    return (HomeOfferLayoutBinding)ViewDataBinding.<HomeOfferLayoutBinding>inflateInternal(inflater, R.layout.home_offer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (HomeOfferLayoutBinding)ViewDataBinding.<HomeOfferLayoutBinding>inflateInternal(inflater, R.layout.home_offer_layout, null, false, component);
  }

  public static HomeOfferLayoutBinding bind(@NonNull View view) {
    // The view must come from home_offer_layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeOfferLayoutBinding)bind(component, view, R.layout.home_offer_layout);
  }
}
