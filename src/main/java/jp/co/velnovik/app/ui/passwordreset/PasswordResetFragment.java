/*
 * Shows the password reset screen, where the user enters a new password twice. On a button click
 * it checks the input locally, then makes three chained server calls: a linkage login with the
 * stored reset mail address, a fetch of that address's linkage data, and a save of the profile
 * parsed from that data with the new password set. Each call starts only from the previous call's
 * onSuccess, and any failure ends the chain with a generic error dialog. A full success clears the
 * stored reset address and navigates to the completion screen.
 */
package jp.co.velnovik.app.ui.passwordreset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.google.gson.Gson;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.PasswordResetBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * 「パスワードリセット」画面
 */
public class PasswordResetFragment extends BaseFragment {

    /**
     * UIバインダ
     */
    private PasswordResetBinding mBinding;

    /**
     * プログレスダイアログ
     */
    private ProgressDialogFragment mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle(getLanguageResource("3_7_password_reset", "header"));
        // The binding is released in onDestroy, so the click handlers below assume the fragment
        // has not yet been destroyed.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.password_reset, container, false);

        mBinding.changePasswordButton.setOnClickListener(v -> onClickChangePasswordButton());

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    /**
     * パスワード変更ボタンのクリックイベント
     */
    private void onClickChangePasswordButton() {
        // The progress dialog opens before validation, so every early exit below must dismiss it
        // before showing its own dialog.
        mProgressDialog = new ProgressDialogFragment();
        mProgressDialog.show(getChildFragmentManager(), getClassName());

        // Objects.toString maps a null Editable to an empty string, so a field with no text is
        // caught by the empty check below.
        String password = Objects.toString(mBinding.newPasswordInput.getText(), "");
        String reinputPassword = Objects.toString(mBinding.newPasswordReinputInput.getText(), "");

        // Only the first failing check sets the message. For example, "abc12" with a matching
        // re-entry fails the format rule because it has five characters. "abcdef" against "abcdeg"
        // passes the format and fails only the match. The re-entry is never format-checked itself,
        // because equality with a valid password implies it is valid.
        String errorMessage = null;

        // パスワード入力チェック
        if (password.isEmpty() || reinputPassword.isEmpty()) {
            errorMessage = "未入力の項目があります";
        } else if (!password.matches("[A-Za-z0-9]{6,12}")) {
            errorMessage = "正しいパスワードを入力してください";
        } else if (!password.equals(reinputPassword)) {
            errorMessage = "確認用パスワードと一致しませんでした。";
        }

        if (errorMessage != null) {
            // エラーメッセージを表示

            mProgressDialog.dismiss();

            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage(errorMessage);
            dialog.show(getChildFragmentManager(), getClassName());

            return;
        }

        // リンケージログインを行う

        final String mailAddress = getPreferences().loadPasswordResetMailAddress();

        // mProgressDialog stays open through the login and is dismissed only inside fetchLinkage
        // or in this onError.
        getReTSTADataManager().loginLinkage(getContext(), "email", mailAddress, new ReTSTADataManager.ApiResult<LinkageLogin>() {
            @Override
            public void onSuccess(LinkageLogin result) {
                // プロファイルを取得する

                fetchLinkage(mailAddress, password);
            }

            @Override
            public void onError(ApiResponse e) {
                // エラーメッセージ

                mProgressDialog.dismiss();

                AlertDialogFragment errorDialog = new AlertDialogFragment();
                errorDialog.setMessage("エラーが発生しました");
                errorDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * リンケージデータを取得する
     *
     * @param mailAddress
     *            メールアドレス
     * @param password
     *            パスワード
     */
    private void fetchLinkage(final String mailAddress, final String password) {
        // The same mail address used for the login is passed here, and password is the validated
        // text captured at click time.
        getReTSTADataManager().fetchLinkage(getContext(), "email", mailAddress, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] linkageArray) {
                mProgressDialog.dismiss();

                // An empty result is routed through this callback's own onError, so the user sees
                // the same logged generic error as a server failure.
                if (linkageArray == null || linkageArray.length == 0) {
                    onError(new ApiResponse(0, "no content"));

                    return;
                }

                try {
                    // リンケージデータからプロファイルを抽出する

                    Linkage linkage = linkageArray[0];
                    // Only the first linkage is used. Any exception from parsing or from setting
                    // the password is caught below and reported through onError.
                    final User profile = new Gson().fromJson(linkage.mLinkageData, User.class);

                    // The parsed profile carries the typed password in plain form into
                    // saveLinkage.
                    profile.mRawPassword.set(password);

                    saveProfile(profile);
                } catch (Exception e) {
                    onError(new ApiResponse(0, e.getMessage()));
                }
            }

            @Override
            public void onError(ApiResponse e) {
                // エラーメッセージ

                mProgressDialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(e, ""));

                AlertDialogFragment errorDialog = new AlertDialogFragment();
                errorDialog.setMessage("エラーが発生しました");
                errorDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    /**
     * プロファイルを保存する
     *
     * @param profile
     *            プロファイル
     */
    private void saveProfile(final User profile) {
        // A fresh local dialog is used because mProgressDialog was already dismissed when the
        // fetch succeeded.
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        // The save is keyed by the mail address inside the parsed profile, not by the address read
        // from preferences.
        getReTSTADataManager().saveLinkage(getContext(), "email", profile.mMailAddress, profile, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage result) {
                // The stored reset address is cleared only here. If the save fails, the address
                // stays in preferences and the button can run the whole chain again.
                progressDialog.dismiss();

                // パスワードリセット用のメールアドレスをクリアする

                getPreferences().savePasswordResetMailAddress(null);

                NavDirections action = PasswordResetFragmentDirections.showPasswordResetCompleted();
                showNextScreen(action);
            }

            @Override
            public void onError(ApiResponse e) {
                progressDialog.dismiss();

                Logger.warn(getClassName(), Objects.toString(e, ""));

                AlertDialogFragment errorDialog = new AlertDialogFragment();
                errorDialog.setMessage("エラーが発生しました");
                errorDialog.show(getChildFragmentManager(), getClassName());
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        return false; // バックキーを無効にする
    }
}
