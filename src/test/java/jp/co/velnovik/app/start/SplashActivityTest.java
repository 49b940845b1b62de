/*
 * Drives SplashActivity under Robolectric and checks where it sends the user: to language choice,
 * login or the main screen, depending on stored preferences and guest state. It also checks that a
 * start without a network shows a reload button. The launch helper builds the activity, drains the
 * main looper and returns the intent it started, so preferences written between launches change
 * the next route.
 */
package jp.co.velnovik.app.start;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.language.BasicLanguageActivity;
import jp.co.velnovik.app.ui.splash.SplashActivity;
import jp.co.velnovik.app.ui.top.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idling the main looper runs the work posted during setup before the started intent is
        // read.
        shadowOf(getMainLooper()).idle();
        // Robolectric gives null here when the splash started no activity.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunReadiesTheDataManagerAndRoutesByStoredState() {
        Context context = RuntimeEnvironment.getApplication();
        Preferences pref = new Preferences(context);

        // A first launch with no language stored goes to language choice and leaves app settings
        // and a user key stored.
        Intent next = launch(null);
        assertEquals(BasicLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(pref.loadAppSettings());
        String key = (String) pref.loadPreferences("retsta_last_user_key", String.class);
        assertNotNull(key);

        // Once a language code is stored, the splash routes to login instead, and the user key
        // from the first run is kept rather than replaced.
        pref.savePreference("language_code", "ja");
        next = launch(null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a later start logs the same user in", key, pref.loadPreferences("retsta_last_user_key", String.class));

        // As a guest, a link in the launch intent's data is passed on to MainActivity together
        // with the isLaunching extra.
        TestApp.startAsGuest();
        next = launch(new Intent(context, SplashActivity.class).setData(Uri.parse("fct://mypage")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLaunching", false));
        assertEquals("fct://mypage", next.getDataString());
        assertNull("a link MainActivity would hand back is dropped",
                launch(new Intent(context, SplashActivity.class).setData(Uri.parse("fct://other"))).getData());
    }

    @Test
    public void aFailedStartShowsReloadAndATapRetries() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be put back before the retry.
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the start fails, so the reload button shows and no activity is
        // launched.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View reload = splash.findViewById(R.id.reload_button);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Restoring the network and tapping reload retries the start; this test stores no
        // language, so it routes to language choice and hides the button.
        shadowOf(manager).setActiveNetworkInfo(online);
        reload.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(BasicLanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
