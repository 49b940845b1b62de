/*
 * Installs a process-wide uncaught-exception handler when each activity is created, and puts the
 * earlier handler back on destroy if it is still in place. On a crash the handler closes the task,
 * logs the exception and then passes it to the handler that was installed before. It also needs
 * two back presses within three seconds to end the app, and it tracks whether the activity is
 * between onResume and onPause.
 */
package jp.co.velnovik.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.util.Logger;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Length of the window in which a second back press ends the app.
     */
    private static final int PRESS_BACK_TO_END_MILLISECOND = 3000;

    private boolean mIsPressBackToEnd;
    private boolean mIsForeground;

    private Preferences mPreferences;

    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    private Thread.UncaughtExceptionHandler mUncaughtExceptionHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsPressBackToEnd = false;
        mIsForeground = true;

        mPreferences = new Preferences(this);

        // Kept in a local so the lambda forwards to whatever was installed before this activity.
        // With two activities A and B, B's handler forwards to A's, and A's forwards to the system
        // one.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        mDefaultUncaughtExceptionHandler = defaultUncaughtExceptionHandler;

        // The lambda is also stored in a field so onDestroy can compare it by identity. Example: A
        // installs hA and B installs hB. If A is destroyed first, hB is current, so nothing is
        // restored.
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler = ((thread, e) -> {
            // Finishes this activity and those below it in the task with the same affinity before
            // logging and delegating.
            ActivityCompat.finishAffinity(this);

            Logger.error(e.getClass().getSimpleName(), e.getMessage(), e);

            // When no handler was installed earlier, the crash is only finished and logged.
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(thread, e);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // The default handler is process-wide, so the earlier one is put back only while this
        // activity's handler is still the one installed.
        if (Thread.getDefaultUncaughtExceptionHandler() == mUncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(mDefaultUncaughtExceptionHandler);
        }

        mPreferences = null;

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsForeground = false;
    }

    @Override
    public void onBackPressed() {
        // 既に連続で押されている場合にはアプリを終了する（ホーム画面へ遷移させない）
        if (mIsPressBackToEnd) {
            finishAffinity();
        }
        else {
            // The first press sets the flag and posts a reset on the main looper. Example: press
            // at 0 s shows the toast, a press at 2 s ends the app, and a press at 4 s only shows
            // the toast again.
            mIsPressBackToEnd = true;
            Toast.makeText(this, "もう一度押すとアプリケーションを終了します", Toast.LENGTH_SHORT).show();

            // プレス状態を3秒後に解除する
            new Handler(Looper.getMainLooper()).postDelayed(() -> mIsPressBackToEnd = false, PRESS_BACK_TO_END_MILLISECOND);
        }
    }

    /**
     * This is also true between onCreate and the first onResume, because onCreate sets it.
     */
    protected boolean isForeground() {
        return mIsForeground;
    }
}
