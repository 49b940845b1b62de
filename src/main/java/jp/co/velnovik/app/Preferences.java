/*
 * Wraps one private SharedPreferences file with load/save pairs under fixed keys, some extended by
 * a caller-supplied suffix such as an index or category key. String items go through put/get,
 * objects through putJson/getJson using this instance's Gson, and booleans call the preferences
 * API directly. Every write uses apply, so it returns before reaching disk, while later loads on
 * the same file already see the new value. Some keys are only saved here and have no loader.
 */
package jp.co.velnovik.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import jp.co.velnovik.app.network.model.PackageHomeTop;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;

/**
 * App settings in SharedPreferences. An instance keeps no state of its own, so any number may be
 * created. Objects are stored as Gson JSON; saving null removes the item. String loaders whose
 * callers use the value without a null check return "" when nothing is stored, the others null.
 */
public class Preferences {

    /**
     * File name shared by every instance; values saved under a different name would not be read
     * here.
     */
    private static final String NAME = "app_preferences";

    private final SharedPreferences mPrefs;
    private final Gson mGson = new Gson();

    public Preferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPrefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The value stored under key if it is of the given type, otherwise null.
     */
    public Object loadPreferences(String key, Class<?> type) {
        // getAll is read without a typed getter, so a type mismatch gives null instead of an
        // exception; e.g. a key written with putBoolean and asked for as String.class returns
        // null.
        Object value = mPrefs.getAll().get(key);
        return type.isInstance(value) ? value : null;
    }

    /**
     * Writes the raw string; null removes the key, as putString with null does.
     */
    public void savePreference(String key, String value) { put(key, value); }

    public AppSettings[] loadAppSettings() { return getJson("app_settings", AppSettings[].class); }
    public void saveAppSettings(AppSettings[] settings) { putJson("app_settings", settings); }

    public boolean loadIsLoggedIn() { return mPrefs.getBoolean("is_logged_in", false); }
    /**
     * is_logged_in and is_log_in are separate keys; only is_logged_in has a loader in this class.
     */
    public void saveIsLoggedIn(boolean value) { mPrefs.edit().putBoolean("is_logged_in", value).apply(); }
    public void saveIsLogIn(boolean value) { mPrefs.edit().putBoolean("is_log_in", value).apply(); }

    public String loadGuestFirstSetting() { return get("guest_first_setting", ""); }
    public void saveGuestFirstSetting(String value) { put("guest_first_setting", value); }

    /**
     * The key is suffixed, e.g. key "news" reads "last_get_datetime_news"; with nothing stored the
     * result is "".
     */
    public String loadHomeLastGetDatetime(String key) { return get("last_get_datetime_" + key, ""); }
    public void saveHomeLastGetDatetime(String key, String value) { put("last_get_datetime_" + key, value); }

    public PackageHomeTop loadHomeTabTopData() { return getJson("home_tab_top_data", PackageHomeTop.class); }
    public void saveHomeTabTopData(PackageHomeTop data) { putJson("home_tab_top_data", data); }

    public Cms[] loadMediaCategoryData(String key) { return getJson("category_data_" + key, Cms[].class); }
    public void saveMediaCategoryData(String key, Cms[] data) { putJson("category_data_" + key, data); }

    public String loadLinkageData() { return get("linkage_data", null); }
    public void saveLinkageData(String value) { put("linkage_data", value); }

    public String loadLastLoginDatetime() { return get("last_login_datetime", null); }
    public void saveLastLoginDatetime(String value) { put("last_login_datetime", value); }

    public String loadLastQuicqDatetime() { return get("last_quicq_datetime", null); }
    public void saveLastQuicqDatetime(String value) { put("last_quicq_datetime", value); }

    public String loadHomeFirstDisplay() { return get("home_first_display", ""); }
    public void saveHomeFirstDisplay(String value) { put("home_first_display", value); }

    public String loadAppendTabMessageIds() { return get("append_tab_message_ids", ""); }
    public void saveAppendTabMessageIds(String value) { put("append_tab_message_ids", value); }

