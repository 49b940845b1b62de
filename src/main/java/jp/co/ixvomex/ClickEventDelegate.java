package jp.co.ixvomex;

import android.os.SystemClock;

/**
 * 連打防止: one app-wide tap lock. A tap passes only when CLICKABLE_INTERVAL has passed since the
 * last tap that passed.
 */
public class ClickEventDelegate {
    private static final long CLICKABLE_INTERVAL = 1000;
    private static long sLastClickTime = -CLICKABLE_INTERVAL;

    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < CLICKABLE_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
