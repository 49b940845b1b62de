package jp.co.velnovik.app.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.SplashActivityBinding;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.ui.BaseActivity;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.home.PrefPoint;
import jp.co.velnovik.app.ui.language.BasicLanguageActivity;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Launcher. Readies the data manager (app settings, the user registered on the first run or logged
 * in, the masters, the language table), then opens the language choice, the log-in screens or the
 * main screen. When a step fails the reload button shows, and a tap runs the chain again.
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";

    /** Link hosts MainActivity handles; it hands any other link back here, so those are dropped. */
    private static final List<String> MAIN_HOSTS = Arrays.asList("mypage", "quiz", "enquete", "prize", "media", "quicq-end");

    private SplashActivityBinding mBinding;
    private Preferences mPref;
    private ReTSTADataManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.splash_activity, null, false);
        setContentView(mBinding.getRoot());
        mPref = new Preferences(this);
        mManager = ReTSTADataManager.getInstance(this);
        mBinding.reloadButton.setOnClickListener(v -> start());
        start();
    }

    private void start() {
        mBinding.reloadButton.setVisibility(View.GONE);
        if (!NetworkUtil.isConnected(this)) {
            fail(null);
            return;
        }
        mManager.fetchAppSettings(this, new Step<>(settings -> {
            mPref.saveAppSettings(settings);
            String key = (String) mPref.loadPreferences("retsta_last_user_key", String.class);
            Step<UserInfo> next = new Step<>(this::onLoggedIn);
            if (key == null) {
                mManager.registerUser(this, null, next);
            } else {
                mManager.loginUser(this, key, next);
            }
        }));
    }

    private void onLoggedIn(UserInfo info) {
        mPref.savePreference("retsta_last_user_key", info.mUserKey);
        // The login bonus waits in "pref" for home's popups, as after home's own login.
        SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
        PrefPoint point = new Gson().fromJson(pref.getString("points", ""), PrefPoint.class);
        if (point == null) {
            point = new PrefPoint();
            point.points = new ArrayList<>();
        }
        point.points.addAll(info.getPointList());
        pref.edit().putString("points", new Gson().toJson(point)).apply();

        mManager.fetchCouponMaster(this, null, null, null, null, null, null, null, new Step<>(c ->
                mManager.fetchStampCardMaster(this, null, null, null, null, null, null, null, new Step<>(s ->
                        mManager.fetchQrCardMaster(this, null, null, null, new Step<>(q -> route()))))));
    }

    /** No language yet: the language choice; no account chosen (home never reached): log in; else home. */
    private void route() {
        LanguageResource.load(this);
        Intent intent;
        if (mPref.loadPreferences("language_code", String.class) == null) {
            intent = new Intent(this, BasicLanguageActivity.class);
        } else if (!Boolean.TRUE.equals(mPref.loadPreferences("is_log_in", Boolean.class))) {
            intent = new Intent(this, LoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class).putExtra("isLaunching", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Uri data = getIntent().getData();
            if (data != null && MAIN_HOSTS.contains(data.getHost())) {
                intent.setData(data);
            }
        }
        startActivity(intent);
        finish();
    }

    /** One step of the chain: a result goes on to the next, an error shows the reload button. */
    private class Step<T> implements ReTSTADataManager.ApiResult<T> {
        private final Consumer<T> mNext;

        Step(Consumer<T> next) {
            mNext = next;
        }

        @Override
        public void onSuccess(T result) {
            if (!isFinishing()) {
                mNext.accept(result);
            }
        }

        @Override
        public void onError(ApiResponse error) {
            fail(error);
        }
    }

    private void fail(ApiResponse error) {
        Logger.warn(TAG, Objects.toString(error, "no connection"));
        if (mBinding != null) {
            mBinding.reloadButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
