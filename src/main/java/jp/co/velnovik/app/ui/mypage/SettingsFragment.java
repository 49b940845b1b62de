package jp.co.velnovik.app.ui.mypage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.SettingsBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings.Channel;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * Settings: push channels, on-time news and weather, use of location, app version. A switch is
 * saved as soon as it changes. The news channel also carries the alert areas, which are
 * re-applied through NotificationChannelSettings; on-time weather subscribes the user's region.
 */
public class SettingsFragment extends BaseFragment {

    private SettingsBinding mBinding = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("設定");
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.settings, container, false);
        Preferences pref = getPreferences();
        String region = region(pref);
        mBinding.setIsRegionSetting(!region.isEmpty());

        bindChannel(mBinding.switchPushTopics, Channel.TOPICS_ALL, (v, on) -> {
            // setLAlertArea keeps an area only while the news channel is permitted.
            for (int i = 0; i < 4; i++) {
                NotificationChannelSettings.setLAlertArea(getContext(), pref.loadAlertArea(i), i);
            }
        });
        bindChannel(mBinding.switchPushInfo, Channel.INFO, null);
        bindChannel(mBinding.switchPushCoupon, Channel.COUPON, null);
        bindChannel(mBinding.switchPushUpdate, Channel.UPDATE, null);
        bindChannel(mBinding.switchOnTimeNews, Channel.ON_TIME_NEWS, null);
        bindChannel(mBinding.switchOnTimeWeather, Channel.ON_TIME_WEATHER, (v, on) -> {
            if (on) {
                NotificationChannelSettings.setOnTimeArea(getContext(), region, 0);
            } else {
                NotificationChannelSettings.removeAllOnTimeArea(getContext());
            }
        });

        mBinding.switchGpsInfo.setChecked(pref.loadGpsFunction());
        mBinding.switchGpsInfo.setOnCheckedChangeListener((v, on) -> pref.saveGpsFunction(on));
        return mBinding.getRoot();
    }

    /**
     * Shows the channel's permission and saves each change, then runs onChange if given.
     */
    private void bindChannel(CompoundButton view, Channel channel, @Nullable CompoundButton.OnCheckedChangeListener onChange) {
        view.setChecked(NotificationChannelSettings.isPermitted(getContext(), channel));
        view.setOnCheckedChangeListener((v, on) -> {
            NotificationChannelSettings.setIsPermitted(getContext(), channel, on);
            if (onChange != null) {
                onChange.onCheckedChanged(v, on);
            }
        });
    }

    /**
     * The guest's chosen area, or the member's region from the saved profile; "" when none.
     */
    private static String region(Preferences pref) {
        if (!pref.loadIsLoggedIn()) {
            return pref.loadGuestFirstSetting();
        }
        User user = new Gson().fromJson(pref.loadLinkageData(), User.class);
        return user == null ? "" : Objects.toString(user.mRegion, "");
    }
}
