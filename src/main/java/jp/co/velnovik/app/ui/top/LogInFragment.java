/*
 * Signs in an existing member. logIn checks that both fields are filled, shows a progress dialog,
 * and sends the mail address with an MD5 hash of the password to loginLinkage. On success it
 * stores the returned user key and the logged-in flag, then opens home. On failure it dismisses
 * the dialog and shows an alert explaining why.
 */
package jp.co.velnovik.app.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.LogInBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.HashUtil;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * ログイン入力: the mail address and password are checked against the "email" linkage; the device
 * then uses that account and goes home.
 */
public class LogInFragment extends BaseFragment {

    /**
     * Kept in a field because logIn reads the inputs through it after the view is built.
     */
    private LogInBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ログイン");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.log_in, container, false);
        mBinding.logInButton.setOnClickListener(v -> logIn());
        mBinding.passwordReissueLink.setOnClickListener(v -> showNextScreen(R.id.show_password_reissue));
        return mBinding.getRoot();
    }

    private void logIn() {
        // Only the mail address is trimmed; the password is used exactly as typed, spaces
        // included.
        String mail = mBinding.mailAddressInput.getText().toString().trim();
        String password = mBinding.passwordInput.getText().toString();
        // Empty input stops here, before any progress dialog or request.
        if (mail.isEmpty() || password.isEmpty()) {
            LoginActivity.alert(this, "未入力の項目があります");
            return;
        }
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        // The request carries the hash from HashUtil.stringToMd5, not the typed password, under
        // the "email" linkage type.
        getReTSTADataManager().loginLinkage(getContext(), "email", mail, HashUtil.stringToMd5(password),
                new ReTSTADataManager.ApiResult<LinkageLogin>() {
                    @Override
                    public void onSuccess(LinkageLogin result) {
                        progress.dismiss();
                        // The key is saved under "retsta_last_user_key" so the device uses the
                        // account that just logged in; the flag is set to true, unlike the guest
                        // path, which saves false.
                        getPreferences().savePreference("retsta_last_user_key", result.mUserKey);
                        getPreferences().saveIsLoggedIn(true);
                        LoginActivity.startMain(requireActivity());
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        progress.dismiss();
                        // A null error is treated as a failed connection; any error response from
                        // the server, whatever its code, is reported as a wrong mail address or
                        // password.
                        LoginActivity.alert(LogInFragment.this, error == null ? LoginActivity.MESSAGE_CONNECTION_ERROR
                                : "メールアドレスまたはパスワードが正しくありません");
                    }
                });
    }
}
