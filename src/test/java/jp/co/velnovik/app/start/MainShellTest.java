/*
 * Checks the app shell under Robolectric: the first-run language choice, MainActivity's drawer,
 * bottom bar and back handling, deep links and the start extra, and push notifications from
 * FctFirebaseMessagingService. Each test builds its own activities and reads the screen shown
 * through destination, which asks the NavHostFragment's controller. A link or push reaches
 * MainActivity in one of three ways: as a new intent to a running controller, through a fresh
 * launch, or through openFromOutside, which follows the chain of started activities as the system
 * would.
 */
package jp.co.velnovik.app.start;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.service.firebase.FctFirebaseMessagingService;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.language.BasicLanguageActivity;
import jp.co.velnovik.app.ui.splash.SplashActivity;
import jp.co.velnovik.app.ui.top.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private final Context mContext = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static int destination(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** Lets the drawer slide: time passes and the window is drawn. */
    private static void animate(MainActivity main) {
        // Eight steps of 100 ms, 800 ms in all. Drawing the decor view into a 320 by 480 bitmap
        // after each step gives view animations a frame to run in.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    private MainActivity launch(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    @Test
    public void chooseTheLanguageOnFirstRun() {
        BasicLanguageActivity activity = Robolectric.buildActivity(BasicLanguageActivity.class).setup().get();
        activity.findViewById(R.id.english).performClick();
        assertEquals("en", new Preferences(mContext).loadPreferences("language_code", String.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("ニュース", LanguageResource.get("6_1_menu", "topics"));
    }

    @Test
    public void theMainShell() {
        TestApp.startAsGuest();
        MainActivity main = launch(TestApp.mainIntent());
        assertEquals(R.id.home_fragment, destination(main));

        // The menu button opens the drawer, and a back press closes it before it can leave the
        // screen.
        main.onClickMenuButton();
        animate(main);
        assertTrue(main.isDrawerMenuOpened());
        main.onBackPressed();
        animate(main);
        assertFalse(main.isDrawerMenuOpened());

        // Selecting items on the bottom bar switches destinations, and the bar stays visible on
        // home.
        BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation_view);
        bottom.setSelectedItemId(R.id.my_page_fragment);
        idle();
        assertEquals(R.id.my_page_fragment, destination(main));
        bottom.setSelectedItemId(R.id.home_fragment);
        idle();
        assertEquals(R.id.home_fragment, destination(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_navigation_view).getVisibility());

        // Waits 1100 ms before each back press; the second press comes 1.1 seconds after the
        // first, inside the window the assertion message names.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.onBackPressed();
        assertTrue("a second back press within three seconds exits", main.isFinishing());

        // A fresh activity finishes when the local broadcast with BROADCAST_KEY_FINISH arrives.
        MainActivity other = launch(TestApp.mainIntent());
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(MainActivity.BROADCAST_KEY_FINISH));
        idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void deepLinksAndTheStartExtra() {
        // newIntent with pause and resume hands each link to the running activity. Media links,
        // with and without a path, and the mypage link switch its destination, while another host
        // starts an activity carrying the link.
        TestApp.startAsGuest();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        idle();
        MainActivity main = controller.get();
        controller.newIntent(TestApp.mainIntent().setData(Uri.parse("fct://media/news"))).pause().resume();
        idle();
        assertEquals(R.id.media_fragment, destination(main));
        controller.newIntent(TestApp.mainIntent().setData(Uri.parse("fct://mypage"))).pause().resume();
        idle();
        assertEquals(R.id.my_page_fragment, destination(main));
        controller.newIntent(TestApp.mainIntent().setData(Uri.parse("fct://media"))).pause().resume();
        idle();
        assertEquals("a media link without a path opens the media screen", R.id.media_fragment, destination(main));
        controller.newIntent(TestApp.mainIntent().setData(Uri.parse("fct://coupon"))).pause().resume();
        idle();
        assertEquals("other hosts go to the splash", "fct://coupon", shadowOf(main).getNextStartedActivity().getDataString());

        // A plain intent carrying the link, not built by TestApp.mainIntent, makes MainActivity
        // finish and hand the link to SplashActivity.
        main = launch(new Intent(mContext, MainActivity.class).setData(Uri.parse("fct://mypage")));
        assertTrue("a link that skipped the splash goes through it", main.isFinishing());
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("fct://mypage", splash.getDataString());

        // The start extra opens my page once a second has passed.
        main = launch(TestApp.mainIntent().putExtra("start", "mypage"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.my_page_fragment, destination(main));
    }

    /** A push tapped while the app runs reaches the running MainActivity (singleTop) and opens its start screen. */
    @Test
    public void tapAPushWhileTheAppRuns() {
        TestApp.startAsGuest();
        // The push posts a notification, and the saved intent of its content PendingIntent is
        // delivered to the running controller, which then shows the coupon list.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        idle();
        Robolectric.setupService(FctFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "クーポン配布").addData("start", "coupon").build());
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        app.pause().newIntent(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent()).resume();
        idle();
        assertEquals(R.id.coupon_list_fragment, destination(app.get()));
    }

    /** Links opened while the app is closed, after home's start-up pop-ups were seen, go through the splash. */
    @Test
    public void openLinksWhileTheAppIsClosed() throws Exception {
        // The first run closes every pop-up home shows, asking popup again until it answers null,
        // then destroys the activity, so the links below start with no activity alive.
        TestApp.startAsGuest();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        idle();
        for (DialogFragment popup = popup(first.get()); popup != null; popup = popup(first.get())) {
            popup.getView().findViewById(R.id.close_button).performClick();
            idle();
        }
        first.pause().stop().destroy();

        assertEquals(R.id.program_detail_fragment, destination(openFromOutside("fct://quiz?1001")));
        assertEquals(R.id.my_page_fragment, destination(openFromOutside("fct://mypage")));
    }

    /**
     * Returns the first added DialogFragment among the current screen's child fragments, or null;
     * closing one lets the caller's loop find the next.
     */
    private static DialogFragment popup(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Starts MainActivity with the link as the system does, following each activity it starts; answers the last shown. */
    private MainActivity openFromOutside(String link) throws Exception {
        // Each pass builds the activity the intent names and runs only create. An activity still
        // running is taken through start, postCreate, resume and visible and becomes the answer.
        // Three seconds on the clock then let timed work start the next activity, and the loop
        // ends when none was started.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(mContext, MainActivity.class);
        Activity shown = null;
        while (intent != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            // An activity that finishes in onCreate is destroyed at once.
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                shown = controller.start().postCreate(null).resume().visible().get();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(controller.get()).getNextStartedActivity();
        }
        // The cast expects the last activity shown to be MainActivity; a chain ending elsewhere
        // throws ClassCastException.
        return (MainActivity) shown;
    }

    @Test
    public void receiveAPushNotification() {
        // onNewToken stores the token in Preferences. The message's title becomes the notification
        // title on the channel named notification, and its start value travels as the start extra
        // of the MainActivity intent.
        FctFirebaseMessagingService service = Robolectric.setupService(FctFirebaseMessagingService.class);
        service.onNewToken("token-1");
        assertEquals("token-1", new Preferences(mContext).loadFcmToken());

        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "クーポン配布").addData("body", "新しいクーポンがあります").addData("start", "coupon").build());
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("notification", notification.getChannelId());
        assertEquals("クーポン配布", shadowOf(notification).getContentTitle());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("coupon", open.getStringExtra("start"));
        assertNotNull(manager.getNotificationChannel("notification"));
    }
}
