/*
 * Binds the logged-in profile layout. Static tables describe one included stamp-card layout and 31
 * id-mapped views, mapBindings fills a 42-slot array, and the constructor passes typed slots up to
 * ProfileLoginBinding. Setting the profile or point stores the value, raises a dirty bit, notifies
 * observers and requests a rebind, while the two user-name setters only store. executeBindings
 * snapshots and clears the flags under the lock, then uses the bits to choose which texts to
 * recompute: labels on a full invalidate, profile fields with placeholder text for unset values,
 * and the formatted point. Each pass ends by running the stamp card's bindings.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class ProfileLoginBindingImpl extends ProfileLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1, and its binding is placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"mypage_stampcard_layout"},
            new int[] {10},
            new int[] {jp.co.velnovik.app.R.layout.mypage_stampcard_layout});
        // Ids map to slots 11 to 41. Slots 0 to 9 hold views not listed here, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_layout, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.birthday, 13);
        sViewsWithIds.put(R.id.area_label, 14);
        sViewsWithIds.put(R.id.area, 15);
        sViewsWithIds.put(R.id.married_label, 16);
        sViewsWithIds.put(R.id.btn_member_qr, 17);
        sViewsWithIds.put(R.id.point_layout, 18);
        sViewsWithIds.put(R.id.point_title, 19);
        sViewsWithIds.put(R.id.btn_point_howto, 20);
        sViewsWithIds.put(R.id.point_linear_layout, 21);
        sViewsWithIds.put(R.id.layoutIcon, 22);
        sViewsWithIds.put(R.id.icon1, 23);
        sViewsWithIds.put(R.id.icon2, 24);
        sViewsWithIds.put(R.id.etc_layout, 25);
        sViewsWithIds.put(R.id.view5, 26);
        sViewsWithIds.put(R.id.history_layout, 27);
        sViewsWithIds.put(R.id.history_label, 28);
        sViewsWithIds.put(R.id.view9, 29);
        sViewsWithIds.put(R.id.point_history_layout, 30);
        sViewsWithIds.put(R.id.point_history_label, 31);
        sViewsWithIds.put(R.id.view10, 32);
        sViewsWithIds.put(R.id.coupon_history_layout, 33);
        sViewsWithIds.put(R.id.coupon_history_label, 34);
        sViewsWithIds.put(R.id.view11, 35);
        sViewsWithIds.put(R.id.edit_layout, 36);
        sViewsWithIds.put(R.id.edit_label, 37);
        sViewsWithIds.put(R.id.view6, 38);
        sViewsWithIds.put(R.id.setting_layout, 39);
        sViewsWithIds.put(R.id.setting_label, 40);
        sViewsWithIds.put(R.id.view7, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 is a stamp card change, 0x2 profile, 0x8 point and 0x20 full invalidate. Bits 0x40
     * to 0x8000 are only set on the local copy inside executeBindings. The starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProfileLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ProfileLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the stamp card. Each cast reads the slot the id table
        // assigns, for example area is R.id.area at slot 15, while birthdayLabel is unlisted slot
        // 3.
        super(bindingComponent, root, 1
            , (jp.co.ixvomex.view.CustomTextView) bindings[15]
            , (jp.co.ixvomex.view.CustomTextView) bindings[14]
            , (jp.co.ixvomex.view.CustomTextView) bindings[13]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[17]
            , (jp.co.ixvomex.view.CustomImageView) bindings[20]
            , (jp.co.ixvomex.view.CustomTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (jp.co.ixvomex.view.CustomTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (jp.co.ixvomex.view.CustomTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (jp.co.ixvomex.view.CustomTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (jp.co.velnovik.app.databinding.MypageStampcardLayoutBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            );
        this.birthdayLabel.setTag(null);
        this.gender.setTag(null);
        this.genderLabel.setTag(null);
        this.job.setTag(null);
        this.jobLabel.setTag(null);
        this.married.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nickName.setTag(null);
        this.point.setTag(null);
        this.scrollView.setTag(null);
        // Registers the stamp card as local field 0, so its change events reach onFieldChange.
        setContainedBinding(this.stampCardLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating the stamp card too means a full rebind reaches it.
        stampCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stamp card counts even when this binding's own flags are clear.
        if (stampCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // These ids match the ones the setters pass to notifyPropertyChanged: 101 for profile
            // and 97 for point. A null or non-Integer value for 97 throws when unboxed.
            if (101 == variableId) {
                setProfile((jp.co.velnovik.app.network.model.User) variable);
            }
            else if (26 == variableId) {
                setFacebookUserName((java.lang.String) variable);
            }
            else if (97 == variableId) {
                setPoint((int) variable);
            }
            else if (126 == variableId) {
                setTwitterUserName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setProfile(@Nullable jp.co.velnovik.app.network.model.User Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // The field is assigned before the bit is raised, so the scheduled pass reads the new
            // profile.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setFacebookUserName(@Nullable java.lang.String FacebookUserName) {
        // Stores only: no dirty bit and no rebind request.
        this.mFacebookUserName = FacebookUserName;
    }
    public void setPoint(int Point) {
        this.mPoint = Point;
        synchronized(this) {
            // executeBindings sees this bit through the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setTwitterUserName(@Nullable java.lang.String TwitterUserName) {
        this.mTwitterUserName = TwitterUserName;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the stamp card the same lifecycle owner as this binding.
        stampCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStampCardLayout((jp.co.velnovik.app.databinding.MypageStampcardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStampCardLayout(jp.co.velnovik.app.databinding.MypageStampcardLayoutBinding StampCardLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets 0x1 and returns true so a rebind is requested, and other ids return
            // false. No mask in executeBindings tests 0x1, so such a pass only reaches the stamp
            // card through executeBindingsOn.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs after this raises fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.velnovik.app.network.model.User profile = mProfile;
        int point = mPoint;
        java.lang.String profileJob = null;
        java.lang.String profileNickname = null;
        java.lang.String profileMarried = null;
        java.lang.String profileGender = null;
        boolean profileJobIsNull = false;
        boolean profileMarriedIsNull = false;
        boolean profileGenderIsNull = false;
        boolean profileGenderIsEmpty = false;
        boolean profileJobIsEmpty = false;
        boolean profileJobIsNullOrEmpty = false;
        java.lang.String pointToString = null;
        java.lang.String genderText = null;

        // 0x22 is the profile bit 0x2 or the full-invalidate bit 0x20. A null profile leaves all
        // four strings null, so job, married and gender get the placeholder below and the nickname
        // is set to null.
        if ((dirtyFlags & 0x22L) != 0) {
                if (profile != null) {
                    // read profile.mJob
                    profileJob = profile.mJob;
                    // read profile.mNickname
                    profileNickname = profile.mNickname;
                    // read profile.mMarried
                    profileMarried = profile.mMarried;
                    // read profile.mGender
                    profileGender = profile.mGender;
                }

                profileJobIsNull = (profileJob) == (null);
                profileMarriedIsNull = (profileMarried) == (null);
                profileGenderIsNull = (profileGender) == (null);
            // Exactly one bit of each pair is set, only on the local copy, to decide which later
            // blocks run.
            if(profileJobIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(profileMarriedIsNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(profileGenderIsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // 0x28 is the point bit 0x8 or 0x20. For example, a point of 1500 becomes the text 1500.
        if ((dirtyFlags & 0x28L) != 0) {
                pointToString = java.lang.String.format("%d", point);
        }
        // Runs only for a non-null gender, which is read again and tested for the empty string:
        // 0x200 is set when empty and 0x100 otherwise.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (profile != null) {
                    // read profile.mGender
                    profileGender = profile.mGender;
                }

                // read profile.mGender.equals("")
                profileGenderIsEmpty = ((profileGender) != (null)) ? (profileGender.equals("")) : (false);
            if(profileGenderIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Runs only for a non-null job, so isEmpty is never called on null. A null job leaves
        // profileJobIsEmpty false.
        if ((dirtyFlags & 0x400L) != 0) {
                // read profile.mJob.isEmpty()
                profileJobIsEmpty = ((profileJob) != (null)) ? (profileJob.isEmpty()) : (false);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // "\u672a\u9078\u629e" is shown for values the user has not set
                if(profileMarriedIsNull) {
                        // Only a null married value is replaced. An empty string is shown as it
                        // is.
                        profileMarried = "\u672a\u9078\u629e";
                }

                // Both null and empty give true: null directly through profileJobIsNull, and empty
                // through profileJobIsEmpty.
                profileJobIsNullOrEmpty = (profileJobIsNull) ? (true) : (profileJobIsEmpty);
            if(profileJobIsNullOrEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                if(profileJobIsNullOrEmpty) {
                        profileJob = "\u672a\u9078\u629e";
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
                // Replaces only an empty gender. A null gender is handled when genderText is
                // chosen below.
                if(profileGenderIsEmpty) {
                        profileGender = "\u672a\u9078\u629e";
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Null gender takes the placeholder here. An empty gender was already replaced
                // above, and any other value passes through unchanged.
                genderText = (profileGenderIsNull) ? ("\u672a\u9078\u629e") : (profileGender);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Labels are set only on a full invalidate, not when the profile or point changes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayLabel, jp.co.velnovik.app.language.LanguageResource.get("11_1_my_page","birthday"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderLabel, jp.co.velnovik.app.language.LanguageResource.get("11_1_my_page","gender"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobLabel, jp.co.velnovik.app.language.LanguageResource.get("11_1_my_page","job"));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Written only when the profile bit or a full invalidate was raised, so a
                // point-only change leaves these texts alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gender, genderText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, profileJob);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.married, profileMarried);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, profileNickname);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.point, pointToString);
        }
        // Runs at the end of every pass, whichever bits were set.
        executeBindingsOn(stampCardLayout);
    }
}
