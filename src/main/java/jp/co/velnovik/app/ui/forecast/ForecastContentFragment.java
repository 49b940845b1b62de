/*
 * Fills a weather screen from app settings and a CMS forecast, and slides a separately supplied
 * pager in and out as the content scrolls. onCreateView loads four weather images and the
 * more-link target from the first AppSettings entry, then posts fetchUserInfo 200 ms later.
 * fetchUserInfo picks a region from the user's linkage data or from the guest setting and passes
 * it to fetchWeatherForecast, which binds the first forecast found and builds the alert chips.
 * setAdvView must be called before onCreateView, because the scroll listener is attached only when
 * the pager is non-null.
 */
package jp.co.velnovik.app.ui.forecast;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ForecastContentBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public class ForecastContentFragment extends BaseFragment {

    private ForecastContentBinding mBinding = null;
    /**
     * Set from outside via setAdvView; OnScrollListener moves it vertically by changing its
     * translationY.
     */
    private ViewPager mAdvView;

    /**
     * Receives the show-warning button click; cleared in onDestroy.
     */
    private OnClickItemListener mOnClickItemListener = null;

    public void setAdvView(ViewPager advView) {
        this.mAdvView = advView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (mBinding != null) return mBinding.getRoot();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.forecast_content, container, false);

        if(mAdvView != null) mBinding.scrollView.setOnScrollChangeListener(new OnScrollListener());

        // Optional makes the click do nothing when no listener has been set.
        mBinding.warningLayout.showWarningButton.setOnClickListener(view -> Optional.ofNullable(mOnClickItemListener).ifPresent(OnClickItemListener::onClickShowWarning));
        // A failure while reading settings, such as an empty settings array or a missing "weather"
        // entry, is caught here, leaving the images unloaded and the more button without a
        // listener.
        try {
            AppSettings[] appSettings = getPreferences().loadAppSettings();

            // The current time in milliseconds is appended as "?<millis>", so each view creation
            // loads the images under a new URL.
            String query = String.format(Locale.getDefault(), "?%d", System.currentTimeMillis());
            // The settings value is serialized again with Gson and parsed as a JSON array of
            // objects, each mapping an image key to a URL.
            String json = new Gson().toJson(appSettings[0].mApp.get("weather").get("image"));
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    // Only the four known keys load an image; any other key is ignored.
                    switch (key) {
                        case "天気":
                            Glide.with(getContext()).load(value + query).into(mBinding.weatherImage);
                            break;
                        case "気温":
                            Glide.with(getContext()).load(value + query).into(mBinding.temparetureImage);
                            break;
                        case "週間天気":
                            Glide.with(getContext()).load(value + query).into(mBinding.weekForecastImage);
                            break;
                        case "衛星画像":
                            Glide.with(getContext()).load(value + query).into(mBinding.satelliteImage);
                            break;
                    }
                }
            }

            String more = (String) appSettings[0].mApp.get("weather").get("more");
            // FctUrlUtil.getWebUrl runs inside the click lambda, so the link is converted when
            // tapped, not now.
            mBinding.moreButton.setOnClickListener(view -> showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), more), "", true)));
        } catch (Exception e) {

        }
        // The fetch runs 200 ms after the view is created, posted on the root view.
        mBinding.getRoot().postDelayed(() -> fetchUserInfo(), 200);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        mOnClickItemListener = null;
        super.onDestroy();
    }

    private void fetchUserInfo() {
        // The progress dialog is shown before the request and dismissed in both callbacks.
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.show(getChildFragmentManager(), getClassName());
        // Logged-in users are matched against the "email" linkage, others against "original".
        String linkageType = "original";
        if (getPreferences().loadIsLoggedIn()) {
            linkageType = "email";
        }
        // A final copy is needed because the filter lambda captures it.
        String finalLinkageType = linkageType;
        getReTSTADataManager().fetchLinkage(getContext(), linkageType, null, new ReTSTADataManager.ApiResult<Linkage[]>() {

            @Override
            public void onSuccess(Linkage[] result) {
                progressDialogFragment.dismiss();
                // Takes the first non-null linkage whose type equals the requested one; if none
                // matches, or result is null, the guest setting is used instead.
                Stream.ofNullable(result)
                        .filter(item -> {
                            if (item == null || item.mLinkageType == null || !item.mLinkageType.equals(finalLinkageType)) {
                                return false;
                            }
                            return true;
                        })
                        .findFirst()
                        .ifPresentOrElse(item -> {
                            // The region comes from the linkage data's JSON; a null, empty or
                            // "etc" region falls back to "101".
                            User user = new Gson().fromJson(item.mLinkageData, User.class);
                            String city = Objects.toString(user.mRegion, "");
                            if (city.isEmpty() || city.equals("etc")) {
                                city = "101";
                            }
                            fetchWeatherForecast(city);
                        }, () -> {
                            // The guest path applies the same fallback rule to the stored guest
                            // setting.
                            String region = getPreferences().loadGuestFirstSetting();
                            if (region.isEmpty() || region.equals("etc")) {
                                region = "101";
                            }
                            fetchWeatherForecast(region);
                        });
            }

            @Override
            public void onError(ApiResponse error) {
                progressDialogFragment.dismiss();
                // On error only a warning is logged, and no forecast is requested.
                Logger.warn(getClassName(), Objects.toString(error, ""));
            }
        });
    }

    private void fetchWeatherForecast(final String city) {
        // This catch covers only failures while starting the request, such as showing the dialog;
        // failures inside the callbacks are handled there.
        try{
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            progressDialogFragment.show(getChildFragmentManager(), getClassName());
            // The results come back as a list of maps, and only each map's "android" entry is read
            // below.
            getReTSTADataManager().fetchCms(getContext(), "weather", city, "android", null, null,
                    "publish", new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                        @Override
                        public void onSuccess(List<Map<String, Cms[]>> result) {
                            // Any exception while filling the views is logged, and the screen
                            // keeps whatever it had.
                            try {
                                progressDialogFragment.dismiss();
                                if (result == null || result.size() == 0) return;

                                List<WeatherForecast> weatherForecastList = new ArrayList<>();
                                for (Map<String, Cms[]> map : result) {
                                    Cms[] cmsArray = map.get("android");
                                    // A map with no "android" array is skipped, and forecasts
                                    // from the other maps are kept.
                                    if (cmsArray == null || cmsArray.length == 0) continue;
                                    for (Cms cms : cmsArray) {
                                        try {
                                            // Each Cms is converted with GsonUtil; one that fails
                                            // to convert is logged and skipped without dropping
                                            // the others.
                                            WeatherForecast weatherForecast = (WeatherForecast) GsonUtil.fromJson(cms, WeatherForecast.class);
                                            weatherForecastList.add(weatherForecast);
                                        } catch (Exception e) {
                                            Logger.error(getClassName(), e.getMessage(), e);
                                        }
                                    }
                                }
                                if (weatherForecastList.size() == 0) return;

                                // Only the first converted forecast is shown: if three maps yield
                                // 2, 0 and 1 forecasts, this is the first forecast of the first
                                // map.
                                WeatherForecast weatherForecast = weatherForecastList.get(0);
                                // The city and forecast go to the warning layout and the main
                                // binding through data binding.
                                mBinding.warningLayout.setCity(city);
                                mBinding.warningLayout.setWeatherForecast(weatherForecast);
                                mBinding.setWeatherForecast(weatherForecast);
                                getPreferences().loadAppSettings();

                                mBinding.todayLayout.setVisibility(View.VISIBLE);
                                // The forecast's date-time string is parsed as Tokyo time, and the
                                // formatter uses the same time zone so the shown month, day and
                                // weekday match it.
                                Calendar today = DateTimeUtil.convertDateStringToCalendar(weatherForecast.mCmsOther.mWeatherDt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                                SimpleDateFormat sdf = new SimpleDateFormat("今日 MM/dd(E)の天気", Locale.JAPAN);
                                sdf.setTimeZone(today.getTimeZone());
                                mBinding.setToday(sdf.format(today.getTime()));
                                // Six columns for the weekly list.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, LinearLayoutManager.VERTICAL, false);
                                mBinding.weeklyRecyclerView.setLayoutManager(gridLayoutManager);
                                // With no alerts, the placeholder is shown and the chip box and
                                // colour area are hidden.
                                if (weatherForecast.mCmsOther.mAlert == null || weatherForecast.mCmsOther.mAlert.size() == 0) {
                                    mBinding.warningLayout.flexBox.setVisibility(View.GONE);
                                    mBinding.warningLayout.noContent.setVisibility(View.VISIBLE);
                                    mBinding.warningLayout.colorContent.setVisibility(View.GONE);
                                } else {
                                    mBinding.warningLayout.flexBox.setVisibility(View.VISIBLE);
                                    mBinding.warningLayout.noContent.setVisibility(View.GONE);
                                    mBinding.warningLayout.colorContent.setVisibility(View.VISIBLE);
                                    for (String value : weatherForecast.mCmsOther.mAlert) {
                                        // Null or empty alert strings are skipped.
                                        if (Objects.toString(value, "").isEmpty()) {
                                            continue;
                                        }
                                        int layoutId = 0;
                                        // 特別警報 contains 警報, so it is tested first; otherwise a
                                        // special alert would get the plain alarm layout.
                                        if (value.contains("特別警報")) {
                                            layoutId = R.layout.forecast_special_alarm;
                                        } else if (value.contains("警報")) {
                                            layoutId = R.layout.forecast_alarm;
                                        } else if (value.contains("注意報")) {
                                            layoutId = R.layout.forecast_warning;
                                        }
                                        // The trailing kind word is stripped for the chip text;
                                        // since the leftmost match wins, a value ending in 特別警報
                                        // loses all four characters, not just the final 警報.
                                        value = value.replaceAll("(警報|注意報|特別警報)$", "");
                                        // Values matching none of the three kinds keep layoutId 0
                                        // and get no chip.
                                        if (layoutId != 0) {
                                            TextView textView = (TextView) getLayoutInflater().inflate(layoutId, mBinding.warningLayout.flexBox, false);
                                            textView.setText(value);
                                            mBinding.warningLayout.flexBox.addView(textView);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger.error(getClassName(), e.getMessage(), e);
                            }
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            // On error the dialog is dismissed and the screen keeps its current
                            // content.
                            progressDialogFragment.dismiss();
                            Logger.error(getClassName(), Objects.toString(error, ""));
                        }
                    });
        }catch (Exception e){

        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClickShowWarning();
    }

    /**
     * Moves the supplied pager down out of view when the content scrolls down by a clear step, and
     * back when it scrolls up or reaches the end, by animating translationY.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {

        /**
         * Direction of the last accepted scroll step; further steps in that direction start no new
         * animation.
         */
        private boolean isScrollDown = false;
        /**
         * The running animation, cancelled before a new one starts so two never drive translationY
         * at once.
         */
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View scrollerView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                ScrollView scrollView = null;
                if (scrollerView instanceof ScrollView) {
                    scrollView = (ScrollView) scrollerView;
                }
                if (scrollView == null) return;

                // Scrolled to the bottom of the content?
                int diff = (scrollView.getChildAt(0).getBottom() - (scrollView.getMeasuredHeight() + scrollView.getScrollY()));
                boolean isTop = (diff <= 0);

                int deltaScrollY = scrollY - oldScrollY;
                // 18 dp in pixels: at density 2.0 the threshold is 36 px.
                int threshold = (int) (DisplayUtil.getDensityScale(getActivity()) * 18);
                // Away from the end, steps under the threshold and steps continuing the last
                // direction are ignored; at the end every step passes.
                if(!isTop){
                    if (Math.abs(deltaScrollY) < threshold) return;
                    if (isScrollDown && (deltaScrollY > 0) || !isScrollDown && deltaScrollY < 0) return;
                }

                isScrollDown = deltaScrollY > 0;

                // Control view.
                int advertisingHeight = mAdvView.getMeasuredHeight();
                int startY = (int) mAdvView.getTranslationY();
                int endY = 0;
                int duration = 0;

                // Showing animates toward 0 and hiding toward the pager's full height, and the
                // duration scales so that a full move takes 400 ms: with height 200 and
                // translation 50, showing takes 50*400/200 = 100 ms and hiding takes 150*400/200 =
                // 300 ms.
                if (isTop || deltaScrollY < 0) {
                    duration = (int) (startY * 400.0f / advertisingHeight);
                } else {
                    endY = advertisingHeight;
                    duration = (int) ((advertisingHeight - startY) * 400.0f / advertisingHeight);
                }

                if (animator != null) animator.cancel();

                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", startY, endY, duration, advertisingHeight));

                animator = ValueAnimator.ofInt(startY, endY);
                animator.addUpdateListener(animation -> {
                    Object value = animation.getAnimatedValue();
                    if (!(value instanceof Integer)) return;

                    int tmp = (Integer) value;
                    mAdvView.setTranslationY(tmp);

                    // At full translation the pager is also made GONE, and any lower value makes
                    // it VISIBLE again.
                    if (tmp >= advertisingHeight) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
