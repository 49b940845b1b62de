/*
 * Confirmation screen that performs account withdrawal through the ReTSTA data manager. A tap on
 * the withdraw button unlinks the FCM token and removes the user. It then either logs in with the
 * stored user key, or registers a fresh user, re-links FCM and logs in. Each login or registration
 * copies the user's points, coupons and stamp cards into the "pref" SharedPreferences as JSON.
 * Local login state and notification subscriptions are then cleared and the completed screen is
 * shown. Network failures open a dialog whose OK button retries a step.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.annimon.stream.Optional;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.UnsubscribeConfirmBinding;
import jp.co.velnovik.app.network.model.FcmInfo;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.home.PrefCoupon;
import jp.co.velnovik.app.ui.home.PrefPoint;
import jp.co.velnovik.app.ui.home.PrefStampCard;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Withdrawal runs as a callback chain: removeFcmLinkage, removeUser, then registerNewUser and
 * saveFcmLinkage or straight to loginAsNewUser, then onUnsubscribed. Each step starts only from
 * the previous step's callback.
 */
public class UnsubscribeConfirmFragment extends BaseFragment {

    private Preferences mPref;
    /**
     * Stays null until the first onCreateView; after that the same view is returned whenever the
     * view is recreated.
     */
    private UnsubscribeConfirmBinding mBinding = null;
    private List<Runnable> mErrorList = new ArrayList<>();
    private AlertDialogFragment mAlertDialogFragment = null;
    /**
     * Created once per fragment instance; whether it is added doubles as the flag that a
     * withdrawal chain is running.
     */
    private ProgressDialogFragment mProgressDialogFragment = new ProgressDialogFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe_confirm, container, false);
        mPref = getPreferences();

        mBinding.cancelButton.setOnClickListener(view ->
         showPreviousScreen(UnsubscribeConfirmFragmentDirections.backToEditLoginProfileFragment()));

        mBinding.unsubscribeButton.setOnClickListener(view -> onClickUnsubscribeButton());

        return mBinding.getRoot();
    }

    /**
     * The progress dialog stays up for the whole chain; only error paths and loginAsNewUser's
     * success dismiss it.
     */
    private void onClickUnsubscribeButton() {
        // A second tap while the chain is running is ignored because the dialog is still attached.
        if (mProgressDialogFragment.isAdded()) {
            return;
        }
        // showNow commits synchronously, so isAdded is already true when the next tap is checked.
        mProgressDialogFragment.showNow(getChildFragmentManager(), getClassName());
        removeFcmLinkage();
    }

    private void removeUser() {
        getReTSTADataManager().removeUser(getContext(), new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The account is gone on the server, so the local login flag is cleared before the
                // next step is chosen.
                mPref.saveIsLogIn(false);
                String lastUserKey = (String) mPref.loadPreferences("retsta_last_user_key", String.class);
                String currentUserKey = getReTSTADataManager().getUserKey();
                // If a last user key is stored and differs from the manager's current key, the
                // stored key is reused for login. For example, stored "A" and current "B" lead to
                // loginAsNewUser. A null stored key, or one equal to the current key, leads to
                // registering a new user.
                if (lastUserKey != null && !lastUserKey.equals(currentUserKey)) {
                    loginAsNewUser();
                    return;
                }
                registerNewUser();
            }
            @Override
            public void onError(ApiResponse error) {
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                // Dismissing first lets the retry pass the isAdded guard. The retry then restarts
                // the whole chain from removeFcmLinkage.
                showErrorDialog(() -> onClickUnsubscribeButton());
            }
        });
    }

    private void registerNewUser() {
        getReTSTADataManager().registerUser(getContext(), null, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                String userKey = userInfo.mUserKey;
                // loginAsNewUser reads this key back, so it must be saved before the chain
                // continues.
                mPref.savePreference("retsta_last_user_key", userKey);

                // A separate preferences file from mPref, holding the points, coupons and stamp
                // cards as Gson JSON strings.
                final SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);

                Date buf = new Date();

                // A missing key yields "". Gson returns null for empty input, which the null
                // checks below turn into empty containers.
                String prefPointJson = pref.getString("points", "");
                String prefCouponJson = pref.getString("coupons", "");
                String prefStampCardJson = pref.getString("stampcards", "");
                Gson gson = new Gson();

                PrefPoint prefPoint = gson.fromJson(prefPointJson, PrefPoint.class);
                PrefCoupon prefCoupon = gson.fromJson(prefCouponJson, PrefCoupon.class);
                PrefStampCard prefStampCard = gson.fromJson(prefStampCardJson, PrefStampCard.class);

                Logger.debug("checkLoginBonus", "");
                if(prefPoint == null) {
                    prefPoint =new PrefPoint();

                    prefPoint.points = new ArrayList<>();
                }
                if(prefCoupon == null) {
                    prefCoupon = new PrefCoupon();

                    prefCoupon.coupon = new ArrayList<>();
                }
                if(prefStampCard == null) {
                    prefStampCard = new PrefStampCard();

                    prefStampCard.stampcard = new ArrayList<>();
                }

                // Server items are appended to whatever lists were already stored. Existing
                // entries are kept, and nothing is de-duplicated.
                for (UserInfo.Point item : userInfo.getPointList()) {
                    prefPoint.points.add(item);
                }
                for (UserInfo.Coupon item : userInfo.getCouponList()) {
                    prefCoupon.coupon.add(item);
                }
                for (UserInfo.StampCard item : userInfo.getStampCardList()) {
                    prefStampCard.stampcard.add(item);
                }

                // Each commit is a separate synchronous write, so the three keys are stored one
                // after another rather than atomically.
                pref.edit().putString("points", gson.toJson(prefPoint)).commit();
                pref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                pref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();
                // The chain continues to saveFcmLinkage, which ends in loginAsNewUser on every
                // path.
                saveFcmLinkage();

            }
            @Override
            public void onError(ApiResponse error) {
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                // The retry runs registerNewUser alone. The progress dialog dismissed above is not
                // shown again.
                showErrorDialog(() -> registerNewUser());
            }
        });
    }

    private void loginAsNewUser() {
        // Reads the key saved by registerNewUser, or one left from an earlier registration when
        // removeUser branches here directly.
        final String newUserKey = (String) mPref.loadPreferences("retsta_last_user_key", String.class);
        getReTSTADataManager().loginUser(getContext(), newUserKey, new ReTSTADataManager.ApiResult<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The progress dialog closes as soon as login succeeds, before the local data is
                // rewritten.
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);

                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                final SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);

                Gson gson = new Gson();

                PrefPoint prefPoint = null;
                PrefCoupon prefCoupon = null;
                PrefStampCard prefStampCard = null;


                Logger.debug("checkLoginBonus", "");

                // Unlike registerNewUser, the lists start empty, so stored points, coupons and
                // stamp cards are replaced by the server's lists instead of being merged with
                // them.
                prefPoint =new PrefPoint();

                prefPoint.points = new ArrayList<>();

                prefCoupon = new PrefCoupon();

                prefCoupon.coupon = new ArrayList<>();

                prefStampCard = new PrefStampCard();

                prefStampCard.stampcard = new ArrayList<>();

                for (UserInfo.Point item : userInfo.getPointList()) {
                    prefPoint.points.add(item);
                }
                for (UserInfo.Coupon item : userInfo.getCouponList()) {
                    prefCoupon.coupon.add(item);
                }
                for (UserInfo.StampCard item : userInfo.getStampCardList()) {
                    prefStampCard.stampcard.add(item);
                }

                pref.edit().putString("points", gson.toJson(prefPoint)).commit();
                pref.edit().putString("coupons", gson.toJson(prefCoupon)).commit();
                pref.edit().putString("stampcards", gson.toJson(prefStampCard)).commit();

                // onUnsubscribed runs only after all three commits have returned.
                onUnsubscribed();
            }
            @Override
            public void onError(ApiResponse error) {
                Optional.ofNullable(mProgressDialogFragment).ifPresent(DialogFragment::dismiss);
                // The retry repeats only the login step, using the same stored key.
                showErrorDialog(() -> loginAsNewUser());
            }
        });
    }

    /**
     * Final step of the chain: it clears local user state and notification subscriptions, then
     * navigates to the completed screen.
     */
    private void onUnsubscribed() {
        mPref.saveIsLoggedIn(false);
        mPref.saveNickname(null);
        mPref.saveGuestFirstSetting("");
        // These four calls drop every area and profile topic subscription, so the removed account
        // stops receiving its notifications.
        NotificationChannelSettings.removeAllLAlertArea(getContext());
        NotificationChannelSettings.removeAllUserProfileTopic(getContext());
        NotificationChannelSettings.removeAllSegmentArea(getContext());
        NotificationChannelSettings.removeAllOnTimeArea(getContext());
        mPref.savePopUpInfoDate("");

        showNextScreen(UnsubscribeConfirmFragmentDirections.showUnsubscribeCompletedFragment());
    }

    private void showTopScreen() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        mPref.savePopUpInfoDate("");
        Intent finishIntent = new Intent("KEY_FINISH");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(finishIntent);
        getActivity().finish();
        startActivity(intent);
    }

    /**
     * Builds a one-button alert showing a communication error message. The OK button runs the
     * given retry action.
     */
    private void showErrorDialog(Runnable onOkClick) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
        dialog.setButtonFlags(1);
        dialog.setPositiveButton((d, which) -> onOkClick.run());
        dialog.show(getChildFragmentManager(), getClassName());
    }

    private void saveFcmLinkage() {
        // A user key is required for the linkage call; with none, linking is skipped and the chain
        // goes straight to login.
        final String fcmToken = mPref.loadFcmToken();
        final String userKey = getReTSTADataManager().getUserKey();
        if (userKey == null || userKey.isEmpty()) {
            loginAsNewUser();
            return;
        }
        FcmInfo data = new FcmInfo();
        data.mFcmToken = fcmToken;
        // Both outcomes continue to loginAsNewUser, so a failed FCM linkage never stops the
        // withdrawal.
        getReTSTADataManager().saveLinkage(getContext(), "firebase", userKey, data, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage data) {
                loginAsNewUser();
            }
            @Override
            public void onError(ApiResponse error) {
                // ignore error
                loginAsNewUser();
            }
        });
    }

    /**
     * Both outcomes continue to removeUser, so a failed unlink never stops the withdrawal.
     */
    private void removeFcmLinkage() {
        getReTSTADataManager().removeLinkage(getContext(), "firebase", new ReTSTADataManager.ApiResult<Void>() {
            @Override
            public void onSuccess(Void data) {
                removeUser();
            }
            @Override
            public void onError(ApiResponse error) {
                // ignore error
                removeUser();
            }
        });
    }
}
