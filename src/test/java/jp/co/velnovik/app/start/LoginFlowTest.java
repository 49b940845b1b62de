/*
 * Runs LoginActivity and PasswordResetActivity under Robolectric from a guest start, opening each
 * with a MODE extra and walking the screens by tapping views and reading the NavHostFragment's
 * current destination. Afterwards, the account data each flow writes is checked through the
 * ReTSTADataManager singleton and Preferences. TestApp.call, wrapped by call, stores or fetches
 * server data from the test itself. Each tap is followed by idle, so posted navigation runs before
 * a destination is read.
 */
package jp.co.velnovik.app.start;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.ixvomex.TopWebViewFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.LinkageLogin;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.databinding.RegisterBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.passwordreset.PasswordResetActivity;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.HashUtil;

/** The log-in graph from LoginActivity as the app opens it (modes of LoginActivity.startActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * These initialisers run before setUp, so the manager and Preferences are made before
     * TestApp.startAsGuest runs; JUnit builds a new instance for each test.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();
    private final ReTSTADataManager mManager = ReTSTADataManager.getInstance(mContext);
    private final Preferences mPref = new Preferences(mContext);
    private LoginActivity mActivity;

    @Before
    public void setUp() {
        TestApp.startAsGuest();
    }

    /**
     * The mode goes in as the MODE extra; the tests use 0, 1 and 2 and assert which screens
     * follow. host may be a subclass, as PasswordResetActivity is passed.
     */
    private void open(Class<? extends LoginActivity> host, int mode) {
        mActivity = Robolectric.buildActivity(host, new Intent(mContext, host).putExtra("MODE", mode)).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private NavHostFragment host() {
        return (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    private Fragment screen() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Taps without moving the clock first, then runs what the tap posted.
     */
    private void click(int id) {
        mActivity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly, with no key events.
     */
    private void type(int id, String text) {
        ((TextView) mActivity.findViewById(id)).setText(text);
    }

    /**
     * The latest dialog must be an AlertDialog with a list; performItemClick with a null view
     * passes the position as both position and id.
     */
    private static void pickItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so the check sees each started
     * activity once; isLaunching must be true on it.
     */
    private void assertMainStarted() {
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLaunching", false));
    }

    /**
     * Narrows TestApp.call to requests on this manager, so this.<T>call can state the answer type.
     */
    private <T> T call(java.util.function.Consumer<ReTSTADataManager.ApiResult<T>> request) {
        return TestApp.call(request);
    }

    @Test
    public void registerAnAccount() {
        // Mode 1 shows register_account_button; the form's binding is kept as the screen view's
        // tag.
        open(LoginActivity.class, 1);
        click(R.id.register_account_button);
        assertEquals(R.id.register_input_fragment, destination());
        RegisterBinding form = (RegisterBinding) screen().getView().getTag();
        form.userProfile.mailAddressInput.setText("hanako@example.com");
        form.userProfile.passwordInput.setText("abc123");
        form.userProfile.passwordReenterInput.setText("abc123");
        // The password starts masked; checkDisplayPassword removes the transformation so the text
        // shows plainly.
        assertTrue(form.userProfile.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        form.userProfile.checkDisplayPassword.performClick();
        assertNull(form.userProfile.passwordInput.getTransformationMethod());
        form.userProfile.nicknameInput.setText("はなこ");
        form.userProfile.femaleRadio.setChecked(true);
        // regionButton opens a list dialog; picking item 0 is later found saved as region 101.
        form.userProfile.regionButton.performClick();
        pickItem(0);
        click(R.id.next_button);
        assertEquals(R.id.register_confirm_fragment, destination());
        click(R.id.register_button);
        assertEquals(R.id.register_completed_fragment, destination());
        click(R.id.start_button);
        assertMainStarted();

        // The email linkage holds the user as JSON; the stored hash must equal the lowercase MD5
        // of the raw password, as computed by HashUtil.
        Linkage[] email = this.<Linkage[]>call(r -> mManager.fetchLinkage(mContext, "email", null, r));
        User user = new com.google.gson.Gson().fromJson(email[0].mLinkageData, User.class);
        assertEquals("hanako@example.com", email[0].mLinkageId);
        assertEquals("女性", user.mGender);
        assertEquals("101", user.mRegion);
        assertEquals(HashUtil.stringToMd5("abc123").toLowerCase(), user.getPasswordHash());
        assertTrue(mPref.loadIsLoggedIn());
    }

    @Test
    public void logInAndAWrongPasswordIsRefused() {
        // The member is saved as an email linkage while memberKey is the active key. registerUser
        // is called in between, and a successful log-in must leave the manager on memberKey again.
        User member = new User();
        member.mMailAddress = "taro@example.com";
        member.mRawPassword.set("secret12");
        this.<Linkage>call(r -> mManager.saveLinkage(mContext, "email", member.mMailAddress, member, r));
        String memberKey = mManager.getUserKey();
        this.<UserInfo>call(r -> mManager.registerUser(mContext, null, r));

        open(LoginActivity.class, 2);
        click(R.id.mail_log_in_button);
        type(R.id.mail_address_input, "taro@example.com");
        type(R.id.password_input, "wrong1");
        // A wrong password shows a dialog and starts no activity.
        click(R.id.log_in_button);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        type(R.id.password_input, "secret12");
        click(R.id.log_in_button);
        assertMainStarted();
        assertEquals(memberKey, mManager.getUserKey());
        // The key is also kept in Preferences under retsta_last_user_key.
        assertEquals(memberKey, mPref.loadPreferences("retsta_last_user_key", String.class));
        assertTrue(mPref.loadIsLoggedIn());
    }

    @Test
    public void continueAsAGuest() {
        // Mode 0 leads through register_button to the guest path. Picking item 2 shows the region
        // text and saves 102, both in the original linkage and as the guest first setting.
        open(LoginActivity.class, 0);
        click(R.id.register_button);
        click(R.id.guest_button);
        assertEquals(R.id.guest_log_in_fragment, destination());
        click(R.id.region_button);
        pickItem(2);
        click(R.id.next_button);
        assertEquals("地域: 伊達市", ((TextView) mActivity.findViewById(R.id.region_text)).getText().toString());
        click(R.id.start_button);
        assertMainStarted();
        Linkage[] original = this.<Linkage[]>call(r -> mManager.fetchLinkage(mContext, "original", null, r));
        assertEquals("102", new com.google.gson.Gson().fromJson(original[0].mLinkageData, User.class).mRegion);
        assertEquals("102", mPref.loadGuestFirstSetting());
    }

    @Test
    public void resetAForgottenPassword() {
        // The reissue request stores the mail address in Preferences. PasswordResetActivity,
        // opened afterwards with mode 0, lands on the reset form.
        User member = new User();
        member.mMailAddress = "jiro@example.com";
        member.mRawPassword.set("oldpass1");
        this.<Linkage>call(r -> mManager.saveLinkage(mContext, "email", member.mMailAddress, member, r));

        open(LoginActivity.class, 2);
        click(R.id.mail_log_in_button);
        click(R.id.password_reissue_link);
        type(R.id.mail_address_input, "jiro@example.com");
        click(R.id.send_button);
        assertEquals(R.id.password_reissued_fragment, destination());
        assertEquals("jiro@example.com", mPref.loadPasswordResetMailAddress());

        open(PasswordResetActivity.class, 0);
        assertEquals(R.id.password_reset_fragment, destination());
        type(R.id.new_password_input, "newpass2");
        type(R.id.new_password_reinput_input, "newpass2");
        click(R.id.change_password_button);
        assertEquals(R.id.password_reset_completed_fragment, destination());
        // Logs in through loginLinkage with the MD5 of the new password before log_in_button leads
        // back to the log-in screen.
        this.<LinkageLogin>call(r -> mManager.loginLinkage(mContext, "email", "jiro@example.com", HashUtil.stringToMd5("newpass2"), r));
        click(R.id.log_in_button);
        assertEquals(R.id.log_in_fragment, destination());
    }

    @Test
    public void readTermsPrivacyPolicyAndGuidePages() {
        // Back from the terms returns to the screen holding privacy_policy_link; the guide page
        // opens through navigation directions made by TopWebViewFragment.
        open(LoginActivity.class, 1);
        click(R.id.term_link);
        assertEquals(R.id.terms_of_service_fragment, destination());
        mActivity.onBackPressed();
        idle();
        click(R.id.privacy_policy_link);
        assertEquals(R.id.privacy_policy_fragment, destination());
        mActivity.showNextScreen(TopWebViewFragment.getNavDirections("http://127.0.0.1:8080/guide", "アプリ利用ガイド", true, true));
        idle();
        assertEquals(R.id.top_web_view_fragment, destination());
    }
}
