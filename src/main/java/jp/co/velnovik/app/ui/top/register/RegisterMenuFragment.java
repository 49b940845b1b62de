/*
 * Shows the registration menu, where four tappable views each navigate through an action from
 * RegisterMenuFragmentDirections. The binding is inflated once and reused whenever the view is
 * created again. Every resume clears the three fields of the shared SnsAccount, so no SNS login
 * values stay held while this menu is in the foreground.
 */
package jp.co.velnovik.app.ui.top.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.RegisterMenuBinding;
import jp.co.velnovik.app.ui.BaseFragment;

public class RegisterMenuFragment extends BaseFragment {
    // bind
    private RegisterMenuBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("新規会員登録");

        // Returning the retained root keeps the listeners already attached. The title is still set
        // on every call because it runs before this check.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.register_menu, container, false);

        // メールアドレスまたはSNS会員登録押下
        mBinding.registerAccountButton.setOnClickListener(v -> showNextScreen(RegisterMenuFragmentDirections.showRegisterInput()));

        // ゲスト会員ログイン押下
        mBinding.guestButton.setOnClickListener(v -> showNextScreen(RegisterMenuFragmentDirections.showGuestLogIn()));

        // 利用規約リンク押下
        mBinding.termLink.setOnClickListener(v -> showNextScreen(RegisterMenuFragmentDirections.showTermsOfService()));

        // 個人情報保護方針リンク押下
        mBinding.privacyPolicyLink.setOnClickListener(v -> showNextScreen(RegisterMenuFragmentDirections.showPrivacyPolicyFragment()));

        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so getLinkageType, getUserId and getLoginInfo all return null
        // again each time this menu comes back.
        SnsAccount.getInstance().removeLoginInfo();
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before its view was ever created. Inside it,
        // the click lambdas that capture this fragment are detached.
        if (mBinding != null) {
            mBinding.registerAccountButton.setOnClickListener(null);
            mBinding.guestButton.setOnClickListener(null);
            mBinding.termLink.setOnClickListener(null);
        }
        super.onDestroy();
    }
}
