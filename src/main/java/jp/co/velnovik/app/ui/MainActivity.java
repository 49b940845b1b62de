/*
 * Hosts the app's navigation graph and keeps the shared toolbar, side drawer and bottom navigation
 * bar matched to whichever destination is current. onCreate either hands a deep link that did not
 * come through the splash screen to SplashActivity and exits, or inflates the layout and wires the
 * NavHostFragment's controller to the drawer and bottom bar. It also registers a destination
 * listener that chooses which toolbar buttons appear. Launch URIs are routed by their host in
 * onLaunchScheme, both at creation and, for intents stored by onNewIntent, on the next onResume.
 * Fragments navigate through the showNextScreen overloads, which add slide animations and can
 * write the KEY_IS_SHOW_MENU_BUTTON flag that the destination listener reads back to pick a menu,
 * back or close button. Activity results, permission results, back presses and reload clicks are
 * passed on to the host's child fragments.
 */
package jp.co.velnovik.app.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.internal.NavigationMenuView;

import java.util.List;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.HttpStatusCode;
import jp.co.velnovik.app.databinding.MainActivityBinding;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.coupon.CouponListFragment;
import jp.co.velnovik.app.ui.coupon.CouponListFragmentDirections;
import jp.co.velnovik.app.ui.home.HomeFragment;
import jp.co.velnovik.app.ui.home.QuicqDialogFragment;
import jp.co.velnovik.app.ui.media.MediaFragmentArgs;
import jp.co.velnovik.app.ui.mypage.MyPageFragment;
import jp.co.velnovik.app.ui.program.detail.ProgramDetailFragmentArgs;
import jp.co.velnovik.app.ui.splash.SplashActivity;
import jp.co.velnovik.app.ui.stampcard.StampCardListFragment;
import jp.co.velnovik.app.ui.stampcard.StampCardListFragmentDirections;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NavigationViewController;
import jp.co.ixvomex.ClickEventDelegate;
import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomToolbar;

