/*
 * Converts HTML text to a Spanned, choosing the API by SDK level, and builds a one-entry header
 * map carrying the app's Referer value.
 */
package jp.co.velnovik.app.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.util.HashMap;
import java.util.Objects;

import jp.co.velnovik.app.Constants;

public final class HtmlUtil {

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // Null and empty input both return null rather than an empty Spanned.
        if (Objects.toString(html, "").isEmpty()) {
            return null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    public static HashMap<String, String> getWebViewHeaderReferer() {
        HashMap<String, String> header = new HashMap();
        header.put("Referer", Constants.HEADER_REFERER);
        return header;
    }
}
