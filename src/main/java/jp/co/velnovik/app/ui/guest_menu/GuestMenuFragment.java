/*
 * Guest screen that offers login or new-member registration. It sets a fixed title, inflates the
 * layout once and reuses that binding whenever the view is recreated. Both buttons open
 * LoginActivity through the same entry point with a different int argument. The binding is kept
 * until onDestroy rather than onDestroyView.
 */
package jp.co.velnovik.app.ui.guest_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.GuestMenuBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;

public class GuestMenuFragment extends BaseFragment {

    private GuestMenuBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("新規会員登録・ログイン");

        // Returning the kept root skips re-inflating the layout and re-registering the button
        // listeners each time the fragment's view is rebuilt.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.guest_menu, container, false);

        mBinding.showLoginButton.setOnClickListener(view -> {
            showLogInScreen();
        });

        mBinding.showRegisterNewUserButton.setOnClickListener(view -> {
            showRegisterUserScreen();
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void showLogInScreen() {
        // Login passes 2 and registration passes 1 to the same LoginActivity starter.
        LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }
}
