package jp.co.velnovik.app.util;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.velnovik.app.network.model.User;

public final class CityMap {

    /**
     * Areas for the alert-area picker: first a "none" entry with the key "", then User.CityMap.
     */
    public static Map<String, String> getAlertAreaMap() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("", "なし");
        map.putAll(User.CityMap);
        return map;
    }
}
