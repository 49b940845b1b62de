package jp.co.velnovik.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.Consumer;

import jp.co.ixvomex.ClickEventDelegate;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.server.FctApiServer;
import jp.co.velnovik.app.ui.MainActivity;

/**
 * The state the start chain leaves (splash, language, guest log in), for tests that launch
 * MainActivity or host a screen: call {@link #startAsGuest()} first, then launch {@link #mainIntent()}.
 */
public final class TestApp {

    private TestApp() {
    }

    /**
     * Language "ja" chosen, app settings saved, masters fetched, a user registered in the ReTSTA
     * stand-in and continued as a guest (its "original" linkage, region 101). Returns the user key.
     */
    public static String startAsGuest() {
        startApiServer();
        Context context = RuntimeEnvironment.getApplication();
        allowTap();
        // What FirebaseInitProvider does at process start; Robolectric creates no providers.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        Preferences pref = new Preferences(context);
        ReTSTADataManager manager = ReTSTADataManager.getInstance(context);
        pref.savePreference("language_code", "ja");
        LanguageResource.load(context);
        pref.saveAppSettings(call(r -> manager.fetchAppSettings(context, r)));
        String key = TestApp.<UserInfo>call(r -> manager.registerUser(context, null, r)).mUserKey;
        pref.savePreference("retsta_last_user_key", key);
        TestApp.<CouponMaster[]>call(r -> manager.fetchCouponMaster(context, null, null, null, null, null, null, null, r));
        TestApp.<StampCardMaster[]>call(r -> manager.fetchStampCardMaster(context, null, null, null, null, null, null, null, r));
        TestApp.<QrCardMaster[]>call(r -> manager.fetchQrCardMaster(context, null, null, null, r));
        User guest = new User();
        guest.mAccount = User.Account.GUEST;
        guest.mRegion = "101";
        TestApp.<Linkage>call(r -> manager.saveLinkage(context, "original", key, guest, r));
        pref.saveGuestFirstSetting("101");
        pref.saveIsLogIn(true);
        return key;
    }

    /** Clears the app-wide double-tap guard, whose last-tap time outlives each test's clock. */
    public static void allowTap() {
        try {
            Field last = ClickEventDelegate.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * As {@link #startAsGuest()}, then registered as a member (its "email" linkage with a full
     * profile) and logged in, as the register confirmation leaves it. Returns the profile.
     */
    public static User startAsMember() {
        Context context = RuntimeEnvironment.getApplication();
        startAsGuest();
        User user = new User();
        user.mAccount = User.Account.APP;
        user.mMailAddress = "member@example.com";
        user.mRawPassword.set("pass1234");
        user.mNickname = "テスト太郎";
        user.mBirthday = "1990/04/01";
        user.mGender = "男性";
        user.mJob = "会社員";
        user.mRegion = "101";
        Linkage linkage = TestApp.<Linkage>call(r -> ReTSTADataManager.getInstance(context)
                .saveLinkage(context, "email", user.mMailAddress, user, r));
        Preferences pref = new Preferences(context);
        pref.saveIsLoggedIn(true);
        pref.saveLinkageData(linkage.mLinkageData);
        return user;
    }

    private static FctApiServer sApiServer;

    /**
     * Starts the app-API stand-in once on a free port and points retsta.api.base_url at it, before
     * anything builds the data manager's service (startAsGuest calls it first).
     */
    public static void startApiServer() {
        if (sApiServer == null) {
            try {
                FctApiServer server = new FctApiServer();
                System.setProperty("retsta.api.base_url", "http://127.0.0.1:" + server.start(0) + "/");
                sApiServer = server;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** MainActivity as the splash starts it. */
    public static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isLaunching", true);
    }

    /** Runs one stand-in call, idles the main looper and answers its result; an error fails the set-up. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<ReTSTADataManager.ApiResult<T>> request) {
        Object[] box = new Object[1];
        request.accept(new ReTSTADataManager.ApiResult<T>() {
            @Override
            public void onSuccess(T result) {
                box[0] = result;
            }

            @Override
            public void onError(ApiResponse error) {
                box[0] = new AssertionError("stand-in call failed: " + (error == null ? "no connection" : error.mCode + " " + error.mBody));
            }
        });
        shadowOf(getMainLooper()).idle();
        if (box[0] instanceof AssertionError) {
            throw (AssertionError) box[0];
        }
        return (T) box[0];
    }
}
