/*
 * Abstract binding for the home_slider_layout layout, exposing five views as final fields, among
 * them a RecyclerView for the slider and a RadioGroup. It holds a RecyclerView layout manager and
 * a HomeSliderAdapter as bindable values, set through abstract setters. The static inflate
 * overloads build a new tree from the layout, and bind wraps one that already exists. The getters
 * return the last values set, or null before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.home.HomeSliderAdapter;
import jp.co.ixvomex.view.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class HomeSliderLayoutBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is non-null afterwards.
   */
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView sliderListView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout topSlideLayout;

  /**
   * Written by the subclass setter and returned unchanged by getLayoutManager.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Written by the subclass setter and returned unchanged by getAdapter.
   */
  @Bindable
  protected HomeSliderAdapter mAdapter;

  /**
   * The subclass passes in the views it has already looked up; the constructor only stores them
   * and forwards the field count to ViewDataBinding.
   */
  protected HomeSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, RadioGroup radioGroup, RecyclerView sliderListView, CustomTextView title,
      FrameLayout topSlideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.radioGroup = radioGroup;
    this.sliderListView = sliderListView;
    this.title = title;
    this.topSlideLayout = topSlideLayout;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable HomeSliderAdapter adapter);

  @Nullable
  public HomeSliderAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return (HomeSliderLayoutBinding)ViewDataBinding.<HomeSliderLayoutBinding>inflateInternal(inflater, R.layout.home_slider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the tree is not attached, so the caller must place the returned root
    // itself.
    return (HomeSliderLayoutBinding)ViewDataBinding.<HomeSliderLayoutBinding>inflateInternal(inflater, R.layout.home_slider_layout, null, false, component);
  }

  public static HomeSliderLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a home_slider_layout tree, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSliderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the existing view tree to the home_slider_layout resource id and casts the result to
    // this binding type.
    return (HomeSliderLayoutBinding)bind(component, view, R.layout.home_slider_layout);
  }
}
