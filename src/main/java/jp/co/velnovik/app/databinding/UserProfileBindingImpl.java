/*
 * Keeps a user-profile form's views in step with a User object and two boolean flags, in both
 * directions. Callers set the profile and flags through setVariable or the typed setters. Each
 * setter records a dirty bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * copies only the dirty parts into the views. Going the other way, text watchers installed on the
 * first full pass call the inverse listeners, which write each edited text straight back into the
 * matching User field. The password is the only observed value: its ObservableField is registered
 * as local field 0, so a set() on it marks bit 0x1 through onFieldChange and refreshes the
 * password input.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.network.model.User;
import jp.co.ixvomex.CustomBindingAdapters;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomRadioButton;
import jp.co.ixvomex.view.CustomTextView;

/**
 * mDirtyFlags bits used throughout are 0x1 for a password field change, 0x2 for isNewRegistration
 * set, 0x4 for profile set, 0x8 for isInputBirthday set and 0x10 for full invalidation. Higher
 * bits are set inside executeBindings to carry branch results from one of its steps to the next.
 */
public class UserProfileBindingImpl extends UserProfileBinding {

    /**
     * Null because mapBindings is given no included layouts to bind for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 41 to 60 of the bindings array, for views that need a handle but
        // carry no binding expression. mapBindings uses this table to place those views, and the
        // private constructor casts them out by the same slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_mail_address_button, 41);
        sViewsWithIds.put(R.id.edit_password_button, 42);
        sViewsWithIds.put(R.id.region_button, 43);
        sViewsWithIds.put(R.id.customTextView5, 44);
        sViewsWithIds.put(R.id.imageGender, 45);
        sViewsWithIds.put(R.id.viewMale, 46);
        sViewsWithIds.put(R.id.viewFemale, 47);
        sViewsWithIds.put(R.id.viewUnselect, 48);
        sViewsWithIds.put(R.id.gender_radio_group, 49);
        sViewsWithIds.put(R.id.none_radio, 50);
        sViewsWithIds.put(R.id.view6, 51);
        sViewsWithIds.put(R.id.postal_code_label, 52);
        sViewsWithIds.put(R.id.address_label, 53);
        sViewsWithIds.put(R.id.city_button, 54);
        sViewsWithIds.put(R.id.address_memo1, 55);
        sViewsWithIds.put(R.id.phone_number_label, 56);
        sViewsWithIds.put(R.id.view8, 57);
        sViewsWithIds.put(R.id.alert_region_1_button, 58);
        sViewsWithIds.put(R.id.alert_region_2_button, 59);
        sViewsWithIds.put(R.id.alert_region_3_button, 60);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * This and the neighbouring mboundView fields hold views that have binding expressions but no
     * named field in the base class. executeBindings sets their text or visibility directly.
     */
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView17;
    private final CustomTextView mboundView18;
    private final CustomTextView mboundView28;
    private final LinearLayout mboundView40;
    private final RelativeLayout mboundView5;
    private final CustomTextView mboundView6;
    // Inverse Binding Event Handlers

