/*
 * Shows the completed password reset, with one button that goes on through show_log_in_input to
 * the log-in input screen.
 */
package jp.co.velnovik.app.ui.passwordreset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.PasswordResetCompletedBinding;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * パスワード再設定完了: on to log in with the new password.
 */
public class PasswordResetCompletedFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("パスワード再設定完了");
        PasswordResetCompletedBinding binding = DataBindingUtil.inflate(inflater, R.layout.password_reset_completed, container, false);
        binding.logInButton.setOnClickListener(v -> showNextScreen(R.id.show_log_in_input));
        return binding.getRoot();
    }
}
