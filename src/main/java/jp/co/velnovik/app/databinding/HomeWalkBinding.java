/*
 * Declares the view fields and bindable variables for the home_walk layout, plus the static
 * factories that create its binding. A subclass passes the found views through the protected
 * constructor and implements setUserName and setStep; the getters return whatever those setters
 * stored. The inflate overloads create fresh views from home_walk, and the bind overloads attach
 * to a view already inflated from it. The forms without a component use DataBindingUtil's default
 * component.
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
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class HomeWalkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final CustomButton challengeButton;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutLine;

  @NonNull
  public final CustomTextView point;

  @NonNull
  public final CustomTextView pointUnit;

  @NonNull
  public final CustomButton rankingButton;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomButton torophyButton;

  @NonNull
  public final CustomTextView weekLabel;

  /**
   * Holds the last value given to setUserName; it is null until set.
   */
  @Bindable
  protected String mUserName;

  /**
   * Holds the last value given to setStep; it is 0 until set.
   */
  @Bindable
  protected int mStep;

  /**
   * The view arguments come already cast, in the order listed; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected HomeWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, CustomButton challengeButton, LinearLayout layoutIcon,
      LinearLayout layoutLine, CustomTextView point, CustomTextView pointUnit,
      CustomButton rankingButton, CustomTextView title, CustomButton torophyButton,
      CustomTextView weekLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.challengeButton = challengeButton;
    this.layoutIcon = layoutIcon;
    this.layoutLine = layoutLine;
    this.point = point;
    this.pointUnit = pointUnit;
    this.rankingButton = rankingButton;
    this.title = title;
    this.torophyButton = torophyButton;
    this.weekLabel = weekLabel;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setStep(int step);

  public int getStep() {
    return mStep;
  }

  @NonNull
  public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the home_walk layout id so the base class inflates that layout and returns its
    // binding; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<HomeWalkBinding>inflateInternal(inflater, R.layout.home_walk, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned views have no parent until the
    // caller adds them.
    return ViewDataBinding.<HomeWalkBinding>inflateInternal(inflater, R.layout.home_walk, null, false, component);
  }

  public static HomeWalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the view must come from home_walk.
    return (HomeWalkBinding)bind(component, view, R.layout.home_walk);
  }
}
