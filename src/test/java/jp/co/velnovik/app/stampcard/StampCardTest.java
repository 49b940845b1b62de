/*
 * Drives MainActivity under Robolectric as a signed-in member with the camera permission granted,
 * checking the stamp card list, the stamp and QR card screens, code scanning and the my page
 * entries. Each test launches the activity at a bottom-bar item through launch, taps through click
 * and reads results from the screen that current returns. Server state is arranged beforehand
 * through the ReTSTADataManager singleton via TestApp.call, as when useCode marks a code used
 * before any screen opens. Scans skip real camera frames: startCamera fires the surface callbacks,
 * and detect feeds a Barcode straight into the detector's processor. Because detect reads the
 * detector from the screen shown, the camera screen must be current before scan or detect runs.
 */
package jp.co.velnovik.app.stampcard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.camera.QRCodeSponsorInfoDialogFragment;
import jp.co.velnovik.app.ui.home.HomeFragmentDirections;
import jp.co.velnovik.app.ui.stampcard.StampCardTutorialDialogFragment;
import jp.co.velnovik.app.util.InfoDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class StampCardTest {
    /**
     * Kept so a test can pause, stop and destroy the activity to imitate closing the app;
     * mActivity is the instance this controller built.
     */
    private ActivityController<MainActivity> mApp;
    private MainActivity mActivity;

    /**
     * Runs before each test: TestApp sets up the tap guard and the member state, and CAMERA is
     * granted on the application shadow so the camera screen finds the permission already held.
     */
    @Before
    public void setUp() throws Exception {
        TestApp.allowTap();
        TestApp.startAsMember();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle lets posted
     * start-up work finish before the bottom-bar item is tapped, so each test begins on that tab's
     * screen.
     */
    private void launch(int bottomItem) {
        mApp = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        mActivity = mApp.get();
        idle();
        click(mActivity.findViewById(bottomItem));
    }

    private void idle() {
        // Runs every task already due on the paused main looper without moving the clock forward.
        shadowOf(getMainLooper()).idle();
    }

    /** A tap after the app-wide double-tap guard (one second) has passed. */
    private void click(View view) {
        // Moving the clock a full second before the tap lets the guard count it as a new tap; the
        // idle afterwards runs the navigation and dialogs that the click posts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * The NavHostFragment marks the destination now shown as its primary navigation fragment, so
     * every screen lookup in these tests goes through this method.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private int destination() {
        // Compared against R.id destination ids to tell which screen the navigation controller is
        // on.
        return NavHostFragment.findNavController(current()).getCurrentDestination().getId();
    }

    private RecyclerView list() {
        RecyclerView list = current().getView().findViewById(R.id.stamp_card_list_view);
        // Measuring with zero specs and laying out in a 1080 by 1920 box makes the RecyclerView
        // bind and place its rows, so getChildAt and the text search find item views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns the first view under root whose text matches; with no match get(0) throws, which
     * fails the test, so a bare call works as an assertion, as at the end of
     * openACardFromTheMyPageCarousel.
     */
    private View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private ReTSTADataManager manager() {
        return ReTSTADataManager.getInstance(context());
    }

    /**
     * Fetches every QR card through the manager and returns the id of the one whose key equals
     * key; if none matches, an AssertionError carrying the key fails the test.
     */
    private String qrCardId(String key) {
        for (QrCard card : TestApp.<QrCard[]>call(r -> manager().fetchQrCard(context(), r))) {
            if (card.mQrCardKey.equals(key)) {
                return card.mId;
            }
        }
        throw new AssertionError(key);
    }

    private void useCode(String code) {
        // Uses the code on the server directly, with no screen involved, so later screens find it
        // already recorded.
        TestApp.<QrCodeUseResponse>call(r -> manager().useQrCode(context(), code, "false", r));
    }

    /** The camera screen from the bottom bar. */
    private void openCamera() {
        launch(R.id.qr_code_fragment);
        startCamera();
    }

    /** A back camera for the camera screen shown, started as its surface is created. */
    private void startCamera() {
        // Registers a back-facing camera at index 0 with ShadowCamera, then calls surfaceCreated
        // on each callback the fake surface holder holds, as the framework would when the surface
        // appears.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SurfaceView view = current().getView().findViewById(R.id.surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
    }

    /**
     * The idle runs the UI work the processor posts, such as navigation and dialogs.
     */
    private void scan(String code) throws Exception {
        detect(code);
        idle();
    }

    /** Hands a decoded code to the camera's detector processor, as a camera frame would. */
    @SuppressWarnings("unchecked")
    private void detect(String code) throws Exception {
        // Reads the screen's private mBarcodeDetector, then looks among the fields Detector itself
        // declares for the one typed Detector.Processor and hands it one barcode at key 0.
        // cornerPoints is an empty array rather than null. No idle follows, so work the processor
        // posts stays queued until the caller runs the looper; closeTheAppWhileACodeIsSent relies
        // on this to destroy the activity first.
        Object detector = field(current(), "mBarcodeDetector");
        for (Field f : Detector.class.getDeclaredFields()) {
            if (f.getType() == Detector.Processor.class) {
                f.setAccessible(true);
                Barcode barcode = new Barcode();
                barcode.displayValue = code;
                barcode.cornerPoints = new Point[0];
                SparseArray<Barcode> items = new SparseArray<>();
                items.put(0, barcode);
                ((Detector.Processor<Barcode>) f.get(detector)).receiveDetections(new Detector.Detections<>(items, new Frame.Metadata(), true));
            }
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so the
        // field must be declared there; otherwise NoSuchFieldException fails the test.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The first RecyclerView in the tree: on my page, the card carousel. */
    private static RecyclerView carousel(View view) {
        // Depth-first in child index order; a view that isn't a ViewGroup ends the loop at once,
        // and null comes back when the tree holds no RecyclerView.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = carousel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A shown fragment of that type under the current screen, or null. */
    private <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Depth-first over the manager's fragments and each one's child manager. A fragment of the
        // right type without a view is passed over, and the search still goes on into its
        // children.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of the InfoDialogFragment shown, after which it is closed; null if none is shown. */
    private String closeInfoDialog() {
        InfoDialogFragment dialog = find(current().getChildFragmentManager(), InfoDialogFragment.class);
        if (dialog == null) {
            return null;
        }
        // The dialog shows its text in a WebView, so the text is the data of the shadow's last
        // loadDataWithBaseURL, read before close_button is tapped.
        String text = shadowOf((WebView) dialog.getView().findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        click(dialog.getView().findViewById(R.id.close_button));
        return text;
    }

    @Test
    public void seeAndOrganiseStampCards() {
        // The list starts with two cards; unticking the first row on the organise screen and going
        // back leaves one.
        launch(R.id.stamp_card_list_fragment);
        assertEquals(2, list().getAdapter().getItemCount());

        // The toolbar entries are found by their text. The organise screen holds the same list id,
        // so list() reads its rows too.
        click(withText(mActivity.findViewById(R.id.toolbar), "整理"));
        assertEquals(R.id.stamp_card_list_organization_fragment, destination());
        click(list().getChildAt(0).findViewById(R.id.visible_check));
        click(withText(mActivity.findViewById(R.id.toolbar), "＜"));
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void openStampCardAfterAStampWasPushed() {
        // Using the stamp code before launch gives the card one stamp, which the card screen
        // reports both in its remaining count and in the push message of the latest dialog.
        useCode("FCT-RAMEN-STAMP");
        launch(R.id.stamp_card_list_fragment);
        RecyclerView list = list();
        click(list.findContainingItemView(withText(list, "らーめんスタンプラリー")));

        assertEquals(R.id.stamp_card_fragment, destination());
        assertEquals("あと4個でコンプリート", ((TextView) current().getView().findViewById(R.id.remaining)).getText().toString());
        assertEquals("スタンプを1個押しました", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.push_message)).getText().toString());
    }

    @Test
    public void openQrCardAndReadItsFirstStamp() throws Exception {
        launch(R.id.home_fragment);
        // Opens the card screen directly with the id looked up by key; its grid has four cells.
        mActivity.showNextScreen(HomeFragmentDirections.showQrCard(qrCardId("qc_walk")));
        idle();
        View card = current().getView();
        assertEquals(4, ((GridView) card.findViewById(R.id.grid_layout)).getAdapter().getCount());
        click(card.findViewById(R.id.btn_info));
        assertEquals("まちあるきQRラリー", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.header)).getText().toString());

        // btn_reader opens the camera screen, which startCamera then starts. The scanned code
        // names card qc_walk and cell A1. Afterwards the card screen is current again, with its
        // first cell pushed and the info dialog reading one of four.
        click(card.findViewById(R.id.btn_reader));
        startCamera();
        scan("qrcard|qc_walk|-|A1");
        GridView grid = current().getView().findViewById(R.id.grid_layout);
        assertEquals("true", ((QrCard.QrCardCell.Cell) grid.getAdapter().getItem(0)).mIsPush);
        assertEquals("1 / 4", closeInfoDialog());
        // The camera and the first card screen were replaced by this one.
        assertEquals(R.id.home_fragment, NavHostFragment.findNavController(current()).getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void scanCodes() throws Exception {
        // The sponsor code opens a sponsor dialog under the camera screen; its ok_button leads to
        // an info dialog, which closeInfoDialog reads and closes before the next scan.
        openCamera();
        scan("FCT-SPONSOR");
        View sponsor = find(current().getChildFragmentManager(), QRCodeSponsorInfoDialogFragment.class).getView();
        assertEquals("福島食品株式会社", ((TextView) sponsor.findViewById(R.id.sponsor_name)).getText().toString());
        click(sponsor.findViewById(R.id.ok_button));
        assertEquals("ご応募ありがとうございました。", closeInfoDialog());

        // A QR card code leaves the camera for the card screen, with cell S2, the second of three,
        // marked pushed.
        scan("qrcard|qc_free|-|S2");
        assertEquals(R.id.qr_card_fragment, destination());
        GridView grid = current().getView().findViewById(R.id.grid_layout);
        assertEquals("true", ((QrCard.QrCardCell.Cell) grid.getAdapter().getItem(1)).mIsPush);
        assertEquals("1 / 3", closeInfoDialog());
    }

    @Test
    public void onlyCodesStartingWithQrcardAreStamps() throws Exception {
        // Only the first code, whose prefix differs from qrcard, draws the not-issued message. The
        // code with three fields shows no info dialog, and the four-field code opens the card
        // screen.
        openCamera();
        scan("xqrcard|qc_free|-|S1");
        assertEquals("当アプリで発行している二次元コードではないためご利用いただけません。", closeInfoDialog());
        scan("qrcard|qc_free|-");
        assertEquals(null, closeInfoDialog());
        scan("qrcard|qc_free|-|S1");
        assertEquals(R.id.qr_card_fragment, destination());
    }

    @Test
    public void useQrCodeErrorsShowTheirMessages() throws Exception {
        // The member key is kept, a new user is registered to use up the limited code, and the
        // member is logged back in to use the point code. Each case then meets its condition: the
        // point code is already used by this member, and the limited code is at its count through
        // another user.
        String member = manager().getUserKey();
        TestApp.<UserInfo>call(r -> manager().registerUser(context(), null, r));
        useCode("FCT-LIMITED-1");
        TestApp.<UserInfo>call(r -> manager().loginUser(context(), member, r));
        useCode("FCT-POINT-100");
        openCamera();
        String[][] cases = {
                {"UNKNOWN", "当アプリで発行している二次元コードではないためご利用いただけません。"},
                {"FCT-FUTURE", "こちらの二次元コードは有効期間外のためご利用いただけません。"},
                {"FCT-PAST", "こちらの二次元コードは有効期間外のためご利用いただけません。"},
                {"FCT-POINT-100", "こちらの二次元コードは既にご利用いただいております。"},
                {"FCT-LIMITED-1", "こちらの二次元コードは予定数に達したためご利用いただけません。"},
                {"FCT-SPONSOR-OLD", "こちらの二次元コードはデータ提供に対する同意が撤回されているためご利用いただけません。"}};
        // The code is the assertion message, so a failing case names itself. The dialog is closed
        // each time, so each read sees the dialog of the current scan.
        for (String[] c : cases) {
            scan(c[0]);
            assertEquals(c[0], c[1], closeInfoDialog());
        }
    }

    @Test
    public void aCompletedCard() {
        // The card is handed over as JSON text with five of five stamps, so the screen shows the
        // complete label, and its store coupon button leads to the coupon list.
        launch(R.id.home_fragment);
        mActivity.showNextScreen(HomeFragmentDirections.showStampCard(
                "{\"id\":\"x\",\"stamp_card_key\":\"sc_ramen\",\"stamp_count\":5,\"stamp_max\":5}"));
        idle();
        assertEquals("コンプリート！", ((TextView) current().getView().findViewById(R.id.remaining)).getText().toString());
        click(current().getView().findViewById(R.id.show_store_coupon_button));
        assertEquals(R.id.coupon_list_fragment, destination());

        // S1 and S2 are used on the server, then S3 and the card id are saved in Preferences
        // before the card opens. The card then reads as achieved, with an info dialog whose
        // fixed_image is visible.
        useCode("qrcard|qc_free|-|S1");
        useCode("qrcard|qc_free|-|S2");
        String id = qrCardId("qc_free");
        new Preferences(context()).saveQrCardCode("S3");
        new Preferences(context()).saveQrCardId(id);
        mActivity.showNextScreen(HomeFragmentDirections.showQrCard(id));
        idle();
        View card = current().getView();
        assertEquals("達成", ((TextView) card.findViewById(R.id.reward_status)).getText().toString());
        View dialog = find(current().getChildFragmentManager(), InfoDialogFragment.class).getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fixed_image).getVisibility());
    }

    /** The app is closed while a code or a card's saved stamp is sent: the answers find their screens gone. */
    @Test
    public void closeTheAppWhileACodeIsSent() throws Exception {
        // detect without idle leaves the processor's work queued, and the activity is destroyed
        // before the looper runs it, first for a plain code and then for a QR card code.
        openCamera();
        detect("FCT-RAMEN-STAMP");
        mApp.pause().stop().destroy();
        idle();
        openCamera();
        detect("qrcard|qc_walk|-|A2");
        mApp.pause().stop().destroy();
        idle();

        // The saved code and card id make the opened card screen handle A1. The loop runs single
        // tasks, at most 100, until the saved code reads empty, then destroys the activity while
        // later work may still be queued.
        launch(R.id.home_fragment);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        String id = qrCardId("qc_walk");
        Preferences pref = new Preferences(context());
        pref.saveQrCardCode("A1");
        pref.saveQrCardId(id);
        mActivity.showNextScreen(HomeFragmentDirections.showQrCard(id));
        for (int i = 0; i < 100 && !"".equals(pref.loadPreferences("qr_card_code", String.class)); i++) {
            shadowOf(getMainLooper()).runOneTask();
        }
        mApp.pause().stop().destroy();
        idle();

        // Whatever became of the screens, the server must hold the card's first cell as pushed.
        for (QrCard card : TestApp.<QrCard[]>call(r -> manager().fetchQrCard(context(), r))) {
            if (card.mId.equals(id)) {
                assertEquals("true", card.mQrCardCell.mCell.get(0).mIsPush);
            }
        }
    }

    @Test
    public void showMemberQrCode() {
        // The member QR screen shows an image and a limit_date_text that starts with the expected
        // label.
        launch(R.id.my_page_fragment);
        click(mActivity.findViewById(R.id.btn_member_qr));
        assertEquals(R.id.member_qr_fragment, destination());
        View root = current().getView();
        assertTrue(((ImageView) root.findViewById(R.id.image_view)).getDrawable() != null);
        assertTrue(((TextView) root.findViewById(R.id.limit_date_text)).getText().toString().startsWith("有効期限："));
    }

    @Test
    public void readStampTutorial() {
        // The tutorial dialog opens under the my page screen and pages through three views.
        launch(R.id.my_page_fragment);
        click(mActivity.findViewById(R.id.btn_stamp_howto));
        View tutorial = find(current().getChildFragmentManager(), StampCardTutorialDialogFragment.class).getView();
        assertEquals(3, ((ViewPager) tutorial.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void openACardFromTheMyPageCarousel() {
        launch(R.id.my_page_fragment);
        // A second passes on the clock before the carousel is searched from the decor view and its
        // first card is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View card = carousel(mActivity.getWindow().getDecorView()).getChildAt(0);
        String name = ((TextView) card.findViewById(R.id.textName)).getText().toString();
        click(card);
        // The first card may be a stamp card or a QR card, so either destination passes; its name
        // must then appear in the toolbar.
        assertTrue(destination() == R.id.stamp_card_fragment || destination() == R.id.qr_card_fragment);
        withText(mActivity.findViewById(R.id.toolbar), name);
    }
}
