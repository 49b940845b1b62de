/*
 * Abstract binding for the home_slider_item layout that exposes an icon, a text label and a plain
 * View as final fields. It holds one bindable string, mImg, whose setter a subclass supplies.
 * Callers create an instance with a static inflate overload, or wrap an existing tree with bind,
 * and then set the string.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

@SuppressWarnings("unchecked")
public abstract class HomeSliderItemBinding extends ViewDataBinding {
  /**
   * All three views are set once in the constructor and stay non-null.
   */
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final TextView textName;

  /**
   * This field is typed only as View, so a caller that needs a specific widget must cast it.
   */
  @NonNull
  public final View view;

  /**
   * getImg returns this value unchanged; it stays null until the subclass setter runs.
   */
  @Bindable
  protected String mImg;

  /**
   * Stores the views the subclass has already resolved; the field count goes to ViewDataBinding.
   */
  protected HomeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, TextView textName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.textName = textName;
    this.view = view;
  }

  public abstract void setImg(@Nullable String Img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return (HomeSliderItemBinding)ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return (HomeSliderItemBinding)ViewDataBinding.<HomeSliderItemBinding>inflateInternal(inflater, R.layout.home_slider_item, null, false, component);
  }

  public static HomeSliderItemBinding bind(@NonNull View view) {
    // The view must be the root of a home_slider_item tree, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSliderItemBinding)bind(component, view, R.layout.home_slider_item);
  }
}