public class MainActivity extends BaseActivity
        implements BaseFragment.ToolbarControlListener, CustomToolbar.OnClickToolbarButtonListener,
        OnChangedScreen {

    /**
     * Used both as the log tag and as the fragment-manager tag for the progress and alert dialogs
     * shown from this activity.
     */
    private static final String TAG = "MainActivity";
    /**
     * Action string of the local broadcast that finishes this activity; public so that other
     * classes can build the matching Intent.
     */
    public static final String BROADCAST_KEY_FINISH = "KEY_FINISH";
    /**
     * Registered at most once in onCreate, guarded by the null check there, then unregistered and
     * reset to null in onDestroy.
     */
    private FinishBroadcastReceiver mFinishBroadcastReceiver = null;
    /**
     * Declared as an inner class rather than a static one, so onReceive can call finish on the
     * enclosing activity instance that registered it.
     */
    public class FinishBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("MainActivity", "finish");
            MainActivity.this.finish();
        }
    }

    private static final String KEY_HOME_FIRST_CATEGORY = "HOME_FIRST_CATEGORY";
    private static final String KEY_HOME_WEB_URL = "HOME_WEB_URL";
    /**
     * Boolean argument key read by the destination listener. A missing key counts as true (menu
     * button), while false makes the destination show a back or close button instead. The navigate
     * helpers write it into the arguments they pass.
     */
    private static final String KEY_IS_SHOW_MENU_BUTTON = "IS_SHOW_MENU_BUTTON";

    /**
     * Stays null until onCreate inflates the layout and is set back to null in onDestroy.
     * setTitle, showAppIcon and hideAppIcon check it for null, while the other toolbar helpers
     * dereference it directly.
     */
    private MainActivityBinding mBinding = null;
    /**
     * Both fields are set only when the nav_host_fragment container holds a NavHostFragment.
     * Otherwise they stay null, and the Optional-guarded navigate helpers then do nothing.
     */
    private NavHostFragment mNavHostFragment = null;
    private NavController mNavController = null;

    /**
     * An intent delivered by onNewIntent and held until the next onResume routes it through
     * onLaunchScheme and clears it.
     */
    private Intent mIntent = null;
    private Preferences mPref ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads false when the extra is absent, so any intent without it that carries data takes
        // the redirect branch below.
        boolean isLaunching = getIntent().getBooleanExtra("isLaunching", false);
        Uri url = getIntent().getData();

        // Created before the redirect check, because onLaunchScheme writes the start preference
        // through it later in this method.
        mPref = new Preferences(getApplicationContext());

        // A deep link that did not come through the splash screen (no isLaunching extra) is handed
        // to SplashActivity with the same data, and this instance closes without any setup.
        if (!isLaunching && url != null) {
            Intent i = new Intent(this, SplashActivity.class);
            i.setData(url);
            startActivity(i);
            finish();
            return;
        }

        // Inflated with no parent and attachToRoot false, then installed as the content view, so
        // the binding's root is the activity's whole layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.main_activity, null, false);
        setContentView(mBinding.getRoot());

        // The whole navigation setup runs only when the container fragment exists. The scrollbar
        // tweak, receiver registration and launch routing after this block run in either case.
        Optional.ofNullable(getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .ifPresent(f -> {

                    if (!(f instanceof NavHostFragment)) {
                        return;
                    }

                    mNavHostFragment = (NavHostFragment)f;
                    mNavController = mNavHostFragment.getNavController();

                    // NavigationView
                    NavigationViewController.setupWithNavController(mBinding.navigationView, mNavController);

                    // The listener runs on each destination change, and also at once for the
                    // current destination when one already exists. Each case sets the navigation
                    // button, the header icons, the action buttons and the bottom bar, so that
                    // nothing from the previous screen stays visible.
                    mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> {
                        switch (destination.getId()) {
                            //認証コード入力画面
                            case R.id.auth_code_input_fragment:

                                // Calls the toolbar directly instead of showMenuButton or
                                // showBackButton, so both navigation buttons are hidden and the
                                // drawer lock mode is left as the previous destination set it.
                                mBinding.toolbar.hideMenuButton();
                                mBinding.toolbar.hideBackButton();
                                mBinding.toolbar.hideBackButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // ホーム画面
                            case R.id.home_fragment:

                                // showMenuButton also hides the back and close buttons and unlocks
                                // the drawer, so the drawer can be opened from the home screen.
                                showMenuButton();

                                // Home is the one case here that shows the notice bell and the app
                                // icon. showAppIcon also clears the toolbar title, so the icon
                                // takes its place.
                                showNoticeBell();
                                showAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // マイページ画面
                            case R.id.my_page_fragment:


                                showMenuButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // スタンプ画面
                            case R.id.stamp_card_list_fragment:


                                showMenuButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                // The organize button opens the organization screen through
                                // showNextScreen, which writes KEY_IS_SHOW_MENU_BUTTON as false,
                                // so that screen shows a back button when it reaches the default
                                // case.
                                showOrganizeButton(v -> {
                                    NavDirections action = StampCardListFragmentDirections.showOrganization();
                                    showNextScreen(action);
                                });

                                hideReloadButton();
                                // The history button on the stamp card list uses the coupon list's
                                // direction to reach the coupon history list, the same screen the
                                // coupon list's own history button opens.
                                showHistoryButton(v -> {
                                    NavDirections action = CouponListFragmentDirections.showCouponHistoryList();
                                    showNextScreen(action);
                                });
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // クーポン一覧画面
                            case R.id.coupon_list_fragment:

                                // Example: arriving through showNextScreen(directions) stores
                                // false, which gives a back button and a locked drawer. Arriving
                                // from the bottom bar with no arguments, or without the key, reads
                                // the default true and gives the menu button.
                                if (arguments != null && !arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true)) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();

                                showHistoryButton(v -> {
                                    NavDirections action = CouponListFragmentDirections.showCouponHistoryList();
                                    showNextScreen(action);
                                });
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // 利用履歴一覧画面
                            case R.id.coupon_history_list_fragment:
                                // The history list shows a back button whatever its arguments say,
                                // and showBackButton also locks the drawer closed.
                                showBackButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // 番組プログラム詳細画面
                            case R.id.program_detail_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                // Detail screens of this kind show the close button whatever the
                                // arguments hold. showCloseButton locks the drawer, and the bottom
                                // bar is hidden below.
                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;

                            // リポーター詳細画面
                            case R.id.reporter_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;

                            // アナウンサー詳細画面
                            case R.id.announcer_detail_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;

                          // 話題詳細画面
                            case R.id.topic_detail_fragment:

                                // Unlike the default case, a false flag here gives a close button
                                // instead of a back button. A missing flag or a true flag gives
                                // the menu button.
                                if (arguments != null && !arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true)) {
                                    showCloseButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();
                                break;

                            // WEB画面

                            case R.id.web_view_fragment:

                                if (arguments != null && !arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true)) {
                                    showCloseButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showBottomNavigationView();
                                break;

                            // This web view destination uses the back button for a false flag, as
                            // the default case does, while the other web view destination uses the
                            // close button.
                            case R.id.web_view_fragment3:

                                if (arguments != null && !arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true)) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showBottomNavigationView();
                                break;

                            // プレゼント画面

                            case R.id.present_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;

                            // お問い合わせ入力画面
                            case R.id.contact_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;
                            // TVガイド画面
                            case R.id.tv_guide_fragment:

                                if (arguments != null) {
                                    arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true);
                                }

                                showCloseButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                hideBottomNavigationView();

                                break;

                            // The unsubscribe and logout flow screens share one setup: no
                            // navigation button, no header icons and no bottom bar.
                            case R.id.unsubscribe_fragment:
                            case R.id.unsubscribe_confirm_fragment:
                            case R.id.unsubscribe_completed_fragment:
                            case R.id.log_out_fragment:
                            case R.id.log_out_completed_fragment:

                                mBinding.toolbar.hideMenuButton();
                                mBinding.toolbar.hideBackButton();

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                hideBottomNavigationView();
                                break;

                            // Covers every destination not listed above. Example:
                            // onClickNoticeBell opens the notice screen with the flag set to
                            // false, so it lands here and shows a back button with the drawer
                            // locked.
                            default:

                                if (arguments != null && !arguments.getBoolean(KEY_IS_SHOW_MENU_BUTTON, true)) {
                                    showBackButton();
                                } else {
                                    showMenuButton();
                                }

                                hideNoticeBell();
                                hideNoticeIcon();
                                hideAppIcon();

                                hideOrganizeButton();
                                hideReloadButton();
                                hideHistoryButton();
                                hideFavoriteButton();
                                hideWalkTutorialButton();

                                showToolbar();
                                showBottomNavigationView();

                                break;
                        }
                    });

                    // ヘッダーの閉じるボタンでドローワーを閉じる
                    mBinding.navigationView.getHeaderView(0).findViewById(R.id.close_button).setOnClickListener(v -> {
                        mBinding.drawerLayout.closeDrawer(Gravity.START);
                    });

                    // The toggle is built without a toolbar and is used only as a drawer listener.
                    // Its two string resources are the accessibility descriptions the constructor
                    // requires. Opening the drawer hides the home screen's ad view, and closing it
                    // shows it again.
                    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(MainActivity.this, mBinding.drawerLayout, null, R.string.app_name, R.string.app_name) {
                        @Override
                        public void onDrawerClosed(View drawerView) {
                            setVisibleAdView(View.VISIBLE);
                        }

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            setVisibleAdView(View.INVISIBLE);
                        }
                    };
                    // setDrawerListener keeps a single listener, so registering another one this
                    // way later would replace this toggle and stop the ad-view switching.
                    mBinding.drawerLayout.setDrawerListener(drawerToggle);
                    // Brings the toggle's indicator state in line with whether the drawer is open
                    // right now.
                    drawerToggle.syncState();

                    // BottomNavigationView
                    NavigationViewController.setupWithNavController(mBinding.bottomNavigationView, mNavController, mNavHostFragment.getChildFragmentManager());
                });

        // NavigationMenuViewのスクロールバーをフェードさせない
        View defaultNavigationView = mBinding.navigationView.getChildAt(0);
        // Child 0 of the NavigationView is expected to be its menu list. The instanceof check
        // skips the tweak when the view tree is laid out differently.
        if (defaultNavigationView instanceof NavigationMenuView) {
            defaultNavigationView.setScrollbarFadingEnabled(false);
        }

        // レシーバー設定
        if (mFinishBroadcastReceiver == null) {

            // A LocalBroadcastManager receiver only gets broadcasts sent inside this app process,
            // through LocalBroadcastManager with the matching action.
            IntentFilter filter = new IntentFilter(BROADCAST_KEY_FINISH);
            mFinishBroadcastReceiver = new FinishBroadcastReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(mFinishBroadcastReceiver, filter);

        }

        // 起動スキーム
        onLaunchScheme(getIntent());
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs after the early finish in onCreate, when no receiver was ever
        // registered, and the null check covers that path.
        if (mFinishBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mFinishBroadcastReceiver);
            mFinishBroadcastReceiver = null;
        }
        // Dropping the binding releases the view tree. After this the null-checking helpers skip
        // their work, and the other helpers would throw if still called.
        mBinding = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Routing waits until the activity is resumed. The intent is cleared after use, so a later
        // resume does not replay the same launch.
        if (mIntent != null) {
            onLaunchScheme(mIntent);
            mIntent = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called here, so getIntent keeps returning the intent the activity was
        // created with, and only mIntent carries the new one.
        mIntent = intent;
    }

    /**
     * スキーム起動処理
     */
    private void onLaunchScheme(Intent intent) {

        // 初回表示画面の指定（指定がない場合もあるのでnullチェックする）
        String start = intent.getStringExtra("start");

        // A non-null "start" extra is stored as the home first-display setting whether or not the
        // intent carries a URI.
        if (start != null) {

            mPref.saveHomeFirstDisplay(start);

        }

        // 何もない場合は通常起動なので処理無し
        if (intent != null) {

            // スキームラウンチ
            if (intent.getData() != null) {

                Uri uri = intent.getData();
                // The URI host is the route key. Example: a link whose host is "media" and whose
                // path is "/42" takes the media branch with id "42".
                String scheme = uri.getHost();

                // A URI without a host, such as one with only a path, is ignored and no navigation
                // happens.
                if (scheme == null) {
                    return;
                }
                switch (scheme) {

                    // マイページ画面
                    case "mypage":

                        // Builds the same four slide animations that the showNextScreen overloads
                        // use: in from the right going forward and back out to the right when
                        // popped.
                        NavOptions.Builder mypageBuilder = new NavOptions.Builder();
                        mypageBuilder.setEnterAnim(R.anim.slide_from_right);
                        mypageBuilder.setExitAnim(R.anim.slide_to_left);
                        mypageBuilder.setPopEnterAnim(R.anim.slide_from_left);
                        mypageBuilder.setPopExitAnim(R.anim.slide_to_right);
                        NavOptions mypageOptions = mypageBuilder.build();

                        // No arguments are passed, so the flag is absent. The my page case shows
                        // the menu button regardless.
                        mNavController.navigate(R.id.my_page_fragment, null, mypageOptions);
                        break;

                    // 番組プログラム詳細画面
                    case "quiz":
                    case "enquete":
                    case "prize":

                        // 番組プログラム一覧情報の取得
                        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                        // The progress dialog stays up during the fetch, and each callback path
                        // dismisses it first.
                        progressDialogFragment.show(getSupportFragmentManager(), TAG);

                        // Loads the "program" general master as an array of Program. On success
                        // the program named in the URI query is looked up, and the app navigates
                        // to its detail screen.
                        ReTSTADataManager.getInstance(MainActivity.this).fetchGeneralMaster(MainActivity.this, "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
                            @Override
                            public void onSuccess(Program[] response) {
                                progressDialogFragment.dismiss();
                                // A null body is handled like a missing program: it is passed to
                                // this same callback's onError with NOT_FOUND, which shows the
                                // no-information message.
                                if (response == null) {
                                    onError(new ApiResponse(HttpStatusCode.NOT_FOUND, "not found"));
                                    return;
                                }
                                // Keeps only the leading digits of the raw query. Example:
                                // "12&from=push" gives "12". A query with no leading digits, such
                                // as "abc", fails to match and stays unchanged. A null query
                                // becomes an empty string.
                                String programParam = Objects.toString(uri.getEncodedQuery(), "").replaceAll("^(\\d+).*$", "$1");
                                // Takes the first program whose mId equals the extracted id and
                                // skips null entries and entries with a null mId. Duplicate ids
                                // resolve to the earliest entry in the response.
                                Program program = Stream.ofNullable(response)
                                        .filter(item -> item != null && item.mId != null && item.mId.equals(programParam))
                                        .findFirst()
                                        .orElseGet(() -> null);
                                if (program == null) {
                                    onError(new ApiResponse(HttpStatusCode.NOT_FOUND, "not found"));
                                    return;
                                }

                                ProgramDetailFragmentArgs action = new ProgramDetailFragmentArgs.Builder(program, true).build();
                                Bundle args = action.toBundle();

                                NavOptions.Builder builder = new NavOptions.Builder();
                                builder.setEnterAnim(R.anim.slide_from_right);
                                builder.setExitAnim(R.anim.slide_to_left);
                                builder.setPopEnterAnim(R.anim.slide_from_left);
                                builder.setPopExitAnim(R.anim.slide_to_right);
                                NavOptions programOptions = builder.build();

                                // Navigates by destination id with the args built from
                                // ProgramDetailFragmentArgs. The program detail case in the
                                // listener then shows the close button and hides the bottom bar.
                                mNavController.navigate(R.id.program_detail_fragment,args, programOptions);
                            }

                            @Override
                            public void onError(ApiResponse response) {
                                progressDialogFragment.dismiss();
                                // The API callback can arrive after the activity is gone or its
                                // state is saved. Showing a dialog then would fail, so only the
                                // log line runs then.
                                if (!isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
                                    // A NOT_FOUND code selects the no-information message. Any
                                    // other code, or a null response, selects the general error
                                    // message.
                                    String message = (response != null && response.mCode == HttpStatusCode.NOT_FOUND) ? "現在情報がありません。" : "エラーが発生しました。";
                                    new AlertDialogFragment.Builder()
                                            .setMessage(message)
                                            .build()
                                            .show(getSupportFragmentManager(), TAG);
                                }
                                // The warning logs the response body, or an empty string when the
                                // response or its body is null, and it runs even when the dialog
                                // is skipped.
                                Logger.warn(TAG, Objects.toString(response != null ? response.mBody : null, ""));
                            }
                        });
                        break;


                    // メディア画面
                    case "media":

                        // Drops the leading slash of the path to get the media id. For example,
                        // "/42" gives "42", and a path of just "/", or none, gives an empty id.
                        String id = Objects.toString(uri.getPath(), "").replaceFirst("^/", "");
                        // The id string is handed to MediaFragmentArgs unchanged, including the
                        // empty string when the path has no segment.
                        MediaFragmentArgs action = new MediaFragmentArgs.Builder(id).build();
                        Bundle args = action.toBundle();

                        NavOptions.Builder builder = new NavOptions.Builder();
                        builder.setEnterAnim(R.anim.slide_from_right);
                        builder.setExitAnim(R.anim.slide_to_left);
                        builder.setPopEnterAnim(R.anim.slide_from_left);
                        builder.setPopExitAnim(R.anim.slide_to_right);
                        NavOptions options = builder.build();

                        // Passes no KEY_IS_SHOW_MENU_BUTTON value, so the media destination, which
                        // goes through the default case, shows the menu button.
                        mNavController.navigate(R.id.media_fragment, args, options);
                        break;

                    case "quicq-end":

                        // The first child of the host's fragment manager is taken as the current
                        // screen. Only the two types checked below react, and any other fragment
                        // leaves the link with no effect.
                        Fragment f = mNavHostFragment.getChildFragmentManager().getFragments().get(0);

                        if (f instanceof HomeFragment) {
                            ((HomeFragment)f).quicqEnd();
                        } else if (f instanceof QuicqDialogFragment) {
                            ((QuicqDialogFragment)f).closeDialog();
                        }
                        break;

                    default:
                        // Unknown hosts are passed to SplashActivity with the same URI. Unlike the
                        // redirect in onCreate, this activity is not finished here.
                        Intent i = new Intent(MainActivity.this, SplashActivity.class);
                        i.setData(intent.getData());
                        startActivity(i);
                        break;
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results are passed to every child fragment of the host, not only the visible one, so
        // each fragment has to filter by requestCode itself.
        super.onActivityResult(requestCode, resultCode, data);

        // アクティビティーからのコールバックを子フラグメントに配信
        List<Fragment> fragments = mNavHostFragment.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The same fan-out as for activity results: each child fragment receives each permission
        // result and must check requestCode.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // アクティビティーからのコールバックを子フラグメントに配信
        List<Fragment> fragments = mNavHostFragment.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    // 戻るボタン（端末標準設定）
    @Override
    public void onBackPressed() {

        // A system back press enters with isHeaderBack false, so it goes through the
        // repeated-press check, while the toolbar back button does not.
        onBackPressed(false);
    }

    // 戻るボタン（アプリ設定）
    private void onBackPressed(boolean isHeaderBack) {


        // ドローワーメニューがオープンの場合
        if (isDrawerMenuOpened()) {
            // An open drawer takes the back press: closing it is the whole effect, and no fragment
            // is consulted.
            closeDrawerMenu();

            return;
        }

        // 連打防止
        if (!isHeaderBack && !ClickEventDelegate.canClick()) {
            // Only system back presses are throttled. A header back press skips this check.
            return;
        }

        // The first child fragment is taken as the current screen, and both listener checks below
        // ask it.
        Fragment f = mNavHostFragment.getChildFragmentManager().getFragments().get(0);

        // ヘッダーの戻るボタンを押下したときの処理（falseを返すなら中断、OnHeaderBackPressedListener未実装なら例外を記録して続行）
        if (isHeaderBack) {
            try {
                if (!((OnHeaderBackPressedListener) f).onHeaderBackPressed()) {
                    return;
                }
            } catch (Exception e) {
                Logger.error(getClass().getSimpleName(), e.getMessage(), e);
            }
        }

        // 戻るキーを押下したときの処理（OnBackPressedListener実装かつfalseを返すなら中断）
        try {
            // After a header back that the fragment allowed, the same fragment can still stop the
            // press here through OnBackPressedListener. Exceptions thrown by its handler are
            // logged, and the press continues to navigateUp.
            if (f instanceof OnBackPressedListener && !((OnBackPressedListener) f).onBackPressed()) {
                return;
            }
        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), e.getMessage(), e);
        }

        // 何もしていない場合は戻る
        if (!mNavController.navigateUp()) {

            // navigateUp returns false at the graph's start destination, and then the default
            // activity back handling runs.
            super.onBackPressed();
        }
    }

    // ドローワーメニューOPENイベント
    private void openDrawerMenu() {

        // Opening by code works even when the drawer is locked closed, so the menu button can
        // still toggle it.
        mBinding.drawerLayout.openDrawer(Gravity.START);
    }

    // ドローワーメニューCLOSEイベント
    private void closeDrawerMenu() {
        // Does nothing when the drawer is already closed.
        if (isDrawerMenuOpened()) {
            mBinding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    // ドローワーメニューOPEN状態判定
    public boolean isDrawerMenuOpened() {
        return mBinding.drawerLayout.isDrawerOpen(Gravity.START);
    }

    // 戻るボタン押下処理
    @Override
    public void onClickBackButton() {
        // A toolbar back press enters with isHeaderBack true, so the fragment's
        // OnHeaderBackPressedListener is asked first.
        onBackPressed(true);
    }

    // メニューボタン押下処理
    @Override
    public void onClickMenuButton() {

        // Toggles the drawer. This works even while lockDrawerMenu is in effect, because opening
        // by code ignores the lock.
        if (isDrawerMenuOpened()) {
            closeDrawerMenu();
        } else {
            openDrawerMenu();
        }
    }

    // お知らせボタン押下処理
    @Override
    public void onClickNoticeBell() {

        // Sets the flag to false, so the notice screen reaches the default case of the destination
        // listener and shows a back button.
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_SHOW_MENU_BUTTON, false);
        mNavController.navigate(R.id.notice_fragment, args);
    }

    // 整理ボタン押下処理
    @Override
    public void onClickOrganizeButton() {

    }

    // 更新ボタン押下処理
    @Override
    public void onClickReloadButton() {

        try {

            Fragment f = mNavHostFragment.getChildFragmentManager().getFragments().get(0);

            // Only these three screen types can reload. For any other current fragment the click
            // does nothing, and errors such as an empty fragment list are logged.
            if (f instanceof StampCardListFragment) {
                ((StampCardListFragment) f).reloadStampCardList();
            } else if (f instanceof CouponListFragment) {
                ((CouponListFragment) f).reloadCouponList();
            } else if (f instanceof MyPageFragment) {
                ((MyPageFragment) f).reloadMyPage();
            }

        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), e.getMessage(), e);
        }
    }

    /**
     * タイトルをセットする
     *
     * @param title セットするタイトル
     */
    @Override
    public void setTitle(@Nullable String title) {

        // A title and the app icon are not shown together: showAppIcon clears the title, and
        // setTitle hides the icon.
        hideAppIcon();

        if (mBinding != null && mBinding.toolbar != null) {
            mBinding.toolbar.setTitle(title);
        }
    }

    @Override
    public void showToolbar() {

        // Like the other toolbar helpers below, this dereferences the binding without a null
        // check, so it must only be called between onCreate and onDestroy.
        mBinding.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {

        mBinding.toolbar.setVisibility(View.GONE);
    }

    public void showBottomNavigationView() {

        mBinding.bottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigationView() {

        // GONE rather than INVISIBLE, so the bar gives up its layout space on the screens that
        // hide it.
        mBinding.bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void showNoticeIcon() {

        mBinding.toolbar.showNoticeIcon();
    }

    public void showOrganizeButton(@Nullable View.OnClickListener listener) {

        // The listener is handed to the toolbar with the button. The stamp card list case passes a
        // lambda that opens the organization screen.
        mBinding.toolbar.showOrganizeButton(listener);
    }

    public void hideOrganizeButton() {

        mBinding.toolbar.hideOrganizeButton();
    }

    private void navigate(int resId) {

        try {

            Optional.ofNullable(mNavController).ifPresent(navController -> mNavController.navigate(resId));

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Forces the flag to false in the Bundle returned by directions.getArguments(), or in a new
     * Bundle when that is null, and then navigates by action id. Errors such as an action that is
     * unknown from the current destination are caught and logged.
     */
    private void navigate(@NonNull NavDirections directions, @Nullable NavOptions navOptions) {

        try {

            Optional.ofNullable(mNavController).ifPresent(navController -> {

                Bundle args = Optional.ofNullable(directions.getArguments()).orElseGet(() -> new Bundle());
                args.putBoolean(KEY_IS_SHOW_MENU_BUTTON, false);
                navController.navigate(directions.getActionId(), args, navOptions);
            });

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Same as the overload above, but the caller decides the flag value stored in the arguments.
     */
    private void navigate(@NonNull NavDirections directions, @Nullable NavOptions navOptions, boolean isShowMenuButton) {

        try {

            Optional.ofNullable(mNavController).ifPresent(navController -> {

                Bundle args = Optional.ofNullable(directions.getArguments()).orElseGet(() -> new Bundle());
                args.putBoolean(KEY_IS_SHOW_MENU_BUTTON, isShowMenuButton);
                navController.navigate(directions.getActionId(), args, navOptions);
            });

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Takes the controller from mNavHostFragment. A null host throws a NullPointerException inside
     * the try, which is only logged.
     */
    private void navigate(int resId, @Nullable NavOptions navOptions) {

        try {

            Optional.ofNullable(mNavHostFragment.getNavController()).ifPresent(navController -> navController.navigate(resId, null, navOptions));

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * The args pass through unchanged and no flag is added, so the destination reads the default
     * true unless the caller set the key.
     */
    private void navigate(int resId, @Nullable Bundle args, @Nullable NavOptions navOptions) {

        try {

            Optional.ofNullable(mNavHostFragment.getNavController()).ifPresent(navController -> navController.navigate(resId, args, navOptions));

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Builds a fresh Bundle that holds only the flag, so no other arguments reach the destination.
     */
    private void navigate(int resId, @Nullable NavOptions navOptions, boolean isShowMenuButton) {

        try {

            Optional.ofNullable(mNavHostFragment.getNavController()).ifPresent(navController -> {

                Bundle args = new Bundle();
                args.putBoolean(KEY_IS_SHOW_MENU_BUTTON, isShowMenuButton);
                navController.navigate(resId, args, navOptions);
            });

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Navigates with the slide animations and forces the flag to false. Destinations that read the
     * flag therefore show a back or close button, as in the coupon list and web view cases.
     */
    @Override
    public void showNextScreen(@NonNull NavDirections directions) {

        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            NavOptions options = builder.build();

            navigate(directions, options);

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Like the overload above, but the caller chooses the flag. For example, passing true keeps
     * the menu button on a coupon list or topic detail screen.
     */
    @Override
    public void showNextScreen(@NonNull NavDirections directions, boolean isShowMenuButton) {

        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            NavOptions options = builder.build();

            navigate(directions, options, isShowMenuButton);

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Navigates by destination id with no arguments. A destination that reads the flag falls back
     * to true and shows the menu button.
     */
    @Override
    public void showNextScreen(int resId) {

        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            NavOptions options = builder.build();

            navigate(resId, options);

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Navigates to resId with the caller's args as given and with the slide animations built here.
     * No flag is added, so its value comes only from args.
     */
    @Override
    public void showNextScreen(int resId, @Nullable Bundle args, @Nullable NavOptions navOptions) {

        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            NavOptions options = builder.build();

            navigate(resId, args, options);

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Navigates by id with slide animations and an argument Bundle that holds only the chosen
     * flag.
     */
    @Override
    public void showNextScreen(int resId, boolean isShowMenuButton) {

        try {
            NavOptions.Builder builder = new NavOptions.Builder();
            builder.setEnterAnim(R.anim.slide_from_right);
            builder.setExitAnim(R.anim.slide_to_left);
            builder.setPopEnterAnim(R.anim.slide_from_left);
            builder.setPopExitAnim(R.anim.slide_to_right);
            NavOptions options = builder.build();

            navigate(resId, options, isShowMenuButton);

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Uses the directions with no animations and the flag forced to false, through the same helper
     * as showNextScreen(directions).
     */
    @Override
    public void showPreviousScreen(@NonNull NavDirections directions) {

        try {
            navigate(directions, null);

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * The menu, back and close buttons are exclusive: each show method hides the other two. Only
     * the menu variant unlocks the drawer, so swipe-opening is possible only on screens that show
     * it.
     */
    public void showMenuButton() {

        mBinding.toolbar.showMenuButton();
        mBinding.toolbar.hideBackButton();
        mBinding.toolbar.hideCloseButton();
        unlockDrawerMenu();
    }

    /**
     * The back button locks the drawer closed, so the drawer cannot be swiped open while a back
     * button is offered.
     */
    public void showBackButton() {

        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.showBackButton();
        mBinding.toolbar.hideCloseButton();
        lockDrawerMenu();
    }

    /**
     * Same as showBackButton but with the close button. Pressing either reaches onClickBackButton
     * only if the toolbar routes both buttons to it.
     */
    private void showCloseButton() {

        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        mBinding.toolbar.showCloseButton();
        lockDrawerMenu();
    }

    private void hideMenuBackButton() {

        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        lockDrawerMenu();
    }

    private void hideButtons() {

        mBinding.toolbar.hideMenuButton();
        mBinding.toolbar.hideBackButton();
        lockDrawerMenu();
    }

    /**
     * Clears the title together with showing the icon, the reverse of setTitle.
     */
    private void showAppIcon() {

        if (mBinding != null && mBinding.toolbar != null) {
            mBinding.toolbar.showAppIcon();
            mBinding.toolbar.setTitle(null);
        }
    }

    private void hideAppIcon() {

        if (mBinding != null) {
            mBinding.toolbar.hideAppIcon();
        }
    }

    private void showNoticeBell() {

        mBinding.toolbar.showNoticeBell();
    }

    private void hideNoticeBell() {

        mBinding.toolbar.hideNoticeBell();
    }

    @Override
    public void hideNoticeIcon() {

        mBinding.toolbar.hideNoticeIcon();
    }

    public void showReloadButton() {

        mBinding.toolbar.showReloadButton();
    }

    public void hideReloadButton() {

        mBinding.toolbar.hideReloadButton();
    }

    public void showHistoryButton(@Nullable View.OnClickListener listener) {

        mBinding.toolbar.showHistoryButton(listener);
    }

    public void hideHistoryButton() {

        mBinding.toolbar.hideHistoryButton();
    }

    public void showFavoriteButton(@Nullable View.OnClickListener listener) {

        mBinding.toolbar.showFavoriteButton(listener);
    }

    public void hideFavoriteButton() {

        mBinding.toolbar.hideFavoriteButton();
    }

    public void showWalkTutorialButton() {

        mBinding.toolbar.showWalkTutorialButton();
    }

    public void hideWalkTutorialButton() {

        mBinding.toolbar.hideWalkTutorialButton();
    }

    /**
     * ドローワーメニューをlockする
     */
    public void lockDrawerMenu() {

        // LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, but openDrawer
        // called from code still opens it.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * ドローワーメニューをunlockする
     */
    public void unlockDrawerMenu() {

        // Restores swipe opening. It is called through showMenuButton whenever a destination shows
        // the menu button.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Pops the top destination without animations and ignores the boolean result. It does nothing
     * when no controller was set up.
     */
    public void popBackStack() {

        try {

            Optional.ofNullable(mNavController).ifPresent(navController -> {
                navController.popBackStack();
            });

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Called from the drawer toggle's open and close callbacks. Only a HomeFragment at the front
     * has an ad view to change, and exceptions, such as a missing host or an empty fragment list,
     * are logged.
     */
    private void setVisibleAdView(int visibility) {

        try {

            Fragment f = mNavHostFragment.getChildFragmentManager().getFragments().get(0);
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).setVisibleAdView(visibility);
            }

        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), e.getMessage(), e);
        }
    }
}