    private InverseBindingListener postalCodeFirstInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the first postal-code input and writes it into slot 0 of profile.mPostalCode.
        // setTo is the data-binding library's bounds-checked list write, so a null list or an
        // empty one leaves the profile unchanged instead of throwing.
        @Override
        public void onChange() {
            // Inverse of profile.postalCode.get(0)
            String postalCodeFirstInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(postalCodeFirstInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            // With no profile bound the edit is dropped: the view keeps the typed text but nothing
            // is stored anywhere.
            if (profileJavaLangObjectNull) {
                // profile.postalCode.set(0, ...)
                setTo(profile.mPostalCode, 0, postalCodeFirstInputandroidTextAttrChanged1);
            }
        }
    };
    private InverseBindingListener jobButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on jobButton and stores the text in profile.mJob by plain
        // field assignment. That assignment sets no dirty bit, so this write never triggers a
        // rebind of its own.
        @Override
        public void onChange() {
            // Inverse of profile.job
            String jobButtonandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(jobButton);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.job
                profile.mJob = jobButtonandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies lastNameInput's text into profile.mLastName on every change, following the same
        // null-profile rule as the other plain fields.
        @Override
        public void onChange() {
            // Inverse of profile.lastName
            String lastNameInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(lastNameInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.lastName
                profile.mLastName = lastNameInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener postalCodeSecondInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the first postal-code listener, but for slot 1. A list with fewer than two
        // entries keeps the second code out of the profile.
        @Override
        public void onChange() {
            // Inverse of profile.postalCode.get(1)
            String postalCodeSecondInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(postalCodeSecondInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.postalCode.set(1, ...)
                setTo(profile.mPostalCode, 1, postalCodeSecondInputandroidTextAttrChanged1);
            }
        }
    };
    private InverseBindingListener firstNameRubyInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes firstNameRubyInput's text into profile.mFirstNameRuby on every change.
        @Override
        public void onChange() {
            // Inverse of profile.firstNameRuby
            String firstNameRubyInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(firstNameRubyInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.firstNameRuby
                profile.mFirstNameRuby = firstNameRubyInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener birthdayButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the birthday button's raw text in profile.mBirthday. The formatted copy shown in
        // mboundView18 is recomputed only when the profile is set again or on a full invalidation,
        // not after this write.
        @Override
        public void onChange() {
            // Inverse of profile.birthday
            String birthdayButtonandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(birthdayButton);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.birthday
                profile.mBirthday = birthdayButtonandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener lastNameRubyInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes lastNameRubyInput's text into profile.mLastNameRuby on every change.
        @Override
        public void onChange() {
            // Inverse of profile.lastNameRuby
            String lastNameRubyInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(lastNameRubyInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.lastNameRuby
                profile.mLastNameRuby = lastNameRubyInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener nicknameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes nicknameInput's text into profile.mNickname on every change.
        @Override
        public void onChange() {
            // Inverse of profile.nickname
            String nicknameInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(nicknameInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.nickname
                profile.mNickname = nicknameInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener phoneNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes phoneNumberInput's text into profile.mPhoneNumber on every change.
        @Override
        public void onChange() {
            // Inverse of profile.phoneNumber
            String phoneNumberInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(phoneNumberInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.phoneNumber
                profile.mPhoneNumber = phoneNumberInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener prefectureButtonandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the prefecture button's displayed text into profile.mPrefecture whenever that
        // text changes.
        @Override
        public void onChange() {
            // Inverse of profile.prefecture
            String prefectureButtonandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(prefectureButton);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.prefecture
                profile.mPrefecture = prefectureButtonandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the address view's text into profile.mAddress on every change.
        @Override
        public void onChange() {
            // Inverse of profile.address
            String addressandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(address);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.address
                profile.mAddress = addressandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener mailAddressInputandroidTextAttrChanged = new InverseBindingListener() {
        // One of two writers of profile.mMailAddress. The other is mboundView6's listener. Both
        // views are filled from the same field at bind time, and whichever of them changes text
        // last decides the stored value.
        @Override
        public void onChange() {
            // Inverse of profile.mailAddress
            String mailAddressInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(mailAddressInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.mailAddress
                profile.mMailAddress = mailAddressInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Second writer of profile.mMailAddress, fed from mboundView6. executeBindings shows
        // mailAddressInput only on a new registration and mboundView5 only otherwise.
        @Override
        public void onChange() {
            // Inverse of profile.mailAddress
            String mboundView6androidTextAttrChanged1 = TextViewBindingAdapter.getTextString(mboundView6);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.mailAddress
                profile.mMailAddress = mboundView6androidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Writes firstNameInput's text into profile.mFirstName on every change.
        @Override
        public void onChange() {
            // Inverse of profile.firstName
            String firstNameInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(firstNameInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.firstName
                profile.mFirstName = firstNameInputandroidTextAttrChanged1;
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // The password lives in an ObservableField, so set() notifies the registered listener,
        // onFieldChange marks 0x1, and executeBindings writes the same text back into
        // passwordInput. TextViewBindingAdapter.setText skips text equal to what the view already
        // shows, which keeps this round trip from looping.
        @Override
        public void onChange() {
            // Inverse of profile.rawPassword.get()
            String passwordInputandroidTextAttrChanged1 = TextViewBindingAdapter.getTextString(passwordInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.rawPassword != null
            boolean profileRawPasswordJavaLangObjectNull = false;
            // profile
            User profile = mProfile;
            // profile.rawPassword
            ObservableField<String> profileRawPassword = null;
            // profile != null
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                // profile.rawPassword
                profileRawPassword = profile.mRawPassword;
                // profile.rawPassword != null
                profileRawPasswordJavaLangObjectNull = (profileRawPassword) != (null);
                // A profile whose mRawPassword is null drops the edit, just like a null profile.
                if (profileRawPasswordJavaLangObjectNull) {
                    profileRawPassword.set(passwordInputandroidTextAttrChanged1);
                }
            }
        }
    };

    /**
     * Collects the layout's views with mapBindings into a 61-slot array (slots 0 to 60). It uses
     * layout tags for bound views and sViewsWithIds for the rest, then hands the array to the
     * private constructor.
     */
    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the base class's named views by slot number, plus 1 as the count of observable local
     * fields (the password field at id 0). Each cast must match the view's type in the layout, or
     * a ClassCastException is thrown here.
     */
    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CustomEditText) bindings[38]
            , (CustomTextView) bindings[53]
            , (CustomTextView) bindings[55]
            , (CustomButton) bindings[58]
            , (CustomButton) bindings[59]
            , (CustomButton) bindings[60]
            , (CustomButton) bindings[16]
            , (CustomTextView) bindings[15]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[20]
            , (CustomTextView) bindings[22]
            , (CheckBox) bindings[10]
            , (CustomButton) bindings[54]
            , (CustomTextView) bindings[44]
            , (CustomButton) bindings[19]
            , (CustomButton) bindings[41]
            , (CustomButton) bindings[42]
            , (CustomRadioButton) bindings[25]
            , (CustomEditText) bindings[31]
            , (CustomEditText) bindings[34]
            , (CustomTextView) bindings[23]
            , (RadioGroup) bindings[49]
            , (ImageView) bindings[45]
            , (CustomButton) bindings[27]
            , (CustomTextView) bindings[26]
            , (CustomEditText) bindings[30]
            , (CustomEditText) bindings[33]
            , (CustomEditText) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomRadioButton) bindings[24]
            , (CustomTextView) bindings[29]
            , (CustomTextView) bindings[32]
            , (CustomEditText) bindings[2]
            , (CustomTextView) bindings[1]
            , (CustomRadioButton) bindings[50]
            , (CustomEditText) bindings[9]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[8]
            , (CustomEditText) bindings[13]
            , (CustomTextView) bindings[12]
            , (CustomEditText) bindings[39]
            , (CustomTextView) bindings[56]
            , (CustomEditText) bindings[35]
            , (CustomTextView) bindings[52]
            , (CustomEditText) bindings[36]
            , (CustomButton) bindings[37]
            , (CustomButton) bindings[43]
            , (CustomTextView) bindings[14]
            , (View) bindings[51]
            , (View) bindings[57]
            , (View) bindings[47]
            , (View) bindings[46]
            , (View) bindings[48]
            );
        // Clears each bound view's tag, which held the marker mapBindings used to locate it.
        this.address.setTag(null);
        this.birthdayButton.setTag(null);
        this.birthdayLabel.setTag(null);
        this.birthdayMemo1.setTag(null);
        this.birthdayMemo2.setTag(null);
        this.birthdayMemo3.setTag(null);
        this.checkDisplayPassword.setTag(null);
        this.editBirthdayButton.setTag(null);
        this.femaleRadio.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameRubyInput.setTag(null);
        this.genderLabel.setTag(null);
        this.jobButton.setTag(null);
        this.jobLabel.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameRubyInput.setTag(null);
        this.mailAddressInput.setTag(null);
        this.mailAddressLabel.setTag(null);
        this.maleRadio.setTag(null);
        // Views without a named base-class field are cast from their slots here and kept in this
        // class's own fields.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView28 = (CustomTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameLabel.setTag(null);
        this.nameRubyLabel.setTag(null);
        this.nicknameInput.setTag(null);
        this.nicknameLabel.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordLabel2.setTag(null);
        this.passwordReenterInput.setTag(null);
        this.passwordReenterLabel.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.postalCodeFirstInput.setTag(null);
        this.postalCodeSecondInput.setTag(null);
        this.prefectureButton.setTag(null);
        this.regionLabel.setTag(null);
        // Tags the root view with this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // The first pass is always a full one. invalidateAll sets 0x10, so executeBindings
        // installs the text watchers, loads label texts and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all pending bits, including the all-ones value mDirtyFlags gets from its
        // initializer, with just 0x10. Every mask executeBindings builds from the input bits
        // includes 0x10, so no step is skipped.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, meaning a rebind was requested but executeBindings has
        // not yet taken the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 101 for the profile, 51 for isNewRegistration and 43 for
     * isInputBirthday, the same ids each setter passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing. The boolean casts unbox, so a null or non-Boolean value
     * throws instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setProfile((User) variable);
        }
        else if (51 == variableId) {
            setIsNewRegistration((boolean) variable);
        }
        else if (43 == variableId) {
            setIsInputBirthday((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the profile and marks 0x4. Setting the same profile again still forces a full profile
     * rebind, since no equality check is made. The password field is not observed here but in
     * executeBindings, whose updateRegistration(0, ...) moves the listener to the new profile's
     * field.
     */
    @Override
    public void setProfile(User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds both the registration visibility switch (mask 0x12) and the birthday-memo
     * choice (mask 0x1a).
     */
    @Override
    public void setIsNewRegistration(boolean IsNewRegistration) {
        this.mIsNewRegistration = IsNewRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only reaches mask 0x1a, so this flag affects nothing but the three birthday-memo
     * views.
     */
    @Override
    public void setIsInputBirthday(boolean isInputBirthday) {
        this.mIsInputBirthday = isInputBirthday;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Local field 0 is the password ObservableField registered in executeBindings. Any other id is
     * not observed and returns false, which tells the library that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileMRawPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileMRawPassword(ObservableField<String> profileMRawPassword, int fieldId) {
        // Only fieldId 0, the whole-object notice an ObservableField sends from set(), counts.
        // Returning true after marking 0x1 lets the library schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock before reading any state. A setter
        // running during this pass therefore sets fresh bits and causes another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNewRegistration = mIsNewRegistration;
        User profile = mProfile;
        boolean isInputBirthday = mIsInputBirthday;
        int isNewRegistrationViewVISIBLEGONE = 0;
        int isNewRegistrationViewGONEVISIBLE = 0;

        // Mask 0x1a covers isNewRegistration, isInputBirthday and full invalidation. Bit 0x20
        // records that this is not a new registration, for the birthday-memo step below.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (isNewRegistration) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // The registration visibility pair is computed only under 0x12. Otherwise both values
            // stay 0, but they are not applied either, because the apply step tests the same mask.
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= isNewRegistration ? 266240L : 133120L;
                isNewRegistrationViewVISIBLEGONE = isNewRegistration ? View.VISIBLE : View.GONE;
                isNewRegistrationViewGONEVISIBLE = isNewRegistration ? View.GONE : View.VISIBLE;
            }
        }

        String profileJob = null;
        String profileFirstName = null;
        String profileNickname = null;
        String profileFirstNameRuby = null;
        String profileAddress = null;
        String profilePhoneNumber = null;
        String profileLastName = null;
        String profilePrefecture = null;
        String profileMailAddress = null;
        String profileBirthday = null;
        String profileLastNameRuby = null;
        String profilePostalCodePostalCodeIndex0 = null;
        String profilePostalCodePostalCodeIndex1 = null;
        String profileRawPasswordGet = null;
        boolean profileBirthdayNull = false;

        // Mask 0x15 means profile set, password field changed, or a full pass. Plain profile
        // fields are read only under 0x14, because a password-only change (0x1) needs nothing but
        // the new password text.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                List<String> profilePostalCode = null;
                // A null profile leaves every value null, which clears the text of the bound views
                // in the apply step.
                if (profile != null) {
                    profileJob = profile.mJob;
                    profileFirstName = profile.mFirstName;
                    profileNickname = profile.mNickname;
                    profileFirstNameRuby = profile.mFirstNameRuby;
                    profileAddress = profile.mAddress;
                    profilePhoneNumber = profile.mPhoneNumber;
                    profileLastName = profile.mLastName;
                    profilePrefecture = profile.mPrefecture;
                    profilePostalCode = profile.mPostalCode;
                    profileMailAddress = profile.mMailAddress;
                    profileBirthday = profile.mBirthday;
                    profileLastNameRuby = profile.mLastNameRuby;
                }
                // getFromList returns null for an index past the list's end. A one-entry list
                // therefore fills the first postal-code input and leaves the second empty rather
                // than throwing.
                if (profilePostalCode != null) {
                    // read profile.postalCode[0]
                    profilePostalCodePostalCodeIndex0 = getFromList(profilePostalCode, 0);
                    // read profile.postalCode[1]
                    profilePostalCodePostalCodeIndex1 = getFromList(profilePostalCode, 1);
                }
                // Bit 0x10000 marks a null birthday and 0x8000 a non-null one. Only 0x8000 leads
                // on to the empty-string test below.
                profileBirthdayNull = profileBirthday == null;
                if (profileBirthdayNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            ObservableField<String> profileRawPassword = null;
            if (profile != null) {
                // read profile.rawPassword
                profileRawPassword = profile.mRawPassword;
            }
            // Re-points local field 0 at the current profile's password field, or at nothing when
            // the profile or field is null. Later set() calls on a previous profile's field then
            // no longer reach this binding.
            updateRegistration(0, profileRawPassword);
            if (profileRawPassword != null) {
                profileRawPasswordGet = profileRawPassword.get();
            }
        }

        boolean profileBirthdayEmpty = false;
        // For a non-null birthday, 0x100 marks an empty string and 0x80 a non-empty one. Only 0x80
        // enables the date reformat.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (profile != null) {
                // read profile.birthday
                profileBirthday = profile.mBirthday;
            }
            if (profileBirthday != null) {
                profileBirthdayEmpty = profileBirthday.equals("");
            }
            if (profileBirthdayEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        // the birthday memos are shown on new registration or while no birthday is being entered
        boolean showBirthdayMemo = false;
        // Bit 0x20 is set only when isNewRegistration is false, so here the value becomes
        // !isInputBirthday; a new registration then forces it true. Example: isNewRegistration
        // false and isInputBirthday true give false, so birthdayMemo1 and birthdayMemo2 become
        // GONE and birthdayMemo3 VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {
            showBirthdayMemo = !isInputBirthday;
        }
        int showBirthdayMemoViewVISIBLEGONE = 0;
        int showBirthdayMemoViewGONEVISIBLE = 0;
        // The two memo visibilities are always opposite, so birthdayMemo3 shows exactly when the
        // other two are hidden.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (isNewRegistration) {
                showBirthdayMemo = true;
            }
            dirtyFlags |= showBirthdayMemo ? 17408L : 8704L;
            showBirthdayMemoViewVISIBLEGONE = showBirthdayMemo ? View.VISIBLE : View.GONE;
            showBirthdayMemoViewGONEVISIBLE = showBirthdayMemo ? View.GONE : View.VISIBLE;
        }

        // birthday shown as yyyy.MM.dd, or the "unset" text when it is missing or empty
        String profileBirthdayReplaceAll200000200420142017 = null;
        // Three cases decide mboundView18's text. "2000/01/02" (0x80) becomes "2000.01.02", while
        // text not in four/two/two digits with slashes passes through unchanged. An empty string
        // gets the fixed placeholder at the 0x8000 step. A null birthday is set to null by the
        // 0x8000 else branch, then given the same placeholder in the 0x14 step.
        if ((dirtyFlags & 0x80L) != 0 && profileBirthday != null) {
            profileBirthdayReplaceAll200000200420142017 = profileBirthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1.$2.$3");
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (profileBirthdayEmpty) {
                profileBirthdayReplaceAll200000200420142017 = "\u672a\u8a2d\u5b9a";
            }
        } else {
            profileBirthdayReplaceAll200000200420142017 = null;
        }
        // Outside a profile or full pass the result is discarded; the text step below also runs
        // only under 0x14, so nothing reads it then.
        if ((dirtyFlags & 0x14L) != 0) {
            if (profileBirthdayNull) {
                profileBirthdayReplaceAll200000200420142017 = "\u672a\u8a2d\u5b9a";
            }
        } else {
            profileBirthdayReplaceAll200000200420142017 = null;
        }

        // Every profile-backed text is rewritten on a profile or full pass. birthdayButton gets
        // the raw birthday while mboundView18 gets the formatted or placeholder form.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.address, profileAddress);
            TextViewBindingAdapter.setText(this.birthdayButton, profileBirthday);
            TextViewBindingAdapter.setText(this.firstNameInput, profileFirstName);
            TextViewBindingAdapter.setText(this.firstNameRubyInput, profileFirstNameRuby);
            TextViewBindingAdapter.setText(this.jobButton, profileJob);
            TextViewBindingAdapter.setText(this.lastNameInput, profileLastName);
            TextViewBindingAdapter.setText(this.lastNameRubyInput, profileLastNameRuby);
            TextViewBindingAdapter.setText(this.mailAddressInput, profileMailAddress);
            TextViewBindingAdapter.setText(this.mboundView18, profileBirthdayReplaceAll200000200420142017);
            TextViewBindingAdapter.setText(this.mboundView6, profileMailAddress);
            TextViewBindingAdapter.setText(this.nicknameInput, profileNickname);
            TextViewBindingAdapter.setText(this.phoneNumberInput, profilePhoneNumber);
            TextViewBindingAdapter.setText(this.postalCodeFirstInput, profilePostalCodePostalCodeIndex0);
            TextViewBindingAdapter.setText(this.postalCodeSecondInput, profilePostalCodePostalCodeIndex1);
            TextViewBindingAdapter.setText(this.prefectureButton, profilePrefecture);
        }
        // Runs only on full passes. Labels and hints are loaded once through LanguageResource.get,
        // keyed by screen and item, so later changes to those texts appear only after another
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // setTextWatcher removes the watcher it previously installed on the same view before
            // adding the new one, so repeated full passes do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.address, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthdayButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, birthdayButtonandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.birthdayLabel, LanguageResource.get("2_2_register_account", "birthday"));
            TextViewBindingAdapter.setText(this.editBirthdayButton, LanguageResource.get("11_2_edit_profile", "set"));
            TextViewBindingAdapter.setText(this.femaleRadio, LanguageResource.get("2_2_register_account", "female"));
            this.firstNameInput.setHint(LanguageResource.get("2_2_register_account", "first_name"));
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameInputandroidTextAttrChanged);
            this.firstNameRubyInput.setHint(LanguageResource.get("2_2_register_account", "first_name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.firstNameRubyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameRubyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.genderLabel, LanguageResource.get("2_2_register_account", "gender"));
            TextViewBindingAdapter.setTextWatcher(this.jobButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, jobButtonandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.jobLabel, LanguageResource.get("2_2_register_account", "job"));
            this.lastNameInput.setHint(LanguageResource.get("2_2_register_account", "last_name"));
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameInputandroidTextAttrChanged);
            this.lastNameRubyInput.setHint(LanguageResource.get("2_2_register_account", "last_name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.lastNameRubyInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameRubyInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mailAddressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mailAddressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.mailAddressLabel, LanguageResource.get("2_2_register_account", "mail_address"));
            // CustomBindingAdapters.setRequired receives true for five labels in this block: this
            // one, nicknameLabel, passwordLabel2, passwordReenterLabel and regionLabel.
            CustomBindingAdapters.setRequired(this.mailAddressLabel, true, null);
            TextViewBindingAdapter.setText(this.maleRadio, LanguageResource.get("2_2_register_account", "male"));
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setText(this.nameLabel, LanguageResource.get("2_2_register_account", "name"));
            TextViewBindingAdapter.setText(this.nameRubyLabel, LanguageResource.get("2_2_register_account", "name_ruby"));
            TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.nicknameLabel, LanguageResource.get("2_2_register_account", "nickname"));
            CustomBindingAdapters.setRequired(this.nicknameLabel, true, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setText(this.passwordLabel, LanguageResource.get("2_2_register_account", "password"));
            CustomBindingAdapters.setRequired(this.passwordLabel2, true, null);
            this.passwordReenterInput.setHint(LanguageResource.get("2_2_register_account", "password_placeholder"));
            TextViewBindingAdapter.setText(this.passwordReenterLabel, LanguageResource.get("2_2_register_account", "password_reinput"));
            CustomBindingAdapters.setRequired(this.passwordReenterLabel, true, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeFirstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postalCodeFirstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeSecondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postalCodeSecondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.prefectureButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, prefectureButtonandroidTextAttrChanged);
            CustomBindingAdapters.setRequired(this.regionLabel, true, null);
        }
        // On a new registration, birthdayButton, checkDisplayPassword, mailAddressInput,
        // mboundView28 and passwordInput show while mboundView11, mboundView17, mboundView40 and
        // mboundView5 are GONE. Otherwise each of these is reversed.
        if ((dirtyFlags & 0x12L) != 0) {
            this.birthdayButton.setVisibility(isNewRegistrationViewVISIBLEGONE);
            this.checkDisplayPassword.setVisibility(isNewRegistrationViewVISIBLEGONE);
            this.mailAddressInput.setVisibility(isNewRegistrationViewVISIBLEGONE);
            this.mboundView11.setVisibility(isNewRegistrationViewGONEVISIBLE);
            this.mboundView17.setVisibility(isNewRegistrationViewGONEVISIBLE);
            this.mboundView28.setVisibility(isNewRegistrationViewVISIBLEGONE);
            this.mboundView40.setVisibility(isNewRegistrationViewGONEVISIBLE);
            this.mboundView5.setVisibility(isNewRegistrationViewGONEVISIBLE);
            this.passwordInput.setVisibility(isNewRegistrationViewVISIBLEGONE);
        }
        // Applies the memo pair computed above. It is skipped exactly when that computation was
        // skipped, so the default 0 values are never applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.birthdayMemo1.setVisibility(showBirthdayMemoViewVISIBLEGONE);
            this.birthdayMemo2.setVisibility(showBirthdayMemoViewVISIBLEGONE);
            this.birthdayMemo3.setVisibility(showBirthdayMemoViewGONEVISIBLE);
        }
        // Password text is refreshed after a profile change, a password-field change or a full
        // pass. After passwordInput's own edits this writes back identical text.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, profileRawPasswordGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
