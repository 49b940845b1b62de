package jp.co.velnovik.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.inputmethod.InputMethodManager;

public final class DisplayUtil {

    /**
     * Closes the soft keyboard of the activity's window; a null activity is ignored.
     */
    public static void hideIme(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Pixels per dp.
     */
    public static float getDensityScale(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Full display size in pixels, or null without an activity.
     */
    @SuppressWarnings("deprecation")
    public static Point getRealDisplaySize(Activity activity) {
        if (activity == null) {
            return null;
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }
}
