/*
 * Holds public references to the views of the profile_login layout, including the binding of an
 * included stamp-card layout. It also keeps four @Bindable values (profile, point and two
 * user-name strings) that a subclass fills through abstract setters, with plain getters to read
 * them back. Callers get an instance from the static inflate or bind methods, which go through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed. The protected
 * constructor only copies the views it is given, so the subclass decides which mapped slot lands
 * in each field and how many local fields are observed.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.User;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

/**
 * The setters are abstract so the subclass can raise its own dirty bits and request rebinding.
 * ProfileLoginBindingImpl does this for profile and point but not for the two names.
 */
public abstract class ProfileLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView area;

  @NonNull
  public final CustomTextView areaLabel;

  @NonNull
  public final CustomTextView birthday;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomImageView btnMemberQr;

  @NonNull
  public final CustomImageView btnPointHowto;

  @NonNull
  public final CustomTextView couponHistoryLabel;

  @NonNull
  public final LinearLayout couponHistoryLayout;

  @NonNull
  public final CustomTextView editLabel;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ConstraintLayout etcLayout;

  @NonNull
  public final CustomTextView gender;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final CustomTextView historyLabel;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final CustomTextView job;

  @NonNull
  public final CustomTextView jobLabel;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final CustomTextView married;

  @NonNull
  public final CustomTextView marriedLabel;

  @NonNull
  public final CustomTextView nickName;

  @NonNull
  public final CustomTextView point;

  @NonNull
  public final CustomTextView pointHistoryLabel;

  @NonNull
  public final LinearLayout pointHistoryLayout;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final LinearLayout pointLinearLayout;

  @NonNull
  public final CustomTextView pointTitle;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * Root of the layout. ProfileLoginBindingImpl fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView settingLabel;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * A nested binding rather than a plain view. The subclass registers it as its only contained
   * binding and forwards invalidation, lifecycle and pending-binding checks to it.
   */
  @NonNull
  public final MypageStampcardLayoutBinding stampCardLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  @Bindable
  protected String mFacebookUserName;

  @Bindable
  protected int mPoint;

  /**
   * May be null. The subclass then shows placeholder text for job, married and gender and sets a
   * null nickname.
   */
  @Bindable
  protected User mProfile;

  @Bindable
  protected String mTwitterUserName;

  /**
   * Argument order must match the subclass's super call exactly. _localFieldCount tells
   * ViewDataBinding how many observed fields to track, which is 1 in ProfileLoginBindingImpl for
   * the stamp card.
   */
  protected ProfileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView area, CustomTextView areaLabel, CustomTextView birthday,
      CustomTextView birthdayLabel, CustomImageView btnMemberQr, CustomImageView btnPointHowto,
      CustomTextView couponHistoryLabel, LinearLayout couponHistoryLayout,
      CustomTextView editLabel, LinearLayout editLayout, ConstraintLayout etcLayout,
      CustomTextView gender, CustomTextView genderLabel, CustomTextView historyLabel,
      LinearLayout historyLayout, ImageView icon1, ImageView icon2, CustomTextView job,
      CustomTextView jobLabel, LinearLayout layoutIcon, CustomTextView married,
      CustomTextView marriedLabel, CustomTextView nickName, CustomTextView point,
      CustomTextView pointHistoryLabel, LinearLayout pointHistoryLayout,
      ConstraintLayout pointLayout, LinearLayout pointLinearLayout, CustomTextView pointTitle,
      ConstraintLayout profileLayout, ScrollView scrollView, CustomTextView settingLabel,
      LinearLayout settingLayout, MypageStampcardLayoutBinding stampCardLayout, View view1,
      View view10, View view11, View view5, View view6, View view7, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaLabel = areaLabel;
    this.birthday = birthday;
    this.birthdayLabel = birthdayLabel;
    this.btnMemberQr = btnMemberQr;
    this.btnPointHowto = btnPointHowto;
    this.couponHistoryLabel = couponHistoryLabel;
    this.couponHistoryLayout = couponHistoryLayout;
    this.editLabel = editLabel;
    this.editLayout = editLayout;
    this.etcLayout = etcLayout;
    this.gender = gender;
    this.genderLabel = genderLabel;
    this.historyLabel = historyLabel;
    this.historyLayout = historyLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.job = job;
    this.jobLabel = jobLabel;
    this.layoutIcon = layoutIcon;
    this.married = married;
    this.marriedLabel = marriedLabel;
    this.nickName = nickName;
    this.point = point;
    this.pointHistoryLabel = pointHistoryLabel;
    this.pointHistoryLayout = pointHistoryLayout;
    this.pointLayout = pointLayout;
    this.pointLinearLayout = pointLinearLayout;
    this.pointTitle = pointTitle;
    this.profileLayout = profileLayout;
    this.scrollView = scrollView;
    this.settingLabel = settingLabel;
    this.settingLayout = settingLayout;
    this.stampCardLayout = stampCardLayout;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * The subclass stores the profile, marks it dirty, notifies property 101 and requests a rebind.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies property 97 and requests a rebind.
   */
  public abstract void setPoint(int point);

  public int getPoint() {
    return mPoint;
  }

  /**
   * In ProfileLoginBindingImpl this only stores the value.
   */
  public abstract void setFacebookUserName(@Nullable String facebookUserName);

  @Nullable
  public String getFacebookUserName() {
    return mFacebookUserName;
  }

  public abstract void setTwitterUserName(@Nullable String twitterUserName);

  @Nullable
  public String getTwitterUserName() {
    return mTwitterUserName;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing inflate methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_login and returns its binding. component may be
    // null.
    return ViewDataBinding.<ProfileLoginBinding>inflateInternal(inflater, R.layout.profile_login, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing inflate methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  @NonNull
  public static ProfileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLoginBinding>inflateInternal(inflater, R.layout.profile_login, null, false, component);
  }

  /**
   * For a view already inflated from profile_login, returns its binding using the default
   * component.
   */
  public static ProfileLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing bind methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  public static ProfileLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's own bind for this layout id and casts the result.
    return (ProfileLoginBinding)bind(component, view, R.layout.profile_login);
  }
}
