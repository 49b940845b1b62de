/*
 * Last screen of registration. Both the start button and the back key leave the log-in flow for
 * home, so a newly registered user cannot step back into the confirm form.
 */
package jp.co.velnovik.app.ui.top.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.RegisterCompletedBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;

/**
 * 会員登録完了: the start button (and back) go home.
 */
public class RegisterCompletedFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("会員登録完了");
        RegisterCompletedBinding binding = DataBindingUtil.inflate(inflater, R.layout.register_completed, container, false);
        binding.startButton.setOnClickListener(v -> LoginActivity.startMain(requireActivity()));
        return binding.getRoot();
    }

    /**
     * Returning false tells LoginActivity the press is handled, so after startMain it neither pops
     * back to the confirm screen nor finishes on its own.
     */
    @Override
    public boolean onBackPressed() {
        LoginActivity.startMain(requireActivity());
        return false;
    }
}
