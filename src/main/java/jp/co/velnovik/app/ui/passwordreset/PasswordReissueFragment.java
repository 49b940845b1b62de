/*
 * Asks for the mail address for a password reset. The send button trims the input and checks it
 * against the platform's mail address pattern. An address that fails shows an alert and the screen
 * stays; a valid address is stored in preferences, then the reissued screen follows.
 */
package jp.co.velnovik.app.ui.passwordreset;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.PasswordReissueBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;

/**
 * パスワード再設定: keeps the mail address for the reset screen that the mail's link opens.
 */
public class PasswordReissueFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("パスワード再設定");
        PasswordReissueBinding binding = DataBindingUtil.inflate(inflater, R.layout.password_reissue, container, false);
        binding.sendButton.setOnClickListener(v -> {
            String mail = binding.mailAddressInput.getText().toString().trim();
            // Example: an input of only spaces trims to an empty string, fails the pattern, and
            // nothing is stored.
            if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
                LoginActivity.alert(this, "正しいメールアドレスを入力してください");
                return;
            }
            // Stored before navigating, so the address is already saved when the following screens
            // need it.
            getPreferences().savePasswordResetMailAddress(mail);
            showNextScreen(R.id.show_password_reissued);
        });
        return binding.getRoot();
    }
}
