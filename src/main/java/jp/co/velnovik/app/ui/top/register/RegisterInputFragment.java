/*
 * Collects a new member's profile into the User held in mProfile, which the included profile
 * layout is bound to, and hands it to the confirm screen once next passes validation. mProfile is
 * final and lives as long as the fragment, so entered values survive a view rebuilt after
 * returning from the confirm screen. Area and job are chosen through the shared
 * GuestLogInFragment.pick dialog, and the birthday through a date picker.
 */
package jp.co.velnovik.app.ui.top.register;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.RegisterBinding;
import jp.co.velnovik.app.databinding.UserProfileBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.GuestLogInFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;

/**
 * 会員登録入力: the profile form (mail address, password, nickname, name, gender, birthday, job,
 * area); a complete form goes on to the confirm screen.
 */
public class RegisterInputFragment extends BaseFragment {

    private final User mProfile = new User();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("新規会員登録");
        RegisterBinding binding = DataBindingUtil.inflate(inflater, R.layout.register, container, false);
        UserProfileBinding p = binding.userProfile;
        // Switches the shared profile layout to its new-registration form before the profile is
        // bound.
        p.setIsNewRegistration(true);
        // Fields that have no input on this form get empty defaults before binding.
        mProfile.mAlertRegions = new ArrayList<>();
        mProfile.mCity = "";
        p.setProfile(mProfile);
        // mRegion is null on first creation, so the button has no text and the hint below shows;
        // after a pick, the area name is restored here.
        p.regionButton.setText(User.CityMap.get(mProfile.mRegion));
        p.regionButton.setHint(R.string.start_region);
        p.jobButton.setHint("職業を選択");
        p.birthdayButton.setHint("生年月日を選択");
        p.checkDisplayPassword.setOnCheckedChangeListener((box, shown) -> {
            // A null transformation shows plain text; both password fields switch together.
            TransformationMethod method = shown ? null : PasswordTransformationMethod.getInstance();
            p.passwordInput.setTransformationMethod(method);
            p.passwordReenterInput.setTransformationMethod(method);
        });
        p.regionButton.setOnClickListener(v -> GuestLogInFragment.pick(getContext(), User.CityMap, key -> {
            mProfile.mRegion = key;
            p.regionButton.setText(User.CityMap.get(key));
        }));
        p.jobButton.setOnClickListener(v -> GuestLogInFragment.pick(getContext(), User.JobMap,
                key -> p.jobButton.setText(User.JobMap.get(key))));
        // The picker opens at year 2000, month index 0, day 1. The listener adds 1 to the
        // zero-based month and zero-pads, so month index 4 and day 7 are written as 05 and 07
        // after the four-digit year.
        p.birthdayButton.setOnClickListener(v -> new DatePickerDialog(requireContext(), (view, year, month, day) ->
                p.birthdayButton.setText(String.format(Locale.US, "%04d/%02d/%02d", year, month + 1, day)), 2000, 0, 1).show());
        binding.nextButton.setOnClickListener(v -> next(p));
        binding.logInLink.setOnClickListener(v -> showNextScreen(RegisterInputFragmentDirections.showLogInInput()));
        return binding.getRoot();
    }

    private void next(UserProfileBinding p) {
        // Gender is read from the radio buttons at submit time; if neither is checked it becomes
        // 未選択.
        mProfile.mGender = p.maleRadio.isChecked() ? "男性" : p.femaleRadio.isChecked() ? "女性" : "未選択";
        // next reads the password from the profile's observable holder rather than from the view;
        // a null value counts as empty.
        String password = Objects.toString(mProfile.mRawPassword.get(), "");
        String error = null;
        // Checks run in order and only the first failure is reported: required fields, then mail
        // format, then the password rule, then the re-entry match.
        if (isEmpty(mProfile.mMailAddress) || password.isEmpty() || isEmpty(mProfile.mNickname) || isEmpty(mProfile.mRegion)) {
            error = "未入力の項目があります";
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mProfile.mMailAddress).matches()) {
            error = "正しいメールアドレスを入力してください";
        } else if (!password.matches("[A-Za-z0-9]{6,12}")) {
            error = "パスワードは半角英数字6〜12文字で入力してください";
        } else if (!password.equals(p.passwordReenterInput.getText().toString())) {
            error = "確認用パスワードと一致しませんでした。";
        }
        if (error != null) {
            LoginActivity.alert(this, error);
            return;
        }
        // The account type is set only after validation passes; the profile object itself then
        // becomes the navigation argument.
        mProfile.mAccount = User.Account.APP;
        showNextScreen(RegisterInputFragmentDirections.showRegisterConfirm(mProfile));
    }

    private static boolean isEmpty(String text) {
        // Null and whitespace-only text both count as empty.
        return text == null || text.trim().isEmpty();
    }
}
