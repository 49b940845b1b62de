/*
 * Confirms that the reset mail was sent and returns to the log-in screen by popping the back
 * stack.
 */
package jp.co.velnovik.app.ui.passwordreset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.PasswordReissuedBinding;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * パスワード再設定メール送信済み: back to the log-in screen.
 */
public class PasswordReissuedFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("パスワード再設定");
        PasswordReissuedBinding binding = DataBindingUtil.inflate(inflater, R.layout.password_reissued, container, false);
        // With inclusive false, the screens above log_in_fragment, this one included, are removed
        // and the log-in screen itself stays; if it is not on the stack, nothing is popped.
        binding.logInButton.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack(R.id.log_in_fragment, false));
        return binding.getRoot();
    }
}
