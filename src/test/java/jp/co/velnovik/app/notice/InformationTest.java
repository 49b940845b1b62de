/*
 * Robolectric tests of the information screens, each starting the app as a guest and moving as a
 * user does. They tap the toolbar's notice bell, choose the drawer's menu items, tap views found
 * by their text, and call straight into a WebView's clients. Every step idles the main looper
 * once, and current reads the fragment the navigation host now shows, so each check follows its
 * tap. Expected web view URLs come from the saved app settings. The placeholder test calls the URL
 * helper directly, before and after a guest user exists.
 */
package jp.co.velnovik.app.notice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.ArrayList;

import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.velnovik.app.Constants;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.contact.ContactFragment;
import jp.co.velnovik.app.ui.guide.GuideFragment;
import jp.co.velnovik.app.ui.mypage.MyPageFragment;
import jp.co.velnovik.app.ui.notice.NoticeDetailFragment;
import jp.co.velnovik.app.ui.notice.NoticeFragment;
import jp.co.velnovik.app.ui.terms.PrivacyPolicyFragment;
import jp.co.velnovik.app.ui.terms.TermsOfServiceFragment;
import jp.co.velnovik.app.util.FctUrlUtil;

/** Notices and messages, contact, guides and terms, web pages: from the app's start as a guest. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    /**
     * Set by launch and replaced on each relaunch; every helper reads the activity through it.
     */
    private MainActivity mActivity;

    /**
     * Unlike the newsmedia tests' settle, this only runs the main looper's pending work once and
     * does not wait for worker threads.
     */
    private MainActivity launch() {
        mActivity = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup().get();
        idle();
        return mActivity;
    }

    private void start() {
        TestApp.startAsGuest();
        launch();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The navigation host's primary navigation fragment is the fragment of the current
     * destination, so this reads what the user sees now.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first shown view under root whose text contains text. */
    private View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views whose text contains text, ignoring case, so part of a row's text is
        // enough; views not shown are skipped below.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no view with " + text);
    }

    /** Taps the view showing text (or the row or button holding it). */
    private void click(View root, String text) {
        View view = find(root, text);
        // Text views often carry no listener themselves, so the climb stops at the first ancestor
        // that handles the tap, such as the row or a button.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private void click(int id) {
        current().getView().findViewById(id).performClick();
        idle();
    }

    private void drawer(int item) {
        ((NavigationView) mActivity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    private WebView webView() {
        return current().getView().findViewById(R.id.web_view);
    }

    /**
     * Reads the first saved app settings entry as a map of groups to keys; the value is compared
     * as an Object with the URLs the app used.
     */
    private Object setting(String group, String key) {
        return new Preferences(mActivity).loadAppSettings()[0].mApp.get(group).get(key);
    }

    /** Bell, then the messages tab; answers the list. */
    private RecyclerView openMessages() {
        // Taps the bell by its text in the toolbar, then switches the notice screen to its
        // messages tab before the list is read.
        click(mActivity.findViewById(R.id.toolbar), "お知らせ");
        assertTrue(current() instanceof NoticeFragment);
        click(current().getView(), "メッセージ");
        return current().getView().findViewById(R.id.recycler_view);
    }

    /** The unread marker of the row showing text. */
    private int marker(RecyclerView list, String text) {
        // Only rows the RecyclerView has laid out as children are searched, and the row's first
        // child is the unread marker whose visibility is answered.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row.getChildAt(0).getVisibility();
            }
        }
        throw new AssertionError("no row with " + text);
    }

    @Test
    public void seeNoticesAndMessages() {
        start();
        click(mActivity.findViewById(R.id.toolbar), "お知らせ");
        RecyclerView list = current().getView().findViewById(R.id.recycler_view);
        // the published notices for everyone and for this user's segment
        assertEquals(2, list.getAdapter().getItemCount());
        find(list, "春の番組改編のお知らせ");

        click(current().getView(), "メッセージ");
        // The same RecyclerView now holds the messages tab's two items after the switch.
        assertEquals(2, list.getAdapter().getItemCount());
        // a message without a link opens its detail
        click(list, "ご登録ありがとうございます");
        assertTrue(current() instanceof NoticeDetailFragment);
        find(current().getView(), "アプリをお楽しみください。");
    }

    @Test
    public void aNoticeReadOnceStaysRead() {
        start();
        RecyclerView list = openMessages();
        assertEquals(View.VISIBLE, marker(list, "ご登録ありがとうございます"));
        // Opening a message marks it read.
        click(list, "ご登録ありがとうございます");

        // the app started again reads it from the database
        launch();
        list = openMessages();
        // After the relaunch the tapped message shows no marker while another still does, so only
        // the one opened was changed.
        assertEquals(View.INVISIBLE, marker(list, "ご登録ありがとうございます"));
        assertEquals(View.VISIBLE, marker(list, "春のプレゼントキャンペーン"));
    }

    @Test
    public void sendOpinionOrEnquiry() {
        start();
        drawer(R.id.contact_fragment);
        assertTrue(current() instanceof ContactFragment);
        WebView web = webView();
        // no form id is set, so the contact page is loaded
        assertEquals(setting("contact", "url"), shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "fct://guide");
        idle();
        assertTrue(current() instanceof GuideFragment);
    }

    @Test
    public void readGuidesAndTerms() {
        start();
        // Each document is opened from the terms list again through the drawer, since the previous
        // one replaced it.
        drawer(R.id.terms_list_fragment);
        click(R.id.show_terms_button);
        assertTrue(current() instanceof TermsOfServiceFragment);
        // Terms and the privacy policy are loaded as data with a base URL, so the check reads that
        // data instead of a loaded URL.
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("第1条"));

        drawer(R.id.terms_list_fragment);
        click(R.id.show_privacy_policy_button);
        assertTrue(current() instanceof PrivacyPolicyFragment);
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("取得する情報"));

        drawer(R.id.terms_list_fragment);
        click(R.id.show_guide_button);
        // The guide screen's root view is the list itself; tapping a guide shows its text inside
        // the same list.
        RecyclerView guides = (RecyclerView) current().getView();
        assertEquals(3, guides.getAdapter().getItemCount());
        click(guides, "クーポンの使い方");
        find(guides, "クーポン画面でクーポンを選び");
    }

    @Test
    public void openWebPagesInTheApp() {
        start();
        drawer(R.id.terms_list_fragment);
        click(R.id.show_point_guide_button);
        // The point guide opens in WebViewFragment2 with the URL from the link settings.
        assertTrue(current() instanceof WebViewFragment2);
        WebView web = webView();
        assertEquals(setting("link", "howtoSite"), shadowOf(web).getLastLoadedUrl());

        // the official site opens in the browser
        drawer(R.id.official_site_link);
        // This drawer item starts an external ACTION_VIEW activity rather than changing the
        // destination.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(setting("link", "officialSite"), intent.getDataString());

        // a page that misses profile information sends a guest to my page
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", "lack_of_information", new JsResult(result -> { }));
        idle();
        assertTrue(current() instanceof MyPageFragment);
    }

    @Test
    public void externalLinksLeaveTheApp() {
        start();
        drawer(R.id.terms_list_fragment);
        click(R.id.show_point_guide_button);
        WebView web = webView();
        WebViewClient client = shadowOf(web).getWebViewClient();

        String external = "https://www.example.com/page";
        // true tells the WebView not to load the URL itself; the app has started a browser for it
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(web, external));
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(external, intent.getDataString());

        // a page of the app's own sites stays in the app
        String news = "http://" + Constants.DOMAIN_NEWS + "list";
        client.shouldOverrideUrlLoading(web, news);
        // A page of the app's news domain is loaded in the same WebView with app=1 added, and no
        // activity is started.
        assertEquals(news + "?app=1", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void urlPlaceholdersFilled() throws Exception {
        // Runs before start, while no guest user exists yet.
        Context context = RuntimeEnvironment.getApplication();
        String site = "http://" + Constants.DOMAIN_FCT_PROD + "page";
        // without a user key the URL stays as it was
        assertEquals(site, FctUrlUtil.getWebUrl(context, site));

        start();
        ReTSTADataManager manager = ReTSTADataManager.getInstance(context);
        // The key and token are expected URL-encoded in UTF-8, as they appear in the filled URLs.
        String key = URLEncoder.encode(manager.getUserKey(), "UTF-8");
        String token = URLEncoder.encode(manager.getUserAccessToken(), "UTF-8");
        // A page of the production site is wrapped in its app/redirect page with the user key and
        // the encoded original URL.
        assertEquals("http://" + Constants.DOMAIN_FCT_PROD + "app/redirect?user_key=" + key + "&url=" + URLEncoder.encode(site, "UTF-8"),
                FctUrlUtil.getWebUrl(context, site));
        // the access token fills a link of the member site, not one that only names the site
        String exchange = "http://" + Constants.DOMAIN_RETSTA_PROD + "exchange?token={access_token}";
        assertEquals("http://" + Constants.DOMAIN_RETSTA_PROD + "exchange?token=" + token, FctUrlUtil.getWebUrl(context, exchange));
        // Here the member-site domain appears only in the query, so the URL is left as it was,
        // placeholder included.
        String elsewhere = "http://other.example/?from=" + Constants.DOMAIN_RETSTA_PROD + "&token={access_token}";
        assertEquals(elsewhere, FctUrlUtil.getWebUrl(context, elsewhere));

        // a link of the contact form gets the user key and the access token
        drawer(R.id.contact_fragment);
        WebView web = webView();
        // Both placeholders are replaced when the contact page's client loads this member-site
        // URL.
        String form = "http://" + Constants.DOMAIN_RETSTA_PROD + "form?user_key={user_key}&access_token={access_token}";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, form);
        assertEquals("http://" + Constants.DOMAIN_RETSTA_PROD + "form?user_key=" + key + "&access_token=" + token,
                shadowOf(web).getLastLoadedUrl());
    }
}
