/*
 * Static logging calls by level, all synchronized on the class. Only the overload that takes a
 * Throwable writes anything; the other calls return without logging.
 */
package jp.co.velnovik.app.util;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Logger {

    public static synchronized void verbose(@NonNull String tag, @NonNull String message) {
    }

    public static synchronized void debug(@NonNull String tag, @NonNull String message) {
    }

    public static synchronized void info(@NonNull String tag, @NonNull String message) {
    }

    public static synchronized void warn(@NonNull String tag, @NonNull String message) {
    }

    public static synchronized void error(@NonNull String tag, @NonNull String message) {
    }

    /**
     * A null message is turned into an empty string before it reaches Log.e.
     */
    public static synchronized void error(@NonNull String tag, @NonNull String message, @NonNull Throwable th) {
        Log.e(tag, Objects.toString(message, ""), th);
    }
}
