/*
 * Confirms the guest area picked on the previous screen and, on start, saves a guest profile to
 * the server before leaving the log-in flow. start builds the User, shows a progress dialog that
 * doubles as a re-entry guard, and calls saveLinkage. The success callback stores the log-in
 * state, the guest area and the alert-area setting, in that order, before opening home. The
 * failure callback only shows the connection-error message, so the user stays on this screen and
 * can retry.
 */
package jp.co.velnovik.app.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.GuestLogInConfirmBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.CityMap;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * ゲストログイン確認: saves the guest profile as the user's "original" linkage (read by home) and the
 * area as the guest setting, then goes home.
 */
public class GuestLogInConfirmFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ゲストログイン");
        // The key arrives under GuestLogInFragment.KEY_REGION and is empty when the guest did not
        // pick an area, since that screen always puts its current value.
        String region = requireArguments().getString(GuestLogInFragment.KEY_REGION, "");
        GuestLogInConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.guest_log_in_confirm, container, false);
        // The key is shown through the alert-area map, the same map the previous screen picked
        // from.
        binding.regionText.setText("地域: " + CityMap.getAlertAreaMap().get(region));
        binding.startButton.setOnClickListener(v -> start(region));
        return binding.getRoot();
    }

    private void start(String region) {
        // The guest profile carries only the account type, the area key and an empty alert-area
        // list.
        User guest = new User();
        guest.mAccount = User.Account.GUEST;
        guest.mRegion = region;
        guest.mAlertRegions = new ArrayList<>();
        // A second tap while the request runs finds the progress dialog and does nothing.
        if (getChildFragmentManager().findFragmentByTag(getClassName()) != null) {
            return;
        }
        ProgressDialogFragment progress = new ProgressDialogFragment();
        // showNow commits the dialog immediately, so the tag check above already sees it on the
        // very next tap.
        progress.showNow(getChildFragmentManager(), getClassName());
        ReTSTADataManager manager = getReTSTADataManager();
        // The linkage type is "original" and its id is the current user key from the data manager,
        // unlike registration, which keys its "email" linkage by mail address.
        manager.saveLinkage(getContext(), "original", manager.getUserKey(), guest, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage result) {
                progress.dismiss();
                // false marks the device as a guest rather than a logged-in member; the area then
                // becomes both the guest setting and the notification alert area before home
                // opens.
                getPreferences().saveIsLoggedIn(false);
                getPreferences().saveGuestFirstSetting(region);
                NotificationChannelSettings.setLAlertArea(getContext(), region, 0);
                LoginActivity.startMain(requireActivity());
            }

            @Override
            public void onError(ApiResponse error) {
                // Dismissing the dialog lets the tag check pass again, so the start button works
                // for a retry after the alert.
                progress.dismiss();
                LoginActivity.alert(GuestLogInConfirmFragment.this, LoginActivity.MESSAGE_CONNECTION_ERROR);
            }
        });
    }
}
