/*
 * Shows the entered profile read-only and sends it to the server. The User arrives serialized
 * under "user" from the input screen. register guards against repeated taps with a progress dialog
 * shown synchronously, then calls saveLinkage. On success it stores the log-in state, the linkage
 * data and the nickname, then moves to the completed screen.
 */
package jp.co.velnovik.app.ui.top.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.RegisterConfirmBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * 会員登録確認: registers the profile as the user's "email" linkage (its id is the mail address).
 */
public class RegisterConfirmFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("登録内容の確認");
        // Put there by RegisterInputFragmentDirections.showRegisterConfirm on the input screen.
        User user = (User) requireArguments().getSerializable("user");
        RegisterConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.register_confirm, container, false);
        // Optional fields get fallbacks: missing names print as empty, a missing birthday as 未設定
        // and a missing job as 未選択. Gender is always set by the input screen before it navigates
        // here.
        binding.summaryText.setText("メールアドレス: " + user.mMailAddress
                + "\nニックネーム: " + user.mNickname
                + "\nお名前: " + Objects.toString(user.mLastName, "") + " " + Objects.toString(user.mFirstName, "")
                + "\n性別: " + user.mGender
                + "\n生年月日: " + Objects.toString(user.mBirthday, "未設定")
                + "\n職業: " + Objects.toString(user.mJob, "未選択")
                + "\n地域: " + User.CityMap.get(user.mRegion));
        binding.registerButton.setOnClickListener(v -> register(user));
        return binding.getRoot();
    }

    private void register(User user) {
        // A second tap while the request runs finds the progress dialog and does nothing.
        if (getChildFragmentManager().findFragmentByTag(getClassName()) != null) {
            return;
        }
        ProgressDialogFragment progress = new ProgressDialogFragment();
        // showNow commits the dialog immediately, so the tag check above already sees it on a
        // second tap.
        progress.showNow(getChildFragmentManager(), getClassName());
        getReTSTADataManager().saveLinkage(getContext(), "email", user.mMailAddress, user, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage result) {
                progress.dismiss();
                // Everything is stored before navigating, so the completed screen can go straight
                // home.
                getPreferences().saveIsLoggedIn(true);
                getPreferences().saveLinkageData(result.mLinkageData);
                getPreferences().saveNickname(user.mNickname);
                showNextScreen(R.id.show_register_completed);
            }

            @Override
            public void onError(ApiResponse error) {
                progress.dismiss();
                // A 409 from the server means the mail address is already registered; a null error
                // or any other code is shown as a connection error. The user stays on this screen
                // and can tap register again.
                LoginActivity.alert(RegisterConfirmFragment.this, error != null && error.mCode == 409
                        ? "このメールアドレスは既に登録されています" : LoginActivity.MESSAGE_CONNECTION_ERROR);
            }
        });
    }
}
