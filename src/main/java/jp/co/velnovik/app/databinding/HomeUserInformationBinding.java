/*
 * Declares the view fields and bindable variables for the home_user_information layout, plus the
 * static ways to create a binding for it. A subclass fills the final view fields through the
 * protected constructor and implements setUserName and setPoint; the getters here only return what
 * those setters stored. inflate builds new views from the layout, while bind wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default component.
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
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class HomeUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final CustomTextView point;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final CustomTextView pointUnit;

  @NonNull
  public final CustomImageView titleImage;

  /**
   * Holds the last value passed to setUserName; it is null until set.
   */
  @Bindable
  protected String mUserName;

  /**
   * Holds the last value passed to setPoint; it is 0 until set, the int field default.
   */
  @Bindable
  protected int mPoint;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already cast from the bindings array.
   */
  protected HomeUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, LinearLayout layoutIcon,
      CustomTextView point, LinearLayout pointLayout, CustomTextView pointUnit,
      CustomImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.layoutIcon = layoutIcon;
    this.point = point;
    this.pointLayout = pointLayout;
    this.pointUnit = pointUnit;
    this.titleImage = titleImage;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setPoint(int point);

  public int getPoint() {
    return mPoint;
  }

  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new views are not added to root, which then only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeUserInformationBinding>inflateInternal(inflater, R.layout.home_user_information, root, attachToRoot, component);
  }

  @NonNull
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeUserInformationBinding>inflateInternal(inflater, R.layout.home_user_information, null, false, component);
  }

  public static HomeUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeUserInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from home_user_information and casts it to
    // this type.
    return (HomeUserInformationBinding)bind(component, view, R.layout.home_user_information);
  }
}
