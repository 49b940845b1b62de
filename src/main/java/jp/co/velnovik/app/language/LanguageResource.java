package jp.co.velnovik.app.language;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.ControlLanguageInfoItem;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;

/**
 * UI text table: screen key to items, each item an id and its text. Filled from R.raw.language_ja
 * by load or by LanguageFragment through setResourceMap.
 */
public class LanguageResource {
    private static final String TAG = "LanguageResource";
    private static Map<String, ControlLanguageInfoItem[]> sResourceMap = Collections.emptyMap();

    public static synchronized void setResourceMap(Map<String, ControlLanguageInfoItem[]> resourceMap) {
        sResourceMap = resourceMap != null ? resourceMap : Collections.emptyMap();
    }

    /**
     * Reads R.raw.language_ja unless a table is already set. Call once at start-up.
     */
    public static void load(Context context) {
        if (!sResourceMap.isEmpty()) {
            return;
        }
        try (InputStream is = context.getResources().openRawResource(R.raw.language_ja);
             Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
            setResourceMap(new Gson().fromJson(reader, GsonUtil.getMapType(String.class, ControlLanguageInfoItem[].class)));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * The text of item itemKey on screen screenKey, or "" when the table has none.
     */
    public static synchronized String get(String screenKey, String itemKey) {
        ControlLanguageInfoItem[] items = sResourceMap.get(screenKey);
        if (items != null) {
            for (ControlLanguageInfoItem item : items) {
                if (item != null && itemKey.equals(item.mId)) {
                    return item.mText != null ? item.mText : "";
                }
            }
        }
        return "";
    }
}
