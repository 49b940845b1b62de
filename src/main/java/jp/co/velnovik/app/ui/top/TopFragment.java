/*
 * Entry screen of the log-in graph when no mode is given. It titles the toolbar with the app name,
 * and its two buttons follow graph actions to the registration menu or the log-in menu.
 */
package jp.co.velnovik.app.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopBinding;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * First screen of the log-in graph: register (or continue as a guest) or log in.
 */
public class TopFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.app_name));
        TopBinding binding = DataBindingUtil.inflate(inflater, R.layout.top, container, false);
        binding.registerButton.setOnClickListener(v -> showNextScreen(R.id.show_register_menu));
        binding.logInButton.setOnClickListener(v -> showNextScreen(R.id.show_log_in_menu));
        return binding.getRoot();
    }
}
