/*
 * Menu screen with two buttons, each following a graph action: one to the mail-address log-in form
 * and one to the registration menu. The toolbar title is set each time the view is created.
 */
package jp.co.velnovik.app.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.LogInMenuBinding;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * ログインメニュー: log in with a mail address, or register instead.
 */
public class LogInMenuFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ログイン");
        LogInMenuBinding binding = DataBindingUtil.inflate(inflater, R.layout.log_in_menu, container, false);
        binding.mailLogInButton.setOnClickListener(v -> showNextScreen(R.id.show_log_in_input));
        binding.registerButton.setOnClickListener(v -> showNextScreen(R.id.show_register_menu));
        return binding.getRoot();
    }
}
