// Stand-in for the vendor SDK ReTSTA (jp.co.ixvomex.retsta), not served: the app settings.
package jp.co.ixvomex.retsta.data;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** App settings: section → key → value (strings, numbers as Double, lists and maps). */
public class AppSettings {
    @SerializedName("app")
    public Map<String, Map<String, Object>> mApp;
}
