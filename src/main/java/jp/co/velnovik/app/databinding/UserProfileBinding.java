/*
 * Exposes every view of the user_profile layout as a public final field and holds three bound
 * variables: a User profile and the isNewRegistration and isInputBirthday flags, which a subclass
 * pushes into those views. Callers get an instance only through the static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_profile, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing a value and
 * scheduling a rebind is left to the concrete subclass, while the getters here only read back the
 * protected fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.User;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomRadioButton;
import jp.co.ixvomex.view.CustomTextView;

/**
 * Abstract because the variable setters have no body here, so any object the factories return is a
 * subclass that implements them.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText address;

  @NonNull
  public final CustomTextView addressLabel;

  @NonNull
  public final CustomTextView addressMemo1;

  @NonNull
  public final CustomButton alertRegion1Button;

  @NonNull
  public final CustomButton alertRegion2Button;

  @NonNull
  public final CustomButton alertRegion3Button;

  @NonNull
  public final CustomButton birthdayButton;

  @NonNull
  public final CustomTextView birthdayLabel;

  @NonNull
  public final CustomTextView birthdayMemo1;

  @NonNull
  public final CustomTextView birthdayMemo2;

  @NonNull
  public final CustomTextView birthdayMemo3;

  @NonNull
  public final CheckBox checkDisplayPassword;

  @NonNull
  public final CustomButton cityButton;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomButton editBirthdayButton;

  @NonNull
  public final CustomButton editMailAddressButton;

  @NonNull
  public final CustomButton editPasswordButton;

  @NonNull
  public final CustomRadioButton femaleRadio;

  @NonNull
  public final CustomEditText firstNameInput;

  @NonNull
  public final CustomEditText firstNameRubyInput;

  @NonNull
  public final CustomTextView genderLabel;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final ImageView imageGender;

  @NonNull
  public final CustomButton jobButton;

  @NonNull
  public final CustomTextView jobLabel;

  @NonNull
  public final CustomEditText lastNameInput;

  @NonNull
  public final CustomEditText lastNameRubyInput;

  @NonNull
  public final CustomEditText mailAddressInput;

  @NonNull
  public final CustomTextView mailAddressLabel;

  @NonNull
  public final CustomRadioButton maleRadio;

  @NonNull
  public final CustomTextView nameLabel;

  @NonNull
  public final CustomTextView nameRubyLabel;

  @NonNull
  public final CustomEditText nicknameInput;

  @NonNull
  public final CustomTextView nicknameLabel;

  @NonNull
  public final CustomRadioButton noneRadio;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final CustomTextView passwordLabel;

  @NonNull
  public final CustomTextView passwordLabel2;

  @NonNull
  public final CustomEditText passwordReenterInput;

  @NonNull
  public final CustomTextView passwordReenterLabel;

  @NonNull
  public final CustomEditText phoneNumberInput;

  @NonNull
  public final CustomTextView phoneNumberLabel;

  @NonNull
  public final CustomEditText postalCodeFirstInput;

  @NonNull
  public final CustomTextView postalCodeLabel;

  @NonNull
  public final CustomEditText postalCodeSecondInput;

  @NonNull
  public final CustomButton prefectureButton;

  @NonNull
  public final CustomButton regionButton;

  @NonNull
  public final CustomTextView regionLabel;

  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewFemale;

  @NonNull
  public final View viewMale;

  @NonNull
  public final View viewUnselect;

  /**
   * Holds the last profile assigned to the binding; it stays null until assigned, and getProfile
   * returns it as is.
   */
  @Bindable
  protected User mProfile;

  /**
   * Both flags start as false, the Java default, until assigned, and they are read back the same
   * way as mProfile.
   */
  @Bindable
  protected boolean mIsNewRegistration;

  @Bindable
  protected boolean mIsInputBirthday;

  /**
   * Receives views that are already located, in the same order as the fields, and stores each one
   * as given; being protected, it can only be called by a subclass or by code in this package.
   */
  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText address, CustomTextView addressLabel, CustomTextView addressMemo1,
      CustomButton alertRegion1Button, CustomButton alertRegion2Button,
      CustomButton alertRegion3Button, CustomButton birthdayButton, CustomTextView birthdayLabel,
      CustomTextView birthdayMemo1, CustomTextView birthdayMemo2, CustomTextView birthdayMemo3,
      CheckBox checkDisplayPassword, CustomButton cityButton, CustomTextView customTextView5,
      CustomButton editBirthdayButton, CustomButton editMailAddressButton,
      CustomButton editPasswordButton, CustomRadioButton femaleRadio, CustomEditText firstNameInput,
      CustomEditText firstNameRubyInput, CustomTextView genderLabel, RadioGroup genderRadioGroup,
      ImageView imageGender, CustomButton jobButton, CustomTextView jobLabel,
      CustomEditText lastNameInput, CustomEditText lastNameRubyInput,
      CustomEditText mailAddressInput, CustomTextView mailAddressLabel,
      CustomRadioButton maleRadio, CustomTextView nameLabel, CustomTextView nameRubyLabel,
      CustomEditText nicknameInput, CustomTextView nicknameLabel, CustomRadioButton noneRadio,
      CustomEditText passwordInput, CustomTextView passwordLabel, CustomTextView passwordLabel2,
      CustomEditText passwordReenterInput, CustomTextView passwordReenterLabel,
      CustomEditText phoneNumberInput, CustomTextView phoneNumberLabel,
      CustomEditText postalCodeFirstInput, CustomTextView postalCodeLabel,
      CustomEditText postalCodeSecondInput, CustomButton prefectureButton, CustomButton regionButton,
      CustomTextView regionLabel, View view6, View view8, View viewFemale, View viewMale,
      View viewUnselect) {
    // Java requires the base constructor to run first; it takes the binding component, the
    // layout's root view and the count of locally observed fields that the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressLabel = addressLabel;
    this.addressMemo1 = addressMemo1;
    this.alertRegion1Button = alertRegion1Button;
    this.alertRegion2Button = alertRegion2Button;
    this.alertRegion3Button = alertRegion3Button;
    this.birthdayButton = birthdayButton;
    this.birthdayLabel = birthdayLabel;
    this.birthdayMemo1 = birthdayMemo1;
    this.birthdayMemo2 = birthdayMemo2;
    this.birthdayMemo3 = birthdayMemo3;
    this.checkDisplayPassword = checkDisplayPassword;
    this.cityButton = cityButton;
    this.customTextView5 = customTextView5;
    this.editBirthdayButton = editBirthdayButton;
    this.editMailAddressButton = editMailAddressButton;
    this.editPasswordButton = editPasswordButton;
    this.femaleRadio = femaleRadio;
    this.firstNameInput = firstNameInput;
    this.firstNameRubyInput = firstNameRubyInput;
    this.genderLabel = genderLabel;
    this.genderRadioGroup = genderRadioGroup;
    this.imageGender = imageGender;
    this.jobButton = jobButton;
    this.jobLabel = jobLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameRubyInput = lastNameRubyInput;
    this.mailAddressInput = mailAddressInput;
    this.mailAddressLabel = mailAddressLabel;
    this.maleRadio = maleRadio;
    this.nameLabel = nameLabel;
    this.nameRubyLabel = nameRubyLabel;
    this.nicknameInput = nicknameInput;
    this.nicknameLabel = nicknameLabel;
    this.noneRadio = noneRadio;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordLabel2 = passwordLabel2;
    this.passwordReenterInput = passwordReenterInput;
    this.passwordReenterLabel = passwordReenterLabel;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLabel = phoneNumberLabel;
    this.postalCodeFirstInput = postalCodeFirstInput;
    this.postalCodeLabel = postalCodeLabel;
    this.postalCodeSecondInput = postalCodeSecondInput;
    this.prefectureButton = prefectureButton;
    this.regionButton = regionButton;
    this.regionLabel = regionLabel;
    this.view6 = view6;
    this.view8 = view8;
    this.viewFemale = viewFemale;
    this.viewMale = viewMale;
    this.viewUnselect = viewUnselect;
  }

  /**
   * Has no body here; getProfile reads mProfile, so an implementation must store the value there
   * for the getter to see it.
   */
  public abstract void setProfile(@Nullable User profile);

  @Nullable
  public User getProfile() {
    return mProfile;
  }

  public abstract void setIsNewRegistration(boolean isNewRegistration);

  public boolean getIsNewRegistration() {
    return mIsNewRegistration;
  }

  public abstract void setIsInputBirthday(boolean isInputBirthday);

  public boolean getIsInputBirthday() {
    return mIsInputBirthday;
  }

  /**
   * Inflates a new user_profile hierarchy with the default binding component; root and
   * attachToRoot keep their LayoutInflater meaning, so with attachToRoot false the root only
   * supplies layout parameters.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and the type argument lets inflateInternal return the binding
    // already typed as UserProfileBinding, so no cast is needed.
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the overload below passes a null root and attachToRoot false, so the
   * returned root view is detached and the caller must add it to a container.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, null, false, component);
  }

  /**
   * Attaches a binding to a hierarchy that was already inflated from user_profile instead of
   * inflating a new one.
   */
  public static UserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast down to this type.
    return (UserProfileBinding)bind(component, view, R.layout.user_profile);
  }
}
