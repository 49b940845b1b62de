/*
 * Drives MainActivity's my page and the screens it leads to: profile editing, settings,
 * withdrawal, histories, favourites and point pages. It runs for guests and members prepared by
 * TestApp and checks what is shown, what Preferences holds and what the ReTSTA data manager
 * returns. A test first picks guest or member, then openMyPage starts the API server, sets up the
 * activity and taps the bottom-navigation item. tap asserts the target is shown, clicks it and
 * settles. settle mixes looper time with short real sleeps, so replies from other threads are
 * posted and run before the next assertion.
 */
package jp.co.velnovik.app.mypage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings.Channel;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.mypage.MyPageFragment;
import jp.co.velnovik.app.ui.mypage.favorite.FavoriteAdapter;
import jp.co.velnovik.app.ui.top.LoginActivity;

/** My page jobs from the bottom navigation, with the ReTSTA and app-API stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private Context mContext;
    private ReTSTADataManager mManager;
    private Preferences mPref;
    /**
     * mController and mActivity are set only by openMyPage; tearDown's null check covers tests
     * that never open my page.
     */
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestApp.allowTap();
        mContext = RuntimeEnvironment.getApplication();
        mManager = ReTSTADataManager.getInstance(mContext);
        mPref = new Preferences(mContext);
    }

    /** Lets late answers reach this test's screens and stops the screens' timers before the next test. */
    @After
    public void tearDown() throws InterruptedException {
        settle();
        // The destroyed check avoids moving an activity that has already been destroyed through
        // its lifecycle again.
        if (mController != null && !mActivity.isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    /** Launches the app and opens my page from the bottom navigation. */
    private void openMyPage() throws Exception {
        TestApp.startApiServer();
        mController = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        mActivity = mController.get();
        tap(R.id.my_page_fragment);
    }

    /** Taps a view of the current screen and lets the stand-ins (and the app-API server) answer. */
    private void tap(int id) throws InterruptedException {
        View view = mActivity.findViewById(id);
        // isShown needs the view and all its ancestors visible and attached, so tapping a hidden
        // control fails the test instead of clicking it unseen.
        assertTrue(view.isShown());
        view.performClick();
        settle();
    }

    private void settle() throws InterruptedException {
        // Ten rounds of 600 ms looper time (6 s in all) with 30 ms real sleeps, about 300 ms of
        // wall time, so background replies reach the main looper between rounds.
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(30);
        }
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        // The NavController is found from the current fragment, so current() must not be null
        // here.
        return NavHostFragment.findNavController(current()).getCurrentDestination().getId();
    }

    private boolean shows(String text) {
        return shows(mActivity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // contentEquals needs the whole text to match exactly, and only shown TextViews count;
        // "10" does not match "100".
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static DialogFragment dialog(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // Only dialogs that exist and are showing count, so a dismissed one still listed in
            // the manager is skipped.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** A member's withdrawal confirmed after the user was already removed, so the removal fails. */
    private void failWithdrawal() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        // The first unsubscribe_button is on the profile editor; after consent and the confirm
        // button, the same id on the confirm screen sends the removal.
        tap(R.id.edit_layout);
        tap(R.id.unsubscribe_button);
        tap(R.id.check_box_consent);
        tap(R.id.show_confirm_button);
        TestApp.<Void>call(r -> mManager.removeUser(mContext, r));
        tap(R.id.unsubscribe_button);
    }

    /** The nickname field of the profile form (user_profile's second view). */
    private EditText nicknameInput() {
        // Depends on the layout order of user_profile: the nickname field must stay its second
        // child.
        return (EditText) ((ViewGroup) mActivity.findViewById(R.id.user_profile)).getChildAt(1);
    }

    private User emailProfile() {
        // The email linkage's first entry holds the member profile as JSON.
        Linkage[] linkages = TestApp.call(r -> mManager.fetchLinkage(mContext, "email", null, r));
        return new Gson().fromJson(linkages[0].mLinkageData, User.class);
    }

    @Test
    public void memberSeesProfilePointsCardsAndMenu() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        assertEquals(R.id.my_page_fragment, destination());
        assertTrue(shows("テスト太郎"));
        assertTrue(shows("10"));
        // The card list is the third child of radio_group's parent, so it also depends on the
        // layout order.
        RecyclerView cards = (RecyclerView) ((ViewGroup) mActivity.findViewById(R.id.radio_group).getParent()).getChildAt(2);
        assertTrue(cards.getAdapter().getItemCount() > 0);
        for (int row : new int[] {R.id.history_layout, R.id.point_history_layout, R.id.coupon_history_layout,
                R.id.edit_layout, R.id.setting_layout, R.id.icon1, R.id.icon2, R.id.btn_member_qr}) {
            assertTrue(mActivity.findViewById(row).isShown());
        }
    }

    @Test
    public void guestPicksAlertArea() throws Exception {
        TestApp.startAsGuest();
        openMyPage();
        assertTrue(shows("福島市"));
        assertTrue(mActivity.findViewById(R.id.guest_register_layout).isShown());
        tap(R.id.region_button);
        // The newest popup window's content is the region list; item 2 picks region 102, shown as
        // 伊達市, and item 0 clears both stored values to "".
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, 2, 2);
        assertEquals("102", mPref.loadGuestFirstSetting());
        assertEquals("102", mPref.loadAlertArea(0));
        assertTrue(shows("伊達市"));

        tap(R.id.region_button);
        list.performItemClick(null, 0, 0);
        assertEquals("", mPref.loadGuestFirstSetting());
        assertEquals("", mPref.loadAlertArea(0));
    }

    @Test
    public void memberChangesSettings() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        tap(R.id.setting_layout);
        assertEquals(R.id.settings_fragment, destination());
        // One tap on each switch turns the coupon channel off and GPS on from the member's
        // starting state.
        tap(R.id.switch_push_coupon);
        tap(R.id.switch_gps_info);
        assertFalse(NotificationChannelSettings.isPermitted(mContext, Channel.COUPON));
        assertTrue(mPref.loadGpsFunction());
    }

    /** On-time weather follows the region's topic; without a region its row is hidden. */
    @Test
    public void settingsSwitchesMoveTopics() throws Exception {
        TestApp.startAsGuest();
        openMyPage();
        tap(R.id.guest_setting_layout);
        // Turning on-time weather off clears the stored on-time area; turning it back on restores
        // the guest's region 101.
        tap(R.id.switch_on_time_weather);
        assertFalse(NotificationChannelSettings.isPermitted(mContext, Channel.ON_TIME_WEATHER));
        assertEquals("", mPref.loadOnTimeArea(0));
        tap(R.id.switch_on_time_weather);
        assertEquals("101", mPref.loadOnTimeArea(0));

        // Once the topics switch is off, a later setLAlertArea call to 102 leaves the stored alert
        // area at 101.
        mPref.saveAlertArea("101", 0);
        tap(R.id.switch_push_topics);
        assertFalse(NotificationChannelSettings.isPermittedTopicName(mContext, Channel.TOPICS_ALL.getId()));
        NotificationChannelSettings.setLAlertArea(mContext, "102", 0);
        assertEquals("101", mPref.loadAlertArea(0));

        mPref.saveGuestFirstSetting("");
        // Going back and reopening rebuilds the settings screen from the cleared guest first
        // setting.
        mActivity.onBackPressed();
        settle();
        tap(R.id.guest_setting_layout);
        assertFalse(mActivity.findViewById(R.id.switch_on_time_weather).isShown());
    }

    @Test
    public void memberEditsProfile() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        tap(R.id.edit_layout);
        assertEquals(R.id.edit_login_profile_fragment, destination());
        nicknameInput().setText("新しい名前");
        ViewGroup genders = mActivity.findViewById(R.id.gender_radio_group);
        // The second radio button is female, saved as 女性 in the profile and as GENDER_FEMALE in
        // preferences.
        genders.getChildAt(1).performClick();
        tap(R.id.save_button);

        assertEquals(R.id.my_page_fragment, destination());
        assertEquals("新しい名前", emailProfile().mNickname);
        assertEquals("女性", emailProfile().mGender);
        assertEquals(NotificationChannelSettings.GENDER_FEMALE, mPref.loadGender());
        // AGE_30 comes from the member's stored birthday; this form does not change it.
        assertEquals(NotificationChannelSettings.AGE_30, mPref.loadAge());
        assertTrue(shows("新しい名前"));
    }

    /** Leaving the editor with changes asks first, from the bottom bar and from back. */
    @Test
    public void unsavedChangesAskBeforeLeaving() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        tap(R.id.edit_layout);
        // With nothing changed, back leaves the editor at once without asking.
        mActivity.onBackPressed();
        settle();
        assertEquals(R.id.my_page_fragment, destination());

        tap(R.id.edit_layout);
        nicknameInput().setText("変更");
        // With an unsaved nickname, a bottom-bar tap keeps the editor, and its question dialog
        // sits in the nav host's child manager.
        tap(R.id.home_fragment);
        assertEquals(R.id.edit_login_profile_fragment, destination());
        NavHostFragment host = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(dialog(host.getChildFragmentManager()));
        dialog(host.getChildFragmentManager()).dismiss();
        settle();

        mActivity.onBackPressed();
        settle();
        assertEquals(R.id.edit_login_profile_fragment, destination());
        // When back is pressed, the question dialog sits in the editor fragment's own child
        // manager instead.
        DialogFragment ask = dialog(current().getChildFragmentManager());
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leaves without saving, so the stored nickname keeps its old value.
        settle();
        assertEquals(R.id.my_page_fragment, destination());
        assertEquals("テスト太郎", emailProfile().mNickname);
    }

    @Test
    public void memberWithdraws() throws Exception {
        TestApp.startAsMember();
        // The old key is taken before withdrawal so the replacement user can be told apart later.
        String oldKey = mManager.getUserKey();
        openMyPage();
        tap(R.id.edit_layout);
        tap(R.id.unsubscribe_button);
        assertEquals(R.id.unsubscribe_fragment, destination());
        // The confirm button stays disabled until the consent box is checked.
        assertFalse(mActivity.findViewById(R.id.show_confirm_button).isEnabled());
        tap(R.id.check_box_consent);
        tap(R.id.show_confirm_button);
        tap(R.id.unsubscribe_button);

        assertEquals(R.id.unsubscribe_completed_fragment, destination());
        // removeLinkage, removeUser, registerUser, saveLinkage(firebase), loginUser: the old user is
        // gone and the new one is signed in with its device linkage.
        String newKey = mManager.getUserKey();
        assertNotEquals(oldKey, newKey);
        // The retsta_last_user_key preference follows the new user.
        assertEquals(newKey, mPref.loadPreferences("retsta_last_user_key", String.class));
        assertEquals(1, TestApp.<Linkage[]>call(r -> mManager.fetchLinkage(mContext, "firebase", newKey, r)).length);
        assertFalse(mPref.loadIsLoggedIn());
        // Logging in with the removed key must fail; TestApp.call reports a failed call as an
        // AssertionError.
        assertThrows(AssertionError.class, () -> TestApp.<UserInfo>call(r -> mManager.loginUser(mContext, oldKey, r)));
        tap(R.id.complete_button);
        // The complete button starts LoginActivity and finishes the activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void failedWithdrawalKeepsTheMember() throws Exception {
        failWithdrawal();

        assertEquals(R.id.unsubscribe_confirm_fragment, destination());
        // Dismissing the error leaves the member signed in, and cancel goes back to the profile
        // editor.
        dialog(current().getChildFragmentManager()).dismiss();
        assertTrue(mPref.loadIsLoggedIn());
        tap(R.id.cancel_button);
        assertEquals(R.id.edit_login_profile_fragment, destination());
    }

    /** OK on the error dialog takes the withdrawal again from its start. */
    @Test
    public void failedWithdrawalIsTriedAgain() throws Exception {
        failWithdrawal();
        // Signed in again, as the splash signs in a new user, before OK is tapped.
        String key = TestApp.<UserInfo>call(r -> mManager.registerUser(mContext, null, r)).mUserKey;
        // Stored as the last user key, so the retried withdrawal runs for this newly registered
        // user.
        mPref.savePreference("retsta_last_user_key", key);
        AlertDialog error = (AlertDialog) dialog(current().getChildFragmentManager()).getDialog();
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(R.id.unsubscribe_completed_fragment, destination());
        // The retry ends on the completed screen with yet another key, so the user registered
        // above was also replaced.
        assertNotEquals(key, mManager.getUserKey());
    }

    /** The guest form (reached only through MyPageFragment.onClickEditProfile) keeps the "original" linkage. */
    @Test
    public void guestEditsProfile() throws Exception {
        TestApp.startAsGuest();
        openMyPage();
        ((MyPageFragment) current()).onClickEditProfile();
        settle();
        assertEquals(R.id.edit_guest_profile_fragment, destination());
        // A job is stored before saving, so the assertion below shows that saving a profile
        // without gender clears it.
        mPref.saveJob(NotificationChannelSettings.JOB_OFFICE);
        nicknameInput().setText("ゲスト");
        tap(R.id.save_button);
        Linkage[] linkages = TestApp.call(r -> mManager.fetchLinkage(mContext, "original", null, r));
        assertEquals("ゲスト", new Gson().fromJson(linkages[0].mLinkageData, User.class).mNickname);
        assertEquals(R.id.my_page_fragment, destination());
        assertEquals("the job topics follow a profile without gender too", "", mPref.loadJob());
    }

    @Test
    public void memberOpensHistories() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        tap(R.id.history_layout);
        assertEquals(R.id.web_view_fragment3, destination());
        assertEquals("http://127.0.0.1:18080/web/profile/history?token=" + mManager.getUserAccessToken(),
                current().requireArguments().getString("url"));
        mActivity.onBackPressed();
        settle();
        tap(R.id.point_history_layout);
        assertEquals("http://127.0.0.1:18080/web/point/history?token=" + mManager.getUserAccessToken(),
                current().requireArguments().getString("url"));

        // a download that no installed app opens leaves the page as it is
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView page = current().getView().findViewById(R.id.web_view);
        // The arguments are URL, user agent, content disposition, MIME type and content length.
        shadowOf(page).getDownloadListener().onDownloadStart("http://127.0.0.1:18080/web/point/history.pdf", "", "", "application/pdf", 0);
        assertEquals(R.id.web_view_fragment3, destination());
    }

    @Test
    public void favouriteProgrammeOpensItsDetail() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        // The first program from the general master feeds an adapter built outside my page; its
        // click listener is the current MyPageFragment, so the row click takes the same callback
        // the page uses.
        Program program = TestApp.<Program[]>call(r -> mManager.fetchGeneralMaster(mContext, "program", Program[].class, r))[0];
        FavoriteAdapter adapter = new FavoriteAdapter(mActivity);
        adapter.setItemList(Collections.singletonList(program));
        adapter.setOnClickItemListener((MyPageFragment) current());
        RecyclerView list = new RecyclerView(mActivity);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The holder is created for view type 0 and bound at position 0 by hand, with no layout
        // pass.
        FavoriteAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        settle();
        assertEquals(R.id.program_detail_fragment, destination());
    }

    @Test
    public void memberExchangesPointsAndOpensTheGuide() throws Exception {
        TestApp.startAsMember();
        openMyPage();
        tap(R.id.icon1);
        assertEquals(R.id.web_view_fragment, destination());
        String url = current().requireArguments().getString("url");
        // The port is not fixed, the token is lowercase hex, and the exchanger URL ends in
        // &digico; the second icon's ends in &gacha.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/web/exchanger\\?token=[0-9a-f]+&digico"));
        mActivity.onBackPressed();
        settle();
        tap(R.id.icon2);
        assertTrue(current().requireArguments().getString("url").endsWith("&gacha"));
        mActivity.onBackPressed();
        settle();
        // The point guide button opens web_view_fragment2, not the web_view_fragment used by the
        // icons.
        tap(R.id.btn_point_howto);
        assertEquals(R.id.web_view_fragment2, destination());
    }
}
