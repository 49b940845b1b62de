/*
 * Drives MainActivity under Robolectric through the home screen: tab lists, start-up pop-ups, the
 * web tabs, weather, events, announcers, location saving and tabs built from settings. All the
 * helpers go through mController, so launch must run before view, navHost, current, popup or
 * selectTab. Most tests call closePopups right after launch, because popup picks any added
 * DialogFragment under the current nav fragment and start-up dialogs would otherwise sit over the
 * tabs. textIn flattens the visible text of a view tree into one string, so a whole tab can be
 * checked with a single match or contains.
 */
package jp.co.velnovik.app.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.home.HomeAlertDialogFragment;
import jp.co.velnovik.app.ui.home.QuicqDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Linkage;

/** The home jobs, each from MainActivity's start as the splash opens it (a guest in region 101). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Context mContext;
    private Preferences mPref;
    /**
     * Set by launch and replaced on each relaunch; null until the first launch.
     */
    private ActivityController<MainActivity> mController;

    @Before
    public void setUp() {
        // The guest state is prepared before the context and Preferences are taken, so every test
        // starts from the same stored guest.
        TestApp.startAsGuest();
        mContext = RuntimeEnvironment.getApplication();
        mPref = new Preferences(mContext);
    }

    @Test
    public void seeHomeScreen() {
        // HomeFragment reads the profile's alert regions; the guest's profile carries an empty list.
        User guest = new Gson().fromJson(TestApp.<Linkage[]>call(r -> ReTSTADataManager.getInstance(mContext)
                .fetchLinkage(mContext, "original", null, r))[0].mLinkageData, User.class);
        guest.mAlertRegions = new ArrayList<>();
        // Saved back under the current user key before launch, so HomeFragment reads the edited
        // profile when the activity starts.
        TestApp.<Linkage>call(r -> ReTSTADataManager.getInstance(mContext).saveLinkage(mContext, "original",
                ReTSTADataManager.getInstance(mContext).getUserKey(), guest, r));
        // The "start" extra set to "event" makes the home screen open on the イベント tab, as the
        // selected-tab assertion checks.
        launch(TestApp.mainIntent().putExtra("start", "event"));
        TabLayout tabs = view(R.id.home_tab_layout);
        assertEquals(Arrays.asList("トップ", "ニュース", "番組", "動画", "天気", "イベント", "アナウンサー", "プレゼント", "特集"),
                tabTitles(tabs));
        assertEquals("イベント", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        ViewPager footer = view(R.id.adv_view);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals(1, footer.getAdapter().getCount());

        closePopups();
        // The alert ticker is the recycler_view inside the current fragment's alert view; its
        // first row opens the alert dialog.
        RecyclerView ticker = current().getView().findViewById(R.id.alert).findViewById(R.id.recycler_view);
        ticker.getChildAt(0).performClick();
        // Idling lets the dialog transaction commit, so popup finds it.
        idle();
        assertTrue(popup() instanceof HomeAlertDialogFragment);
        assertEquals("浜通りに強風注意報", ((TextView) popup().getView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void viewTopTab() {
        launch(TestApp.mainIntent());
        closePopups();
        View top = selectTab("トップ").getView();
        // Main visual (segment for everyone), new message, area news, slider, points and their
        // buttons, FCT news, weather of region 101, pickup coupon, link buttons; no ad is served,
        // so the ad space stays hidden.
        assertTrue(textIn(top).matches("春の新番組.*春のプレゼントキャンペーン花見山の桜が見頃らーめんクーポン10"
                + "ポイント交換ガチャポイント履歴ポイント利用ガイド新番組のお知らせ.*晴れ.*お買い物10%オフリポーター動画ゴジリポーター番組イベント"));
        assertEquals(View.GONE, top.findViewById(R.id.adView).getVisibility());

        // The second link button switches the home tabs to 動画 instead of opening a new screen.
        top.findViewById(R.id.link_button_2).performClick();
        idle();
        TabLayout tabs = view(R.id.home_tab_layout);
        assertEquals("動画", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void readStartUpPopupsOncePerDate() {
        launch(TestApp.mainIntent());
        // The first launch shows four pop-ups in this order, and closePopups returns them as
        // names.
        assertEquals(Arrays.asList("InfoDialogFragment:特集タブを追加しました", "QuicqDialogFragment",
                "InfoDialogFragment:アプリをリニューアルしました", "InfoDialogFragment:春のプレゼントキャンペーン"), closePopups());

        // The activity is fully torn down and built again, so the second list shows that read
        // pop-ups are not offered again.
        mController.pause().stop().destroy();
        launch(TestApp.mainIntent());
        assertEquals(new ArrayList<String>(), closePopups());
    }

    @Test
    public void browseWebAndOfferTabs() {
        launch(TestApp.mainIntent());
        closePopups();
        WebView special = selectTab("特集").getView().findViewById(R.id.web_view);
        // The 特集 tab loads a page under the local fct-app path, possibly with extra query text,
        // hence startsWith.
        assertTrue(shadowOf(special).getLastLoadedUrl().startsWith("http://127.0.0.1:8080/fct-app/special"));
        // An outside URL handed to the WebViewClient is opened as an activity with that URI rather
        // than inside the web view.
        shadowOf(special).getWebViewClient().shouldOverrideUrlLoading(special, "https://example.org/");
        assertEquals(Uri.parse("https://example.org/"), shadowOf(mController.get()).getNextStartedActivity().getData());

        String token = ReTSTADataManager.getInstance(mContext).getUserAccessToken();
        WebView offer = selectTab("プレゼント").getView().findViewById(R.id.web_view);
        // The プレゼント tab's URL carries the user's access token as its token query parameter.
        assertEquals("http://127.0.0.1:18080/web/present?token=" + token, shadowOf(offer).getLastLoadedUrl());
        // A link back to the local fct-app present path stays in the app and navigates to
        // web_view_fragment2.
        shadowOf(offer).getWebViewClient().shouldOverrideUrlLoading(offer, "http://127.0.0.1:8080/fct-app/present/1");
        idle();
        assertEquals(R.id.web_view_fragment2, navHost().getNavController().getCurrentDestination().getId());
    }

    @Test
    public void viewWeather() {
        launch(TestApp.mainIntent());
        closePopups();
        View weather = selectTab("天気").getView();
        assertEquals(View.VISIBLE, weather.findViewById(R.id.today_layout).getVisibility());
        assertTrue(textIn(weather.findViewById(R.id.today_layout)).contains("晴れ"));
        // the forecast's Tokyo date in Japanese, whatever the device's zone and language
        assertTrue(textIn(weather.findViewById(R.id.today_layout)).contains("今日 04/01(火)の天気"));

        // The warning button swaps content_container for warning_container, and back_button swaps
        // them back.
        weather.findViewById(R.id.show_warning_button).performClick();
        idle();
        View warning = weather.findViewById(R.id.warning_container);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(textIn(warning).contains("相馬市強風注意報波浪注意報"));
        warning.findViewById(R.id.back_button).performClick();
        assertEquals(View.VISIBLE, weather.findViewById(R.id.content_container).getVisibility());
    }

    @Test
    public void browseEvents() {
        launch(TestApp.mainIntent());
        closePopups();
        RecyclerView list = selectTab("イベント").getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row text joins the date range and the title with no separator, because textIn
        // concatenates child views.
        assertTrue(textIn(list.getChildAt(0)).startsWith("2025/04/19(土) 〜 2025/04/20(日)ふくしま春まつり"));

        list.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.event_detail_fragment, navHost().getNavController().getCurrentDestination().getId());
        assertTrue(textIn(current().getView()).contains("ふくしま春まつり会場: 駅前広場"));
        Fragment gallery = current().getChildFragmentManager().findFragmentById(R.id.gallery_container);
        // The gallery fragment's root view is itself the RecyclerView.
        RecyclerView grid = (RecyclerView) gallery.getView();
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        idle();
        // The gallery dialog is added to the gallery fragment's own child manager, so it is looked
        // up there by simple class name.
        assertEquals("EventDetailGalleryDialogFragment",
                gallery.getChildFragmentManager().getFragments().get(0).getClass().getSimpleName());
    }

    @Test
    public void browseAnnouncers() {
        launch(TestApp.mainIntent());
        closePopups();
        // On this tab the page fragment's root view is the list itself.
        RecyclerView list = (RecyclerView) selectTab("アナウンサー").getView();
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.announcer_detail_fragment, navHost().getNavController().getCurrentDestination().getId());
        TabLayout tabs = current().getView().findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("ブログ", "プロフィール"), tabTitles(tabs));
    }

    @Test
    public void shareLocation() {
        // GPS is enabled in preferences, the permission is granted and the provider is on before
        // launch, so the activity starts listening when created.
        mPref.saveGpsFunction(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        launch(TestApp.mainIntent());

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(37.75);
        location.setLongitude(140.4675);
        // Each coordinate is stored as a string with six decimals: 37.75 becomes "37.750000" and
        // 140.4675 becomes "140.467500".
        shadowOf(manager).simulateLocation(location);
        idle();
        // Read straight from the app_preferences file to check the stored string form.
        Map<String, ?> saved = mContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getAll();
        assertEquals("37.750000", saved.get("present_location_lat"));
        assertEquals("140.467500", saved.get("present_location_lon"));
    }

    @Test
    public void openExternalSites() {
        launch(TestApp.mainIntent());
        closePopups();
        Fragment top = selectTab("トップ");
        top.getView().findViewById(R.id.radio_button).performClick();
        idle();
        // FragmentPagerAdapter tags pages as android:switcher:<pager id>:<position>, so this finds
        // the second page of now_on_air_view_pager, shown after radio_button.
        top.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.now_on_air_view_pager + ":1")
                .getView().findViewById(R.id.radiko_button).performClick();
        Intent radio = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, radio.getAction());
        assertEquals(Uri.parse("http://127.0.0.1:18080/web/radio"), radio.getData());
    }

    @Test
    public void buildTabsFromSettingsAndAppendTabs() {
        // Each category entry is a single-key map from tab key to title, kept in list order; saved
        // before launch so MainActivity builds its tabs from it.
        AppSettings[] settings = mPref.loadAppSettings();
        List<Map<String, String>> category = new ArrayList<>();
        for (String[] entry : new String[][]{{"event", "催し"}, {"top", "トップ"}, {"unknown", "なし"}, {"weather", "天気"}}) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put(entry[0], entry[1]);
            category.add(item);
        }
        // Replaces the home category list of the first settings entry; that entry must already
        // hold an app map with a home key.
        settings[0].mApp.get("home").put("category", category);
        mPref.saveAppSettings(settings);

        launch(TestApp.mainIntent());
        // The unknown key adds no tab; the ended append tab ("first") is left out, "特集" goes last.
        assertEquals(Arrays.asList("催し", "トップ", "天気", "特集"), tabTitles(view(R.id.home_tab_layout)));
    }

    // ---- helpers ----

    private void launch(Intent intent) {
        // setup() moves the activity through create, start, resume and visible; idle then runs the
        // work those steps posted.
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
    }

    /**
     * Three rounds of 200 ms, 600 ms of looper time in all, so work posted by earlier posted work
     * also runs.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        // The cast is unchecked; a wrong target type only fails at the caller's assignment, with a
        // ClassCastException.
        return (T) mController.get().findViewById(id);
    }

    private NavHostFragment navHost() {
        return (NavHostFragment) mController.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private Fragment current() {
        // The primary navigation fragment is the fragment of the current nav destination.
        return navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first added DialogFragment among the current fragment's children, or null when
     * none is added.
     */
    private DialogFragment popup() {
        for (Fragment fragment : current().getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Closes the start-up pop-ups one by one (Quicq through its fct://quicq-end link) and names them. */
    private List<String> closePopups() {
        List<String> names = new ArrayList<>();
        // popup is asked again after each close, because closing one pop-up can bring up the next;
        // the loop ends only when none is left.
        for (DialogFragment dialog = popup(); dialog != null; dialog = popup()) {
            if (dialog instanceof QuicqDialogFragment) {
                names.add("QuicqDialogFragment");
                mController.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fct://quicq-end"))).resume();
            } else {
                // The name is the dialog's text before the first 閉じる, so "特集タブを追加しました閉じる" gives
                // "特集タブを追加しました"; text without 閉じる is kept whole.
                names.add("InfoDialogFragment:" + textIn(dialog.getView()).split("閉じる")[0]);
                dialog.getView().findViewById(R.id.close_button).performClick();
            }
            idle();
        }
        return names;
    }

    private Fragment selectTab(String title) {
        TabLayout tabs = view(R.id.home_tab_layout);
        // An unknown title gives index -1, getTabAt returns null, and the select call throws
        // NullPointerException.
        int index = tabTitles(tabs).indexOf(title);
        tabs.getTabAt(index).select();
        idle();
        // The page fragment is found by the FragmentPagerAdapter tag of home_tab_view_pager at the
        // selected index.
        return current().getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_tab_view_pager + ":" + index);
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab with no text into "null" instead of failing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The shown texts under a view, joined. */
    private static String textIn(View view) {
        // A view that is not VISIBLE adds nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // TextView subclasses such as buttons give their own text and are not searched further.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so the string follows the layout
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textIn(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
