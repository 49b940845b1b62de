/*
 * Shows the weather tab as two containers, a forecast child fragment and a warning list, with only
 * one of them visible at a time. displayWeatherForecast adds the child once and switches back to
 * the forecast. The child calls onClickShowWarning, which fetches CMS entries, collects the alert
 * strings by key and passes them to displayWarning. displayWarning rebuilds the list and switches
 * to it. The binding survives repeated onCreateView calls and is cleared in onDestroy, so the
 * asynchronous callback and displayWeatherForecast check it before touching views.
 */
package jp.co.velnovik.app.ui.forecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ForecastBinding;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmAreaBinding;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmBinding;
import jp.co.velnovik.app.databinding.ForecastWarningAndAlarmItemCityBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Home tab "weather". It holds the forecast of the user's region (ForecastContentFragment) and,
 * from its warning button, the warning screen: every city by area with its current warnings.
 */
public class WeatherForecastFragment extends BaseFragment implements ForecastContentFragment.OnClickItemListener {

    /** Areas by the first digit of a city code (User.City). */
    private static final String[][] AREAS = {{"1", "中通り"}, {"2", "浜通り"}, {"3", "会津"}};

    /**
     * Reused by later onCreateView calls so the same layout and child container stay in place;
     * null before the first inflate and after onDestroy.
     */
    private ForecastBinding mBinding = null;
    /**
     * Created once, lazily, by displayWeatherForecast; null until the tab is first selected.
     */
    private ForecastContentFragment mContentFragment;
    /**
     * Handed to the content fragment only when that fragment is created, so setAdvView must run
     * before the first displayWeatherForecast to reach it.
     */
    private ViewPager mAdvView;

    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns the existing root instead of inflating again, which keeps the child fragment and
        // any warning list already built.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.forecast, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Once this is null, displayWeatherForecast and the CMS callback skip their view work.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Called when the tab is selected. The forecast is built the first time; it loads its region's
     * data itself. Later calls return from the warning screen to the forecast.
     */
    public void displayWeatherForecast() {
        // There is nothing to show into before onCreateView has run.
        if (mBinding == null) {
            return;
        }
        if (mContentFragment == null) {
            mContentFragment = new ForecastContentFragment();
            mContentFragment.setAdvView(mAdvView);
            mContentFragment.setOnClickItemListener(this);
            // replace leaves this one child as the container's only fragment.
            getChildFragmentManager().beginTransaction().replace(R.id.content_container, mContentFragment).commit();
        }
        // Runs on every call, so selecting the tab again while the warning list is open returns to
        // the forecast.
        showWarning(false);
    }

    private void showWarning(boolean show) {
        // The two containers are always set to opposite states, so exactly one is visible.
        mBinding.contentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.warningContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickShowWarning() {
        // Fetches CMS entries for the arguments "weather", "android" and "publish"; the result
        // comes back asynchronously through the callbacks below.
        getReTSTADataManager().fetchCms(getContext(), "weather", null, "android", null, null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        // Maps a CMS key to its alert strings; displayWarning looks these keys up
                        // by city code. A later entry with the same key replaces an earlier one.
                        Map<String, List<String>> alerts = new HashMap<>();
                        for (Map<String, Cms[]> map : result) {
                            // Every result map must hold an "android" array; a map without one
                            // throws NullPointerException with the message "android" and is not
                            // skipped.
                            for (Cms cms : Objects.requireNonNull(map.get("android"), "android")) {
                                WeatherForecast forecast = GsonUtil.fromJson(cms, WeatherForecast.class);
                                // An entry without the other block adds nothing, so its city later
                                // shows no warnings.
                                if (forecast.mCmsOther != null) {
                                    alerts.put(forecast.mCmsKey, forecast.mCmsOther.mAlert);
                                }
                            }
                        }
                        // The response can arrive after onDestroy; the built map is then dropped.
                        if (mBinding != null) {
                            displayWarning(alerts);
                        }
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // Errors are only logged; the screen stays on the forecast and no warning
                        // list is built.
                        Logger.warn(getClassName(), Objects.toString(error, ""));
                    }
                });
    }

    /** Lists every city of each area with its warnings by city code, or "発表なし". */
    private void displayWarning(Map<String, List<String>> alerts) {
        // Builds a fresh warning view on each call, kept detached until it replaces the
        // container's contents at the end.
        LayoutInflater inflater = getLayoutInflater();
        ForecastWarningAndAlarmBinding warning = DataBindingUtil.inflate(inflater,
                R.layout.forecast_warning_and_alarm, mBinding.warningContainer, false);
        // The back button only flips visibility; the built list stays in the container until the
        // next fetch replaces it.
        warning.backButton.setOnClickListener(view -> showWarning(false));
        for (String[] area : AREAS) {
            ForecastWarningAndAlarmAreaBinding areaBinding = DataBindingUtil.inflate(inflater,
                    R.layout.forecast_warning_and_alarm_area, warning.areaLayout, true);
            areaBinding.areaName.setText(area[1]);
            // A city joins the area whose digit its key starts with, and a key that starts with
            // any other digit appears in no area. Cities within an area follow CityMap's iteration
            // order.
            for (Map.Entry<String, String> city : User.CityMap.entrySet()) {
                if (!city.getKey().startsWith(area[0])) {
                    continue;
                }
                ForecastWarningAndAlarmItemCityBinding cityBinding = DataBindingUtil.inflate(inflater,
                        R.layout.forecast_warning_and_alarm_item_city, areaBinding.cityLayout, true);
                cityBinding.cityName.setText(city.getValue());
                // A city with no entry in alerts gets no labels.
                List<String> values = alerts.get(city.getKey());
                for (String value : values == null ? Collections.<String>emptyList() : values) {
                    // Each alert string becomes one label whose layout alertLayout picks; for
                    // example, a value containing 警報 but not 特別警報 uses forecast_alarm.
                    TextView label = (TextView) inflater.inflate(alertLayout(value), cityBinding.flexBox, false);
                    label.setText(value);
                    cityBinding.flexBox.addView(label);
                }
                // The no-alert text shows only when no label was added, which includes a city
                // whose list exists but is empty.
                cityBinding.noAlert.setVisibility(cityBinding.flexBox.getChildCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
        // Removing the previous list first keeps repeated fetches from stacking lists.
        mBinding.warningContainer.removeAllViews();
        mBinding.warningContainer.addView(warning.getRoot());
        showWarning(true);
    }

    /** The label colour by level; "特別警報" contains "警報", so it is tested first. */
    private static int alertLayout(String value) {
        // The tests run from most to least severe, and any value without 警報, unknown text
        // included, falls through to forecast_warning.
        if (value.contains("特別警報")) {
            return R.layout.forecast_special_alarm;
        }
        return value.contains("警報") ? R.layout.forecast_alarm : R.layout.forecast_warning;
    }
}