    /**
     * No method in this class writes this key.
     */
    public String loadCheckedNotificationDate() { return get("checked_notification_date", null); }

    public String loadPopUpInfoDate() { return get("pop_up_info_date", ""); }
    public void savePopUpInfoDate(String value) { put("pop_up_info_date", value); }

    public String loadPopUpMessageDate() { return get("pop_up_message_date", ""); }
    public void savePopUpMessageDate(String value) { put("pop_up_message_date", value); }

    public boolean loadGpsFunction() { return mPrefs.getBoolean("gps_function", false); }
    public void saveGpsFunction(boolean value) { mPrefs.edit().putBoolean("gps_function", value).apply(); }
    public void saveUseGpsInfo(boolean value) { mPrefs.edit().putBoolean("use_gps_info", value).apply(); }
    public void savePresentLocationLat(String value) { put("present_location_lat", value); }
    public void savePresentLocationLon(String value) { put("present_location_lon", value); }

    public void savePointExchangeURL(String value) { put("point_exchange_url", value); }

    /** FCM topic of the user's age, gender and job; null until one is subscribed (job: ""). */
    public String loadAge() { return get("topic_age", null); }
    public void saveAge(String value) { put("topic_age", value); }
    public String loadGender() { return get("topic_gender", null); }
    public void saveGender(String value) { put("topic_gender", value); }
    public String loadJob() { return get("topic_job", ""); }
    public void saveJob(String value) { put("topic_job", value); }

    /** Channel id to on/off; null until a switch is saved. */
    public Map<String, Boolean> loadPushNotifications() {
        // A Map type with String keys and Boolean values is passed so that Gson builds the entries
        // with those types.
        return getJson("push_notifications", GsonUtil.getMapType(String.class, Boolean.class));
    }
    public void savePushNotifications(Map<String, Boolean> map) { putJson("push_notifications", map); }

    /** Area slots (index 0 to 3) of the alert, on-time and segment topics. */
    public String loadAlertArea(int index) { return get("alert_area_" + index, ""); }
    /**
     * The index only becomes part of the key and is not range-checked, e.g. saveAlertArea("x", 2)
     * writes alert_area_2.
     */
    public void saveAlertArea(String area, int index) { put("alert_area_" + index, area); }
    public String loadOnTimeArea(int index) { return get("on_time_area_" + index, ""); }
    public void saveOnTimeArea(String area, int index) { put("on_time_area_" + index, area); }
    public String loadSegmentArea(int index) { return get("segment_area_" + index, ""); }
    public void saveSegmentArea(String area, int index) { put("segment_area_" + index, area); }

    public void saveNickname(String value) { put("nickname", value); }

    public String loadFcmToken() { return get("fcm_token", null); }
    public void saveFcmToken(String value) { put("fcm_token", value); }

    public String loadPasswordResetMailAddress() { return get("password_reset_mail_address", null); }
    public void savePasswordResetMailAddress(String value) { put("password_reset_mail_address", value); }

    public void saveQrCardCode(String value) { put("qr_card_code", value); }
    public void saveQrCardId(String value) { put("qr_card_id", value); }

    private String get(String key, String defaultValue) {
        // getString throws ClassCastException if the key holds a value that is not a string.
        return mPrefs.getString(key, defaultValue);
    }

    private void put(String key, String value) {
        // A null value removes the key, so loaders return their default again.
        mPrefs.edit().putString(key, value).apply();
    }

    private <T> T getJson(String key, Type type) {
        // With nothing stored the string is null and Gson returns null; malformed JSON throws
        // JsonSyntaxException. The result is cast unchecked, so the caller's T must match the
        // given type.
        return mGson.fromJson(mPrefs.getString(key, null), type);
    }

    private void putJson(String key, Object value) {
        // Null is passed straight to put, which removes the item, instead of storing the JSON text
        // "null".
        put(key, value == null ? null : mGson.toJson(value));
    }
}
