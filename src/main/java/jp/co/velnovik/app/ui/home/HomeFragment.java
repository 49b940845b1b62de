/*
 * Drives the home screen: it logs the user in or rereads the linkage profile, fetches the home
 * package, and builds the tab pager, the alert ticker and the footer banners from it. Once the
 * tabs exist, a chain of popups runs. Each step starts the next when its dialog closes or when it
 * has nothing to show: extra-tab dialogs, the daily Quicq page, login-bonus points, stored coupon
 * and stamp-card cleanup, info popups, message popups, then the top tab's ad banner. Two
 * background threads scroll the banners and the ticker, each running while a field still holds it.
 * Banner links, tab buttons and first-display targets are routed to tabs, screens or another app.
 */
package jp.co.velnovik.app.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import jp.co.velnovik.app.Constants;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.HttpStatusCode;
import jp.co.velnovik.app.database.FctDatabaseHelper;
import jp.co.velnovik.app.databinding.HomeAdvertiseBinding;
import jp.co.velnovik.app.databinding.HomeBinding;
import jp.co.velnovik.app.network.model.Exchanger;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.velnovik.app.network.model.InfoCms;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.network.model.PackageHomeTop;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.model.Topic;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.announcer.AnnouncerListFragment;
import jp.co.velnovik.app.ui.coupon.CouponData;
import jp.co.velnovik.app.ui.event.EventFragment;
import jp.co.velnovik.app.ui.forecast.WeatherForecastFragment;
import jp.co.velnovik.app.ui.media.MediaFragment;
import jp.co.velnovik.app.ui.program.ProgramFragment;
import jp.co.velnovik.app.ui.topics.TopicsFragment;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.InfoDialogFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.data.PackageNotice;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Besides building the home screen, the class receives location fixes, permission and activity
 * results, tab selection events and callbacks from the top tab page; onTouch consumes every touch
 * it is given.
 */
public class HomeFragment extends BaseFragment implements
        View.OnTouchListener,
        LocationListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        TabLayout.BaseOnTabSelectedListener,
        HomeTabTopFragment.OnClickLinkButtonListener,
        HomeTabTopFragment.ChangeTabListener {

    public static final int ADVERTISE_SLIDE_MILLISECOND = 400;
    public static final int THRESHOLD_ADVERTISE_ANIMATION_DP = 18;
    private static final String KEY_PROGRAM = "program";
    private static final String TAG = "HomeFragment";
    /**
     * The ticker waits 2000 ms before moving, then advances 150 dp per second in frames of 1000 /
     * 15 = 66 ms with integer division, about 9.9 dp per frame.
     */
    private static final int NOTICE_SCROLL_START_DELAY_MILLISECOND = 2000;
    private static final int NOTICE_SCROLL_FPS = 15;
    private static final int NOTICE_SCROLL_PER_SECOND = 150;
    /**
     * Used as the footer banner period: startAdvAutoScroll moves one page every 10000 ms.
     */
    private static final int MAIN_VISUAL_AUTO_SCROLL_MILLISECOND = 10000;
    private static final int COUPON_AUTO_SCROLL_MILLISECOND = 5000;
    private static final int NEWS_AUTO_CHANGE_MILLISECOND = 5000;
    private static final int NEWLY_TOPIC_NUMBER = 4;
    /**
     * Length of the window in which a second back press closes the app.
     */
    private static final int PRESS_BACK_TO_END_MILLISECOND = 3000;
    private Activity mActivity;
    private List<StampCard> mStampCardList;
    /**
     * Set once the pager has been built; initContents returns at once after that, so a later home
     * package does not rebuild the tabs.
     */
    private boolean isContentsInitialized = false;
    private ViewTreeObserver.OnGlobalLayoutListener mFirstDisplayListener;

    private User mProfile;
    private FragmentManager mFragmentManager;
    private boolean mIsPressBackToEnd;
    /**
     * Both formats use the default locale. Stored login, Quicq and fetch times are written with
     * sdFormat and parsed back with it, while sdFormatDate compares only the calendar day.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private SimpleDateFormat sdFormatDate = new SimpleDateFormat("yyyy/MM/dd");
    private QuicqDialogFragment mQuicqDialog;
    /**
     * Empty until a home package or the exchanger call provides a URL; showExchangeFragment opens
     * nothing while it is empty.
     */
    private String mExchangerURL = "";
    private Thread mSliderAutoScrollThread;
    private double mSliderAutoScroll;
    /**
     * Footer banner interval from app settings in milliseconds; onCreateView falls back to 5000.
     */
    private double mFooterAutoScroll;
    /**
     * Volatile because the banner thread reads it on every pass to decide whether it is still the
     * current thread.
     */
    private volatile Thread mAdvAutoScrollThread;
    private int mMainVisualIndex = 0;
    private int mAdvListIndex = 0;
    private CountDownLatch mCountDownLatch;
    /**
     * Volatile for the same reason: the ticker loop keeps running only while this field holds its
     * own thread.
     */
    private volatile Thread mAlertScrollThread;
    /**
     * Built by displayLAlert; a non-null value tells onResume that a ticker exists and should run
     * again.
     */
    private Runnable mAlertScrollRunnable;
    /**
     * Limits the 403 recovery in fetchUserInfo to one userLogin call per fragment instance.
     */
    private boolean mIsRelogin = false;

    /**
     * Ids of extra-tab dialogs already shown, loaded from and saved to preferences as one
     * comma-joined string.
     */
    private List<String> mAppendTabMessageIds;

    /**
     * Key and value pair that Gson maps to the JSON fields "key" and "value".
     */
    public static class Movie {
        @SerializedName("key")
        public String mKey;

        @SerializedName("value")
        public String mValue;

        public Movie(String key, String value) {
            mKey = key;
            mValue = value;
        }

    }

    private final String NEWS_AREA = "area_news";
    private final String NEWS_NATIONAL = "national_news";
    private final String SEGMENT_NORMAL = "segment";
    private final String SEGMENT_EMERGENCY = "emergency";

    private boolean mTvAdv = false;
    private int mGetProgramCount = 0;
    private int mProgramCooperationCount = 0;
    private String mLinkageTVId = "";
    private String mLinkageRadioId = "";
    private HomeProgram[] mTvPrograms;
    private HomeProgram[] mRadioPrograms;
    private StampCardMaster[] mStampCardMasters;
    private CouponMaster[] mCouponMasters;
    private QrCardMaster[] mQrCardMasters;
    /**
     * Media key handed to the media page the next time that page is selected, then cleared.
     */
    private String mMediaKey;
    private List<AdvData> mAdvList = new ArrayList<>();
    /**
     * Set when the first-display target leaves home; the next showAppendTabMessage call clears it
     * and does nothing else.
     */
    private boolean mIsNoPopup = false;

    private ArrayList<Cms> mTwitterList;
    private ArrayList<Cms> mMainVisualList;

    /**
     * Built from the first package message and handed to the top page whenever that tab is
     * selected; it stays null until checkUnreadNotices sees a message.
     */
    private Notice mMessageNotice;

    /**
     * Kept across view recreation: onCreateView returns the existing root while this is set, and
     * only onDestroy clears it.
     */
    private HomeBinding mBinding = null;
    private FctDatabaseHelper mDatabaseHelper = null;
    private Thread mMainVisualAutoScrollThread = null;
    private SnapHelper mSnapHelper;
    private Thread mCouponAutoScrollThread;
    private Thread mNewsAutoChangeThread = null;
    private List<Topic> mTopicList = null;
    private List<Topic> mTopicList2 = null;

    private String bestProvider;
    private LocationManager mLocationManager;
    private int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 20000;

    private String mLastAdImpression = "";
    private boolean mIsAdvClick = false;
    private Preferences mPref;
    private ReTSTADataManager mReTSTADataManager;
    private VideoEnabledWebChromeClient webChromeClient;
    private ProgressDialogFragment mProgressDialogFragment;


    /**
     * Sets up data sources and starts the asynchronous load: userLogin or fetchUserInfo, which
     * leads on to fetchFirstTopTab and the tabs. The returned view shows no tabs until the home
     * package arrives.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        Logger.debug("measurementTime", "onCreateView start");

        // The host's fragment manager is used by the three-argument showAlert; it stays null when
        // the host is not a FragmentActivity.
        mFragmentManager = null;
        if (getContext() instanceof FragmentActivity) {
            mFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        }
        mActivity = getActivity();
        // A new view for a fragment that was not destroyed reuses the built layout and skips the
        // whole load below.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        // A missing connection only warns; the load below still runs, and each call reports its
        // own failure.
        if (!NetworkUtil.isConnected(getContext())) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
            dialog.show(getChildFragmentManager(), getClassName());
        }
        mPref = getPreferences();
        mReTSTADataManager = getReTSTADataManager();

        // Clearing the stored fetch time makes the first fetchFirstTopTab of each new view ask the
        // server instead of using the stored package.
        mPref.saveHomeLastGetDatetime("top", "");
        mPref.saveIsLogIn(true);

        // Coupon, stamp-card and QR-card masters are read once here; the possession checks look
        // keys up in these arrays.
        mCouponMasters = mReTSTADataManager.getCouponMaster();
        mStampCardMasters = mReTSTADataManager.getStampCardMaster();
        mQrCardMasters = mReTSTADataManager.getQrCardMaster();
        mDatabaseHelper = new FctDatabaseHelper(getContext());

        mBinding = DataBindingUtil.inflate(inflater, R.layout.home, container, false);

        mIsPressBackToEnd = false;
        Boolean loginFlg = false;
        String login_dt = mPref.loadLastLoginDatetime();
        Date date = new Date();
        // A login runs when no time is stored, when more than an hour has passed, or when the date
        // changed. Example: last login 23:50, now 00:10, only 20 minutes apart but on another
        // date, so it logs in. A stored time that fails to parse leaves the flag false.
        if (login_dt == null) {
            loginFlg = true;
        } else {
            try {
                Date login_date = sdFormat.parse(login_dt);
                if ((date.getTime() - login_date.getTime()) > (60 * 60 * 1000) // 60分
                        || !sdFormatDate.format(date).equals(
                        sdFormatDate.format(login_date))) { //前回ログインが同日ではない
                    loginFlg = true;
                }
            } catch (Exception e) {
            }
        }

        AppSettings[] settings = mPref.loadAppSettings();
        try {
            // The setting is in seconds and must be a Double: 3.0 gives 3000 ms. A missing key or
            // another number type throws, and the catch sets 5000.
            mFooterAutoScroll = (Double) settings[0].mApp.get("home").get("interval_ad")
                    * 1000;
        } catch (Exception e) {
            mFooterAutoScroll = 5000;
        }

        // Both paths reach fetchUserInfo, because userLogin calls it from its success and its
        // error callback.
        if (loginFlg) {
            userLogin();
        } else {
            fetchUserInfo();
        }

        // Location is requested only when the user turned on the GPS function.
        if (mPref.loadGpsFunction()) {
            checkPermission();
        }

        Logger.debug("measurementTime", "onCreateView end");
        return mBinding.getRoot();
    }

    /**
     * Builds the home tab pager from app settings and the package's extra tabs, sets up
     * first-display handling and starts the popup chain. It is called with either a fresh or a
     * stored package; the two guards below make it run at most once per view.
     */
    private void initContents(@NonNull final PackageHomeTop data) {

        if (isContentsInitialized) {
            return;
        }

        Logger.debug("measurementTime", "initContents start");

        // Second guard: an adapter that already has pages also stops a rebuild.
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        if (null != adapter && adapter.getCount() > 0) {
            return;
        }

        // Extra tabs are sorted by display position: before goes ahead of every settings tab, top
        // right after the top tab, after at the end; dialogList collects those that carry a
        // dialog.
        final List<PackageHomeTop.AppendTab> before = new ArrayList<>();
        final List<PackageHomeTop.AppendTab> top = new ArrayList<>();
        final List<PackageHomeTop.AppendTab> after = new ArrayList<>();
        final List<PackageHomeTop.AppendTab> dialogList = new ArrayList<>();

        Calendar today = Calendar.getInstance();
        // An exception on one entry, such as a date that fails to convert or an empty mCmsOther
        // array, only skips that entry.
        for (PackageHomeTop.AppendTab appendTab : data.mAppendTab) {
            try {
                Calendar calendarStart = DateTimeUtil.convertDateStringToCalendar(Objects.toString(appendTab.mIssueDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                Calendar calendarEnd = DateTimeUtil.convertDateStringToCalendar(Objects.toString(appendTab.mLimitDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                // A tab shows from its issue time until its limit time, and a null limit means no
                // end. Example: issue 10:00, limit 12:00, now 13:00; the limit lies before now, so
                // the tab is skipped.
                if (today.compareTo(calendarStart) < 0
                        || null != calendarEnd && calendarEnd.compareTo(today) < 0) {
                    continue;
                }

                // A position other than these three adds no tab, but the entry can still reach
                // dialogList below.
                switch (appendTab.mCmsOther[0].mDisplayPos) {
                    case "first":
                        before.add(appendTab);
                        break;

                    case "second":
                        top.add(appendTab);
                        break;

                    case "last":
                        after.add(appendTab);
                        break;
                }
                // A dialog is queued when its title or its body is non-empty.
                if (0 < appendTab.mCmsOther.length && (!appendTab.mCmsOther[0].mDialogTitle.isEmpty() || !appendTab.mCmsOther[0].mDialogBody.isEmpty()))
                    dialogList.add(appendTab);
            } catch (Exception e) {
            }
        }

        final CustomFragmentPagerAdapter fragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        fragmentPagerAdapter.setIsUseCache(false);

        // Settings are read again here for the home category list.
        AppSettings[] settings = mPref.loadAppSettings();

        // First-position tabs come before every category tab, in package order.
        for (PackageHomeTop.AppendTab appendTab : before) {
            HomeTabWebFragment webFragment = HomeTabWebFragment.getInstance(FctUrlUtil.getWebUrl(
                    getContext(), appendTab.mCmsLink));
            webFragment.setAdvView(mBinding.advView);
            fragmentPagerAdapter.addItem(appendTab.mCmsTitle, webFragment);
        }


        try {
            Gson gson;

            gson = new Gson();
            // The category setting is serialised back to JSON and read as an array of objects;
            // each key in each object adds one tab whose title is the key's value. Keys not listed
            // in the switch add nothing.
            String categoryJson = gson.toJson(settings[0].mApp.get("home").get("category"));

            JSONArray jsonArray = new JSONArray(categoryJson);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = jsonArray.getJSONObject(i);

                // Several keys in one object become tabs in the order the JSONObject iterator
                // returns them.
                for (Iterator<String> itr = obj.keys(); itr.hasNext(); ) {
                    String key = itr.next();
                    String value = obj.getString(key);

                    Bundle bundle = new Bundle();
                    // The home-tab flag goes to the pages that take arguments; the top, offer and
                    // web pages get none.
                    bundle.putBoolean("IS_HOME_TAB", true);
                    switch (key) {
                        case "top":
                            HomeTabTopFragment fragment = new HomeTabTopFragment();
                            fragment.setAdvView(mBinding.advView);
                            fragment.setChangeTabListener(this);
                            fragmentPagerAdapter.addItem(value, fragment);
                            fragment.setOnClickLinkButtonListener(this);

                            // Second-position tabs sit right behind the top tab, so they appear
                            // only when the settings list a top category.
                            for (PackageHomeTop.AppendTab appendTab : top) {
                                HomeTabWebFragment webFragment = HomeTabWebFragment.getInstance(FctUrlUtil.getWebUrl(
                                        getContext(), appendTab.mCmsLink));
                                webFragment.setAdvView(mBinding.advView);
                                fragmentPagerAdapter.addItem(appendTab.mCmsTitle, webFragment);
                            }
                            break;

                        case "news":
                            TopicsFragment topicsFragment = new TopicsFragment();
                            topicsFragment.setAdvView(mBinding.advView);
                            topicsFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, topicsFragment);
                            break;

                        case "program":
                            ProgramFragment programFragment = new ProgramFragment();
                            programFragment.setAdvView(mBinding.advView);
                            programFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, programFragment);
                            break;

                        case "movie":
                            MediaFragment mediaFragment = new MediaFragment();
                            mediaFragment.setAdvView(mBinding.advView);
                            mediaFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, mediaFragment);
                            break;

                        case "weather":
                            WeatherForecastFragment weatherForecastFragment = new WeatherForecastFragment();
                            weatherForecastFragment.setAdvView(mBinding.advView);
                            weatherForecastFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, weatherForecastFragment);
                            break;

                        case "event":
                            EventFragment eventFragment = new EventFragment();
                            eventFragment.setAdvView(mBinding.advView);
                            eventFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, eventFragment);
                            break;
                        case "announcer":
                            AnnouncerListFragment announcerListFragment = new AnnouncerListFragment();
                            announcerListFragment.setAdvView(mBinding.advView);
                            announcerListFragment.setArguments(bundle);
                            fragmentPagerAdapter.addItem(value, announcerListFragment);
                            break;
                        case "offer":
                            HomeTabOfferFragment homeTabOfferFragment = new HomeTabOfferFragment();
                            homeTabOfferFragment.setAdvView(mBinding.advView);

                            fragmentPagerAdapter.addItem(value, homeTabOfferFragment);
                            break;
                    }
                }
            }

            // Last-position tabs close the list. An exception anywhere in this block skips these
            // and any remaining categories, but the pager below is still set up with the tabs
            // added so far.
            for (PackageHomeTop.AppendTab appendTab : after) {
                HomeTabWebFragment webFragment = HomeTabWebFragment.getInstance(FctUrlUtil.getWebUrl(
                        getContext(), appendTab.mCmsLink));
                webFragment.setAdvView(mBinding.advView);
                fragmentPagerAdapter.addItem(appendTab.mCmsTitle, webFragment);
            }

        } catch (Exception e) {

        }

        // The page change listener only logs the selected position.
        mBinding.homeTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Logger.debug("homeTabViewPager", "position=" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Swiping is off, so pages change only through the tab bar and the tab-selecting helpers.
        mBinding.homeTabViewPager.setSwipeEnabled(false);
        // The offscreen limit equals the page count, so the pager keeps every page instead of only
        // its neighbours.
        mBinding.homeTabViewPager.setOffscreenPageLimit(fragmentPagerAdapter.getCount());
        mBinding.setHomeTabAdapter(fragmentPagerAdapter);
        isContentsInitialized = true;
        mBinding.homeTabLayout.addOnTabSelectedListener(this);
        // The tab bar is built from the adapter's pages after the selection listener is attached.
        mBinding.homeTabLayout.setupWithViewPager(mBinding.homeTabViewPager);
        // Runs once, after the first layout, when the tabs exist; the listener removes itself
        // first. The saved first-display target is used here and cleared afterwards. The exception
        // is a missing adapter: the early return keeps the value for next time. onResume runs it
        // again for a target that a new intent (a push tapped while the app runs) saved.
        mFirstDisplayListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mBinding.homeTabViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The stored target is a tab name, a screen name or a value containing "http"; any
                // other value is cleared without action.
                String firstDisplay = mPref.loadHomeFirstDisplay();
                if (!firstDisplay.isEmpty()) {
                    switch (firstDisplay) {
                        case "news":
                        case "event":
                        case "weather":
                            CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
                            if (adapter == null)
                                return;

                            // The first page whose type matches the target is selected; with no
                            // matching page nothing changes, but the target is still cleared.
                            for (int i = 0; i < adapter.getCount(); i++) {
                                Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
                                if (firstDisplay.equals("news")) {
                                    if (fragment instanceof TopicsFragment) {
                                        TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                        tab.select();
                                        break;
                                    }
                                } else if (firstDisplay.equals("weather")) {
                                    if (fragment instanceof WeatherForecastFragment) {
                                        TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                        tab.select();
                                        break;
                                    }
                                } else if (firstDisplay.equals("event")) {
                                    if (fragment instanceof EventFragment) {
                                        TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                                        tab.select();
                                        break;
                                    }
                                }
                            }
                            break;

                        // Screen targets set mIsNoPopup, so the popup chain skips its next step.
                        case "mypage":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                            break;

                        case "notice":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                            break;

                        case "coupon":
                            mIsNoPopup = true;
                            showNextScreen(HomeFragmentDirections.showCouponList(), true);
                            break;

                        default:
                            // Any value containing "http" is mapped with getWebUrl. External
                            // addresses open in another app through ACTION_VIEW, the rest in the
                            // in-app web view screen.
                            if (firstDisplay.indexOf("http") >= 0) {
                                try {
                                    String webUrl = FctUrlUtil.getWebUrl(getContext(), firstDisplay);
                                    if (FctUrlUtil.isExternalUrl(webUrl)) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(webUrl));
                                        startActivity(intent);
                                    } else {
                                        mIsNoPopup = true;
                                        NavDirections directions = WebViewFragment2.getNavDirections(webUrl, "", true);
                                        showNextScreen(directions, false);
                                    }
                                } catch (Exception e) {
                                    Logger.error(TAG, "Error handling http start url", e);
                                }
                            }
                            break;
                    }
                    mPref.saveHomeFirstDisplay("");
                }
            }
        };
        mBinding.homeTabViewPager.getViewTreeObserver().addOnGlobalLayoutListener(mFirstDisplayListener);

        // An absent or empty stored string leaves the list empty.
        String tab_messages_ids = mPref.loadAppendTabMessageIds();
        mAppendTabMessageIds = new ArrayList<>();
        if (null != tab_messages_ids && !tab_messages_ids.isEmpty()) {
            String[] ids = tab_messages_ids.split(",");
            for (String id : ids) {
                mAppendTabMessageIds.add(id);
            }
        }

        // Starts the popup chain; each later step begins when the previous dialog closes or has
        // nothing to show.
        showAppendTabMessage(dialogList);

        Logger.debug("measurementTime", "initContents end");
    }

    /**
     * Works through list from its head, one dialog at a time, removing each entry as it goes and
     * calling itself again. It recurses at once for an id already seen, or when the dialog closes.
     * With the list empty it saves the seen ids and moves on to checkQuicq. The list passed in is
     * modified.
     */
    private void showAppendTabMessage(List<PackageHomeTop.AppendTab> list) {
        // While mIsNoPopup is set, the call clears it and returns without saving ids or going on
        // to checkQuicq.
        if (mIsNoPopup) {
            mIsNoPopup = false;
            return;
        }

        if (list.size() <= 0) {

            String tab_messages_ids = String.join(",", mAppendTabMessageIds);
            mPref.saveAppendTabMessageIds(tab_messages_ids);

            checkQuicq();
        } else {
            PackageHomeTop.AppendTab item = list.get(0);
            // An id already seen is skipped without a dialog.
            if (mAppendTabMessageIds.indexOf(item.mId) < 0) {
                InfoDialogFragment dialogFragment = new InfoDialogFragment();
                if (!item.mCmsOther[0].mDialogTitle.isEmpty())
                    dialogFragment.setTitle(item.mCmsOther[0].mDialogTitle);

                if (!item.mCmsOther[0].mDialogBody.isEmpty())
                    dialogFragment.setText(item.mCmsOther[0].mDialogBody);

                dialogFragment.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                    @Override
                    public void onClickClose() {

                        // The seen list is trimmed from its oldest end: when it holds more than
                        // 100 ids, one is removed before the new id is added, so a list of 101
                        // stays at 101.
                        if (mAppendTabMessageIds.size() > 100) {
                            mAppendTabMessageIds.remove(0);
                        }

                        mAppendTabMessageIds.add(item.mId);

                        list.remove(0);
                        showAppendTabMessage(list);
                    }
                });
                dialogFragment.show(getChildFragmentManager(), getClassName());
            } else {
                list.remove(0);
                showAppendTabMessage(list);
            }
        }
    }

    /**
     * 戻り処理
     */
    @Override
    public boolean onBackPressed() {

        // アプリケーション終了
        if (mIsPressBackToEnd) {
            // finishAffinity closes this activity together with the activities below it in the
            // same task.
            getActivity().finishAffinity();
            return false;
        }

        // アプリケーション終了のフラグを立て警告文を表示
        mIsPressBackToEnd = true;
        Toast.makeText(getContext(), "もう一度押すとアプリケーションを終了します", Toast.LENGTH_SHORT).show();

        // 3秒後アプリケーション終了フラグを折る
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable r = () -> mIsPressBackToEnd = false;
        handler.postDelayed(r, PRESS_BACK_TO_END_MILLISECOND);

        return false;
    }

    /**
     * Stops the banner thread and location updates, then drops the binding so the next
     * onCreateView builds a fresh layout and reloads. The ticker thread was already stopped in
     * onPause.
     */
    @Override
    public void onDestroy() {
        stopAdvAutoScroll();
        locationStop();
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A ticker built by displayLAlert is restarted, including its two-second wait.
        if (mAlertScrollRunnable != null) {
            startAlertScroll();
        }
        if (mFirstDisplayListener != null) {
            mFirstDisplayListener.onGlobalLayout();
        }
        // The current tab page gets onResume forwarded, matching the onPause forwarding and the
        // tab listeners.
        if (mBinding != null) {
            CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
            // No adapter yet means the home package has not arrived.
            if (adapter == null)
                return;

            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
            fragment.onResume();
        }
    }

    @Override
    public void onPause() {
        // The ticker thread is stopped first so it posts no scrolls while the screen is paused.
        stopAlertScroll();
        if (mBinding != null) {
            CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
            if (adapter != null) {
                Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
                fragment.onPause();
            }
        }

        super.onPause();
    }

    /**
     * Shows an alert item's title and body; a failing show, for instance after state was saved, is
     * ignored.
     */
    private void showAlert(String title, String text) {
        try {
            HomeAlertDialogFragment.Builder dialog = new HomeAlertDialogFragment.Builder()
                    .setTitle(title)
                    .setMessage(text);
            dialog.build().show(getChildFragmentManager(), getClassName());
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the notice package and shows the notice icon when a filtered notice or a message is
     * newer than the last checked date, or when no date is stored. It also builds mMessageNotice
     * for the top page.
     */
    private void checkUnreadNotices() {
        mReTSTADataManager.fetchPackageNotice(getContext(), new ReTSTADataManager.ApiResult<PackageNotice>() {
            @Override
            public void onSuccess(@NonNull PackageNotice result) {
                try {
                    boolean needReadNotice = false;
                    boolean needReadMessage = false;
                    // Dates are compared as strings, which orders them correctly only when both
                    // use the same zero-padded, year-first format.
                    String date = mPref.loadCheckedNotificationDate();
                    List<Cms> newNotices = new ArrayList<>();
                    // Age, gender and job are the segment values that a push notice's type list is
                    // matched against.
                    Preferences pref = new Preferences(getContext());
                    String age = pref.loadAge();
                    String sex = pref.loadGender();
                    String job = pref.loadJob();
                    for (Cms cms : result.mInfo) {
                        // Push notices are narrowed by segment. Every comma-separated entry of
                        // mCmsType must be an "_all" wildcard or equal the stored age, gender or
                        // job; otherwise the notice is dropped. The indexOf test passes when
                        // "topics" is absent. An occurrence anywhere, an empty type, or a category
                        // other than "push" sends the entry straight into the list.
                        if (cms.mCmsCategory.equals("push") &&
                                !cms.mCmsType.isEmpty() &&
                                (cms.mCmsType.indexOf("topics") < 0)) {

                            boolean matched = true;
                            for (String type : cms.mCmsType.split(",")) {
                                if (!type.equals("age_all") && !type.equals("gender_all") && !type.equals("job_all")) {
                                    if (!type.equals(age) &&
                                            !type.equals(sex) &&
                                            !type.equals(job)) {
                                        matched = false;
                                        break;
                                    }
                                }
                            }
                            if (matched) {
                                newNotices.add(cms);
                            }
                        } else {
                            newNotices.add(cms);
                        }
                    }
                    // One newer notice is enough, so the loop stops there.
                    if (date != null) {
                        for (Cms newNotice : newNotices) {
                            if (newNotice.mIssueDt.compareTo(date) > 0) {
                                needReadNotice = true;
                                break;
                            }
                        }
                    } else {
                        needReadNotice = true;
                    }

                    if (needReadNotice) {
                        showNoticeIcon();
                    }
                    // Stored notices show whether a message has already arrived by push.
                    List<Notice> lstNotices = mDatabaseHelper.loadNoticeList();
                    for (Message message : result.mMessage) {
                        // 既にプッシュ通知でメッセージが来ている
                        if (mMessageNotice == null) {
                            // mMessageNotice is set on the first message only. When that message
                            // is already stored it stays an empty Notice, which is not null, so
                            // later messages and later runs do not rebuild it.
                            mMessageNotice = new Notice();
                            boolean isStored = false;
                            for (Notice notice : lstNotices) {
                                if (notice.mId.equals("message_" + message.mId)) {
                                    isStored = true;
                                    break;
                                }
                            }
                            if (!isStored) {
                                mMessageNotice.mId = "message_" + message.mId;
                                mMessageNotice.mCategory = "all";
                                mMessageNotice.mType = "push";
                                mMessageNotice.mTitle = message.mMessageTitle;
                                mMessageNotice.mBody = message.mMessageBody;
                                mMessageNotice.mPublishedAt = message.mIssue_dt;
                                mMessageNotice.mIsRead = false;
                                mMessageNotice.mOrder = null;
                            }
                        }
                        // The loop ends at the first message newer than the checked date, or at
                        // the first message when no date is stored.
                        if (date != null) {
                            if (message.mIssue_dt.compareTo(date) > 0) {
                                needReadMessage = true;
                                break;
                            }
                        } else {
                            needReadMessage = true;
                            break;
                        }
                    }

                    if (needReadMessage) {
                        showNoticeIcon();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                Logger.warn(getClassName(), error.toString());
            }
        });
    }

    /**
     * Looks up a program by id in the program master and opens its detail screen. The progress
     * dialog is dismissed on success and on error, and a missing id only logs a warning.
     */
    private void fetchProgramInformation(@NonNull final String programId) {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());

        ReTSTADataManager dataManager = getReTSTADataManager();
        dataManager.fetchGeneralMaster(getContext(), KEY_PROGRAM, Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
            @Override
            public void onSuccess(@NonNull Program[] result) {
                try {
                    progress.dismiss();
                    // Null entries never match, and Objects.toString turns a null id into an empty
                    // string before the comparison.
                    Stream.ofNullable(result)
                            .filter(program -> program != null && Objects.toString(program.mId, "").equals(programId))
                            .findFirst()
                            .ifPresentOrElse(
                                    program -> showNextScreen(HomeFragmentDirections.showProgramDetailFragment(program, true)),
                                    () -> {
                                        Logger.warn(getClassName(), "Program Information is not found");
                                    });
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
                Logger.warn(getClassName(), Objects.toString(error.mBody, ""));
            }
        });
    }

    private void startAdvAutoScroll() {

        // The loop runs as long as mAdvAutoScrollThread refers to its own thread. An interrupt only
        // cuts the current sleep short, and the loop carries on. stopAdvAutoScroll, or starting a
        // new thread, ends it by replacing the field.
        if (null != mAdvAutoScrollThread && mAdvAutoScrollThread.isAlive()) {
            mAdvAutoScrollThread.interrupt();
        }

        mAdvAutoScrollThread = new Thread(() -> {
            while (mAdvAutoScrollThread == Thread.currentThread()) {
                try {
                    Thread.sleep(MAIN_VISUAL_AUTO_SCROLL_MILLISECOND);
                    // Each tick moves to the next banner on the UI thread; an exception there,
                    // such as a missing adapter, is dropped for that tick.
                    getActivity().runOnUiThread(() -> {
                        try {
                            // Wraps to the first banner after the last one: with 3 banners,
                            // current 2 gives 3, which becomes 0.
                            int position = mBinding.advView.getCurrentItem() + 1;
                            if (position >= mBinding.advView.getAdapter().getCount()) {
                                position = 0;
                            }
                            mBinding.advView.setCurrentItem(position);
                        } catch (Exception e) {
                        }
                    });
                } catch (InterruptedException e) {
                    // 停止
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }
        });

        mAdvAutoScrollThread.start();
    }

    /**
     * The interrupt wakes the sleeping thread, and clearing the field is what makes its loop end.
     */
    private void stopAdvAutoScroll() {
        if (null != mAdvAutoScrollThread && mAdvAutoScrollThread.isAlive()) {
            mAdvAutoScrollThread.interrupt();
        }
        mAdvAutoScrollThread = null;
    }

    /**
     * Only one ticker thread runs, because the old one is stopped first. Each start makes a new
     * thread from the same runnable, so the two-second wait happens again.
     */
    private void startAlertScroll() {
        stopAlertScroll();
        mAlertScrollThread = new Thread(mAlertScrollRunnable);
        mAlertScrollThread.start();
    }

    /**
     * The interrupt ends the ticker in either phase: during the wait the runnable returns, and
     * during the loop the sleep throws and the outer catch ends it.
     */
    private void stopAlertScroll() {
        if (null != mAlertScrollThread) {
            mAlertScrollThread.interrupt();
        }
        mAlertScrollThread = null;
    }

    /**
     * Shows the Quicq page at most once per calendar day when the quicq is_top setting reads
     * "true", then continues with checkLoginBonus. It goes on at once when the setting is missing
     * or off, or the page was already shown today.
     */
    private void checkQuicq() {
        final AppSettings[] settings = mPref.loadAppSettings();
        boolean isQuicq;
        try {
            // toString lets either a boolean true or the string "true" pass.
            isQuicq = settings[0].mApp.get("quicq").get("is_top").toString().equals("true");
        } catch (Exception e) {
            // 設定が存在しない場合
            checkLoginBonus();
            return;
        }
        if (!isQuicq) {
            checkLoginBonus();
            return;
        }
        Boolean quicqFlg = false;
        String lastQuicqDt = mPref.loadLastQuicqDatetime();
        Date date = new Date();
        // No stored date shows the page; a date that fails to parse does not.
        if (lastQuicqDt == null) {
            quicqFlg = true;
        } else {
            try {
                Date lastQuicqDate = sdFormat.parse(lastQuicqDt);
                if (!sdFormatDate.format(date).equals(
                        sdFormatDate.format(lastQuicqDate))) { //前回表示が同日ではない
                    quicqFlg = true;
                }
            } catch (Exception e) {

            }
        }
        if (quicqFlg) {
            // The access token is put into the Quicq URL template by String.format.
            String accessToken = getReTSTADataManager().getUserAccessToken();
            String quicqUrl = String.format(Constants.SiteUrl.QUICQ_URL, accessToken);

            mQuicqDialog = new QuicqDialogFragment();
            mQuicqDialog.setUrl(quicqUrl);
            mQuicqDialog.setClickCloseListener(new QuicqDialogFragment.OnClickCloseListener() {
                @Override
                public void onClickClose() {
                    mQuicqDialog = null;
                    checkLoginBonus();
                }
            });
            mQuicqDialog.show(getChildFragmentManager(), getClassName());
            // The date is saved when the dialog opens, so the page does not show again that day
            // whether or not it was closed.
            mPref.saveLastQuicqDatetime(sdFormat.format(date));
        } else {
            checkLoginBonus();
        }
    }

    /**
     * Closes the Quicq dialog from outside; nothing happens when none is open.
     */
    public void quicqEnd() {
        if (mQuicqDialog != null) {
            mQuicqDialog.closeDialog();
        }
    }

    /**
     * Shows one stored login-bonus point per dialog: the first entry is removed and the rest saved
     * back right away, and closing the dialog calls this again. Example: two stored points give
     * two dialogs in turn, then checkCoupon. A missing, unreadable or empty list goes straight to
     * checkCoupon.
     */
    private void checkLoginBonus() {
        try {
            SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            UserInfo.Point tgt = null;
            PrefPoint point = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
            if (point != null && 0 < point.points.size()) {
                // The loop only takes the first entry.
                for (UserInfo.Point p : point.points) {
                    tgt = p;
                    break;
                }
                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setTitle(tgt.mGiftTitle);
                dialog.setImageUrl(tgt.mGiftImg);
                dialog.setText(tgt.mPointCount + "ポイントを獲得しました。");
                dialog.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                    @Override
                    public void onClickClose() {
                        checkLoginBonus();
                    }
                });
                dialog.show(getChildFragmentManager(), getClassName());
                point.points.remove(tgt);
                // commit writes synchronously, so the next call reads the shortened list.
                pref.edit().putString("points", gson.toJson(point)).commit();
            } else {
                checkCoupon();
            }
        } catch (Exception e) {
            checkCoupon();
        }
    }

    /**
     * Removes the stored coupons entry, then continues with checkStampCard even if reading or
     * removing fails.
     */
    private void checkCoupon() {
        try {
            SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            Gson gson = new Gson();

            PrefCoupon coupon = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
            pref.edit().remove("coupons").commit();
        } catch (Exception e) {
        }
        checkStampCard();
    }

    /**
     * Removes the stored stamp-card entry, then continues with fetchPopupNoticeList on both paths.
     */
    private void checkStampCard() {
        try {
            SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
            Gson gson = new Gson();

            PrefStampCard stampcard = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);
            pref.edit().remove("stampcards").commit();
            fetchPopupNoticeList();
        } catch(Exception e){
            fetchPopupNoticeList();
        }
    }

    /**
     * Logs in with the stored user key and appends the returned points, coupons and stamp cards to
     * the lists kept as JSON in the "pref" preferences, where the popup chain reads them later.
     * Either callback then calls fetchUserInfo.
     */
    private void userLogin() {
        try {
            Date date = new Date();
            String key = getReTSTADataManager().getUserKey();
            getReTSTADataManager().loginUser(getContext(), key, new ReTSTADataManager.ApiResult<UserInfo>() {
                @Override
                public void onSuccess(@NonNull UserInfo result) {
                    try {
                        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Gson gson = new Gson();

                        PrefPoint point = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
                        PrefCoupon coupon = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
                        PrefStampCard stampcard = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);
                        // Absent entries start as empty lists; a stored value Gson cannot read
                        // throws, and nothing is stored this time.
                        if (point == null) {
                            point = new PrefPoint();
                            point.points = new ArrayList<UserInfo.Point>();
                        }
                        if (coupon == null) {
                            coupon = new PrefCoupon();
                            coupon.coupon = new ArrayList<UserInfo.Coupon>();
                        }
                        if (stampcard == null) {
                            stampcard = new PrefStampCard();
                            stampcard.stampcard = new ArrayList<UserInfo.StampCard>();
                        }
                        // New entries are appended without comparing them with stored ones.
                        for (UserInfo.Point p : result.getPointList()) {
                            point.points.add(p);
                        }
                        for (UserInfo.Coupon p : result.getCouponList()) {
                            coupon.coupon.add(p);
                        }
                        for (UserInfo.StampCard p : result.getStampCardList()) {
                            stampcard.stampcard.add(p);
                        }
                        pref.edit().putString("points", gson.toJson(point)).commit();
                        pref.edit().putString("coupons", gson.toJson(coupon)).commit();
                        pref.edit().putString("stampcards", gson.toJson(stampcard)).commit();
                    } catch (Exception e) {
                    }
                    fetchUserInfo();
                }

                @Override
                public void onError(@NonNull ApiResponse error) {
                    fetchUserInfo();
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", error.mCode, error.mBody));
                }
            });

            // The login time is saved as soon as the request is sent, using the time taken before
            // it, so a failed login still counts for the next hour.
            mPref.saveLastLoginDatetime(sdFormat.format(date));
        } catch (Exception e) {

        }
    }

    /**
     * Asks the service for the point exchange URL; a non-empty one replaces mExchangerURL and is
     * saved. Failures are logged or dropped.
     */
    private void fetchExchanger() {
        try {
            getReTSTADataManager()
                    .getService(getContext(), FctService.class, true)
                    .getExchanger()
                    .enqueue(new Callback<Exchanger>() {
                        @Override
                        public void onResponse(@NonNull Call<Exchanger> call, @NonNull Response<Exchanger> response) {
                            try {
                                Optional.ofNullable(response.body())
                                        .ifPresent(result -> {
                                            if (null != result.mURL && !result.mURL.equals("")) {
                                                mExchangerURL = result.mURL;
                                                mPref.savePointExchangeURL(result.mURL);
                                            }
                                        });
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Exchanger> call, @NonNull Throwable t) {
                            Logger.warn(getClassName(), t.getMessage());
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Opens the exchange page in the reloading web view; nothing happens while mExchangerURL is
     * empty. onClickSlider passes mExchangerURL followed by "&" and the link's query.
     */
    private void showExchangeFragment(String url) {

        if (!mExchangerURL.equals("")) {
            NavDirections directions = WebViewFragment.getWebReloadNavDirections(
                    url, "ポイント交換");
            showNextScreen(directions, true);
        }
    }

    /**
     * Saves the first fix as latitude and longitude strings and stops updates, so each start in
     * checkPermission stores one position. %f gives six decimals, such as 35.681236, in the
     * default locale's number format.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            if (null != mPref) {
                // 現在の緯度・経度情報を保持
                mPref.savePresentLocationLat(String.format("%f", location.getLatitude()));
                mPref.savePresentLocationLon(String.format("%f", location.getLongitude()));
            }
            locationStop();
        } catch (Exception e) {
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1000 is the location request from checkPermission; nothing starts here, and updates
        // begin when checkPermission runs again. Code 1001 results belong to the tab page on
        // screen and are passed on to it.
        switch (requestCode) {
            case 1000: {
                if (grantResults.length > 0) {
                    int permissionCheck = grantResults[0];
                }
                return;
            }
            case 1001: {
                // 表示中のタブへ結果を渡す
                try {
                    // An exception, for instance when no adapter is set yet, drops the result.
                    currentTabFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    private void checkPermission() {
        try {
            // The request is made only when neither fine nor coarse location is granted; with
            // either one granted, updates start at once.
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The request goes through the activity with code 1000.
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, 1000);// ユーザーに利用許可された場合のリクエストコード

                // The GPS-use flag is saved as soon as the request is shown, before the user
                // answers.
                mPref.saveUseGpsInfo(true);
                return;
            } else {
                initLocationManager();

                // 位置情報の更新を開始
                mLocationManager.requestLocationUpdates(bestProvider, 60000, 3, this);

            }
        } catch (Exception e) {
        }
    }

    /**
     * 現在位置情報の取得を始める前の処理
     */
    private void initLocationManager() {
        try {
            // 現在の緯度・経度情報を初期化
            mPref.savePresentLocationLat("");
            mPref.savePresentLocationLon("");

            // LocationManager構築
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            criteria.setPowerRequirement(Criteria.POWER_HIGH);
            criteria.setSpeedRequired(false);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setCostAllowed(true);
            criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
            criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            // getBestProvider with true considers only enabled providers and can return null when
            // none fits.
            bestProvider = mLocationManager.getBestProvider(criteria, true);
        } catch (Exception e) {
        }
    }

    /**
     * 位置情報の更新を停止する
     */
    private void locationStop() {
        // The manager exists only after initLocationManager, so stopping before any start does
        // nothing.
        if (null != mLocationManager) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Shows the communication error message with one button that calls listener.
     */
    private void showAlertOfCommunicationError(DialogInterface.OnClickListener listener) {
        try {
            showAlert(null, "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。", listener);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the host activity's fragment manager from onCreateView; when it is null the show fails
     * and the failure is ignored.
     */
    private void showAlert(String title, String msg, DialogInterface.OnClickListener listener) {
        try {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setTitle(title);
            dialog.setMessage(msg);
            dialog.setButtonFlags(1);
            dialog.setPositiveButton(listener);
            dialog.show(mFragmentManager, TAG);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the newest info popup issued after the last one shown, then hands over to
     * fetchPopupMessageList: on close, when none qualifies, or on any error.
     */
    private void fetchPopupNoticeList() {
        ReTSTADataManager dataManager = getReTSTADataManager();

        dataManager.fetchCms(getContext(),
                "info",
                null,
                "android",
                null,
                null,
                "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(@NonNull List<Map<String, Cms[]>> result) {
                        Logger.debug("measurementTime", "fetchPopupNoticeList onSuccess");
                        try {
                            Calendar now = Calendar.getInstance();
                            List<InfoCms> arrayList = new ArrayList<>();
                            String date = mPref.loadPopUpInfoDate();
                            // Only the "android" entries of each map are used; maps without them
                            // are skipped.
                            for (Map<String, Cms[]> map: result) {
                                Cms[] lstCms = map.get("android");
                                if (null == lstCms || 0 == lstCms.length) {
                                    continue;
                                }

                                for (Cms cms: lstCms) {
                                    InfoCms infoCms = null;
                                    try {
                                        // Each Cms is copied into an InfoCms through Gson
                                        // serialisation and parsing; an entry that fails to
                                        // convert is skipped.
                                        String json = new Gson().toJson(cms);
                                        infoCms = new Gson().fromJson(json, InfoCms.class);
                                    } catch (Exception e) {
                                    }
                                    if (null == infoCms) {
                                        continue;
                                    }
                                    arrayList.add(infoCms);
                                }
                            }
                            // Newest first, so the walk below can stop at the first item that is
                            // not newer than the saved date.
                            Collections.sort(arrayList, (x, y) -> y.mIssueDt.compareTo(x.mIssueDt));

                            for (InfoCms item: arrayList) {
                                //既に見たお知らせ以降ならループを抜ける
                                if (item.mIssueDt.compareTo(date) <= 0) {
                                    break;
                                }
                                // Items without popup "on" are passed over. The first popup found
                                // is the newest, and once its date is saved, older unseen popups
                                // fall at or below it and are not shown later.
                                if (null != item.mCmsOther.mPopUp && item.mCmsOther.mPopUp.equals("on")) {
                                    InfoDialogFragment dialog = new InfoDialogFragment();
                                    dialog.setTitle(item.mCmsTitle);
                                    dialog.setImageUrl(item.mCmsOther.mPopupImg);
                                    // With a link, detail opens it in another app or the web view;
                                    // without one, detail opens the notice list.
                                    if (!item.mCmsLink.equals("")) {
                                        dialog.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                            @Override
                                            public void onClickDetail() {
                                                try {
                                                    String url = FctUrlUtil.getWebUrl(getContext(), item.mCmsLink);
                                                    if (FctUrlUtil.isExternalUrl(url)) {
                                                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.setData(Uri.parse(url));
                                                        startActivity(intent);
                                                    } else {
                                                        NavDirections directions = WebViewFragment2.getNavDirections(url, item.mCmsTitle, true);
                                                        showNextScreen(directions, true);
                                                    }
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                                    } else {
                                        dialog.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                            @Override
                                            public void onClickDetail() {
                                                showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                                            }
                                        });
                                    }
                                    dialog.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                                        @Override
                                        public void onClickClose() {
                                            fetchPopupMessageList();
                                        }
                                    });
                                    dialog.show(getChildFragmentManager(), getClassName());

                                    // Saving the date when the dialog opens keeps this popup from
                                    // showing again.
                                    mPref.savePopUpInfoDate(item.mIssueDt);
                                    return;
                                }
                            }
                            fetchPopupMessageList();
                        } catch (Exception e) {
                            fetchPopupMessageList();
                        }
                    }

                    @Override
                    public void onError(@NonNull ApiResponse error) {
                        Logger.warn(getClassName(), error.toString());
                        fetchPopupMessageList();
                    }
                });
    }

    /**
     * Shows the newest message when it is newer than the saved popup message date. Every path ends
     * in loadTopTabAdBanner, which finishes the popup chain.
     */
    private void fetchPopupMessageList() {
        ReTSTADataManager dataManager = getReTSTADataManager();

        dataManager.getMessage(getContext(), "1", "1", new ReTSTADataManager.ApiResult<Message[]>() {
            @Override
            public void onSuccess(@NonNull Message[] result) {
                try {
                    if (result == null || result.length == 0) {
                        loadTopTabAdBanner();
                        return;
                    }
                    // Arrays.asList is backed by result, so sorting wk sorts result too; toArray
                    // then copies it, newest first.
                    List<Message> wk = Arrays.asList(result);
                    Collections.sort(wk, (x, y) -> y.mIssue_dt.compareTo(x.mIssue_dt));
                    Message[] messages = wk.toArray(new Message[wk.size()]);
                    String date = mPref.loadPopUpMessageDate();
                    Message message = messages[0];
                    // Only the newest message is compared; its image and link are both optional in
                    // the dialog.
                    if (message.mIssue_dt.compareTo(date) > 0) {

                        InfoDialogFragment dialog = new InfoDialogFragment();
                        dialog.setTitle(message.mMessageTitle);
                        if (!message.mMessageDatas.mImage.isEmpty()) {
                            dialog.setImageUrl(message.mMessageDatas.mImage);
                        }
                        if (!message.mMessageDatas.mLink.isEmpty()) {
                            dialog.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    try {
                                        String url = FctUrlUtil.getWebUrl(getContext(), message.mMessageDatas.mLink);
                                        if (FctUrlUtil.isExternalUrl(url)) {
                                            final Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                        } else {
                                            NavDirections directions = WebViewFragment2.getNavDirections(url, message.mMessageTitle, true);
                                            showNextScreen(directions, true);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {
                            dialog.setClickDetailListener(new InfoDialogFragment.OnClickDetailListener() {
                                @Override
                                public void onClickDetail() {
                                    showNextScreen(HomeFragmentDirections.showNotice(null, null, null));
                                }
                            });
                        }
                        dialog.setClickCloseListener(new InfoDialogFragment.OnClickCloseListener() {
                            @Override
                            public void onClickClose() {
                                loadTopTabAdBanner();
                            }
                        });
                        dialog.show(getChildFragmentManager(), getClassName());

                        // Saving the issue date when the dialog opens keeps this message from
                        // showing again.
                        mPref.savePopUpMessageDate(message.mIssue_dt);
                    } else {
                        loadTopTabAdBanner();
                    }
                } catch (Exception e) {
                    loadTopTabAdBanner();
                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                Logger.warn(getClassName(), error.toString());
                loadTopTabAdBanner();
            }
        });
    }

    private void showCouponDetail(CouponData data) {
        try {
            showNextScreen(HomeFragmentDirections.showCouponDetail(data));
        } catch (Exception e) {
        }
    }

    private void onClickSlider(String target, String title) {
        try {
            if (target.indexOf("http") >= 0) {
                // External links are checked on the raw target and open in another app; others are
                // mapped with getWebUrl for the in-app web view.
                if (FctUrlUtil.isExternalUrl(target)) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(target));
                    startActivity(intent);
                } else {
                    showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), target), title, true), true);
                }
            } else {
                URI uri = new URI(target);
                if (uri.getScheme().equals("fct")) {
                    switch (uri.getHost()) {
                        case "movies":
                            // The query, if any, becomes the media key for the media page.
                            onChangeMovieTab(uri.getQuery());
                            break;
                        case "coupon":
                            String key = uri.getQuery();
                            // A coupon link without a key opens the coupon list.
                            if (key != null && !key.isEmpty())
                                checkPossessionCoupon(key);
                            else {
                                showNextScreen(HomeFragmentDirections.showCouponList(), true);
                            }
                            break;
                        case "stampcard":
                            key = uri.getQuery();
                            // Stamp-card and QR-card links without a key do nothing.
                            if (key != null && !key.isEmpty())
                                checkPossessionStampCard(key);
                            break;
                        case "stamp":
                            showNextScreen(HomeFragmentDirections.showStampCardList());
                            break;
                        case "qrcard":
                            key = uri.getQuery();
                            if (key != null && !key.isEmpty())
                                checkPossessionQrCard(key);
                            break;
                        case "exchanger":
                            showExchangeFragment(mExchangerURL + "&" + uri.getQuery());
                            break;
                        case "mypage":
                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                            break;
                        case "guide":
                            showNextScreen(HomeFragmentDirections.showGuideFragment());
                            break;
                        case "notice":
                            // The query is passed to the notice screen as its first argument.
                            showNextScreen(HomeFragmentDirections.showNotice(uri.getQuery(), null, null));
                            break;
                        case "member_qr":
                            showNextScreen(HomeFragmentDirections.showMemberQrFragment());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reports that a banner with this campaign key was displayed; the result is only logged.
     */
    private void advertiseImpression(String campaign) {
        try {
            Logger.debug("advertiseImpression", campaign);
            ReTSTADataManager dataManager = getReTSTADataManager();
            dataManager.advertiseImpression(getContext(), campaign, new ReTSTADataManager.ApiResult<Void[]>() {
                @Override
                public void onSuccess(@NonNull Void[] result) {
                }

                @Override
                public void onError(@NonNull ApiResponse error) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", error.mCode, error.mBody));
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Reports a banner click for the campaign key; errors are logged and do not hold up the
     * navigation that follows in the click handler.
     */
    private void advertiseClick(String campaign) {
        try {
            ReTSTADataManager dataManager = getReTSTADataManager();
            dataManager.advertiseClick(getContext(), campaign, new ReTSTADataManager.ApiResult<Void[]>() {
                @Override
                public void onSuccess(@NonNull Void[] result) {
                    Logger.debug(getClassName(), "advertiseClick");
                }

                @Override
                public void onError(@NonNull ApiResponse error) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", error.mCode, error.mBody));
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 1001 is forwarded, to the tab page on screen.
        if (requestCode == 1001) {
            try {
                // 表示中のタブへ結果を渡す
                currentTabFragment().onActivityResult(requestCode, resultCode, intent);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The home tab page on screen.
     */
    private Fragment currentTabFragment() {
        // Throws when no adapter is set yet; both callers catch the exception.
        return (Fragment) mBinding.getHomeTabAdapter().instantiateItem(
                mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
    }

    @Override
    public void onTabSelected(@NonNull final TabLayout.Tab tab) {

        // Runs 100 ms later on the root view's thread, calls the display method that matches the
        // page type, and forwards onResume. The top page also gets mMessageNotice, and the media
        // page gets mMediaKey, which is cleared after one use.
        mBinding.getRoot().postDelayed(() -> {
            Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(
                    mBinding.homeTabViewPager, tab.getPosition());
            if (fragment instanceof HomeTabTopFragment) {
                HomeTabTopFragment topFragment = (HomeTabTopFragment) fragment;
                topFragment.displayTabTop();
                topFragment.displayNewMessage(mMessageNotice);
            } else if (fragment instanceof TopicsFragment) {
                TopicsFragment topicsFragment = (TopicsFragment) fragment;
                topicsFragment.displayTopicList();
            } else if (fragment instanceof WeatherForecastFragment) {
                WeatherForecastFragment weatherForecastFragment = (WeatherForecastFragment) fragment;
                weatherForecastFragment.displayWeatherForecast();
            } else if (fragment instanceof EventFragment) {
                EventFragment eventFragment = (EventFragment) fragment;
                eventFragment.displayEventList();
            } else if (fragment instanceof MediaFragment) {
                MediaFragment mediaFragment = (MediaFragment) fragment;
                mediaFragment.displayMediaList(mMediaKey);
                mMediaKey = null;
            } else if (fragment instanceof ProgramFragment) {
                ProgramFragment programFragment = (ProgramFragment) fragment;
                programFragment.displayProgramList();
            } else if (fragment instanceof AnnouncerListFragment) {
                AnnouncerListFragment announcerListFragment = (AnnouncerListFragment) fragment;
                announcerListFragment.displayAnnouncerList();
            } else if (fragment instanceof HomeTabOfferFragment) {
                HomeTabOfferFragment homeTabOfferFragment = (HomeTabOfferFragment) fragment;
                homeTabOfferFragment.displayOfferList();
            } else if (fragment instanceof HomeTabWebFragment) {
                HomeTabWebFragment homeTabWebFragment = (HomeTabWebFragment) fragment;
                homeTabWebFragment.displayWebView();
            }
            fragment.onResume();
        }, 100);
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        // Pauses the page being left, the other half of the onResume forwarded in onTabSelected.
        Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(
                mBinding.homeTabViewPager, tab.getPosition());
        fragment.onPause();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Uses the stored home package when it was fetched less than a minute ago, otherwise fetches
     * it. Example: saved 12:00:00, now 12:00:45, 45000 ms is under 60000, so the stored copy
     * builds the tabs. onCreateView clears the time, so this path is taken only on a repeat call
     * within the minute, and it skips the alert ticker and footer banners.
     */
    private void fetchFirstTopTab() {
        String last = mPref.loadHomeLastGetDatetime("top");
        Date date = new Date();
        if (!last.isEmpty()) {
            try {
                Date lastDate = sdFormat.parse(last);
                if (date.getTime() - lastDate.getTime() < (1000 * 60)) {
                    PackageHomeTop top = mPref.loadHomeTabTopData();

                    // The {access_token} placeholder is replaced with the URL-encoded access
                    // token; an exception here falls through to the network fetch below.
                    mExchangerURL = top.mExchanger.mURL.replace(
                            "{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));
                    mPref.savePointExchangeURL(mExchangerURL);

                    initContents(top);
                    return;
                }
            } catch (Exception e) {
            }
        }

        mReTSTADataManager.fetchPackageHome(getContext(), "top", new ReTSTADataManager.ApiResult<PackageHomeTop>() {

            @Override
            public void onSuccess(@NonNull PackageHomeTop result) {
                Logger.debug("measuremen", "measurementTime fetchPackageHome onSuccess");
                Date date = new Date();
                try {
                    // A failure to build the exchange URL leaves the previous value in place.
                    mExchangerURL = result.mExchanger.mURL.replace(
                            "{access_token}", URLEncoder.encode(getReTSTADataManager().getUserAccessToken(), "UTF-8"));
                } catch (Exception e) {

                }
                // Time and package are saved before initContents, so a call within the next minute
                // uses them.
                mPref.saveHomeLastGetDatetime("top", sdFormat.format(date));
                mPref.saveHomeTabTopData(result);
                mPref.savePointExchangeURL(result.mExchanger.mURL);
                initContents(result);

                // The alert ticker and footer banners are built only from a freshly fetched
                // package.
                displayLAlert(result.mAlert);
                displayFooterBanner(result);
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                // Errors are only logged, and no tabs are built.
                Logger.warn(TAG, Objects.toString(error, ""));
            }
        }, PackageHomeTop.class);
    }

    /**
     * Picks the alerts that apply to this user and shows them in a horizontally scrolling strip;
     * an empty list does nothing.
     */
    private void displayLAlert(List<Cms> result) {

        try {
            ArrayList<Cms> matchesList = new ArrayList<>();
            String userRegion;

            if (result.size() == 0) {
                return;
            }
            // Guests use their first-setting region; an empty or "etc" setting becomes "", which
            // matches only alerts with an empty category.
            if (mProfile == null) {
                userRegion = mPref.loadGuestFirstSetting();
                if (userRegion.isEmpty() || userRegion.equals("etc")) {
                    userRegion = "";
                }
            } else {
                userRegion = mProfile.mRegion;
            }

            for (Cms item : result) {
                if (item.mCmsCategory.equals(userRegion)) {
                    matchesList.add(item);
                }
            }

            // The extra alert regions of a logged-in profile add their alerts, each one only once.
            if (mProfile != null) {
                for (String region : mProfile.mAlertRegions) {
                    if (!region.isEmpty()) {
                        for (Cms row : result) {
                            if (row.mCmsCategory.equals(region)) {
                                if (matchesList.indexOf(row) < 0)
                                    matchesList.add(row);
                            }
                        }
                    }
                }
            }
            // Alerts for "all" are always added, after the regional ones.
            for (Cms row : result) {
                if (row.mCmsCategory.equals("all")) {
                    matchesList.add(row);
                }
            }

            if (0 < matchesList.size()) {
                // Newest first, and an alert without an issue date sorts after those with one.
                // Example: lhs null and rhs dated gives Boolean.compare(true, false) = 1, so lhs
                // goes later.
                Collections.sort(matchesList, (lhsX, rhsX) -> {
                    if (lhsX.mIssueDt != null && rhsX.mIssueDt != null) {
                        return rhsX.mIssueDt.compareTo(lhsX.mIssueDt);
                    }
                    return Boolean.compare(lhsX.mIssueDt == null, rhsX.mIssueDt == null);
                });
                mBinding.alertClick.setVisibility(View.GONE);

                // タッチイベントが来た際に自動スクロールを止める
                mBinding.alert.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                        // stopScroll halts only the smooth scroll in progress, and the ticker
                        // issues another on its next frame. Returning false lets the touch reach
                        // the items.
                        rv.stopScroll();
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mBinding.alert.setLayoutManager(mLayoutManager);

                HomeNoticeAdapter mAdapter = new HomeNoticeAdapter(getContext());
                mAdapter.setItemList(matchesList);
                // Tapping an alert shows its title and body in a dialog.
                mAdapter.setOnClickItemListener(item -> showAlert(item.mCmsTitle, item.mCmsBody));
                mBinding.alert.setAdapter(mAdapter);
                mBinding.alert.noticeLayout.setVisibility(View.VISIBLE);

                // アラートを流す
                mAlertScrollRunnable = () -> {
                    try {
                        // スクロール開始前に2秒待つ
                        Thread.sleep(NOTICE_SCROLL_START_DELAY_MILLISECOND);
                    } catch (Exception e) {
                        return;
                    }

                    // This loop runs while mAlertScrollThread refers to it; stopAlertScroll clears
                    // the field and interrupts the sleep. It also ends when an exception escapes,
                    // for instance when getActivity() returns null after the fragment is detached,
                    // or, before it starts, when home was left during the wait.
                    try {
                        final RecyclerView recyclerView = mBinding.alert.recyclerView;
                        long lastTime = System.currentTimeMillis();
                        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();
                        Point screenSize = new Point();
                        display.getRealSize(screenSize);
                        final int deviceWidth = screenSize.x;
                        final float density = getResources().getDisplayMetrics().density;

                        while (mAlertScrollThread == Thread.currentThread()) {
                            long nowTime = System.currentTimeMillis();
                            // 1秒あたりのピクセル÷1000*expiredTime＝1フレームで移動するピクセル
                            int scrollDistance = Math.round((NOTICE_SCROLL_PER_SECOND * density / 1000) * (nowTime - lastTime));
                            // Example: density 2.0 and 66 ms elapsed give 0.3 × 66 = 19.8, rounded
                            // to 20 px; a result of 0 or less becomes 1 px so the strip keeps
                            // moving.
                            getActivity().runOnUiThread(() -> {
                                try {
                                    recyclerView.smoothScrollBy(scrollDistance <= 0 ? 1 : scrollDistance, 0);
                                } catch (Exception e) {
                                }
                            });
                            // FPS fpsの場合、スリープはフレーム数分必要なので1秒/FPSして次のフレームまで指定
                            Thread.sleep(1000 / NOTICE_SCROLL_FPS);
                            // nowTime was read before the sleep, so the next distance covers the
                            // sleep as well as the posting time.
                            lastTime = nowTime;
                        }
                    } catch (Exception e) {
                    }
                };
                startAlertScroll();
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Builds one banner page per image of each footer entry, replacing the pager's adapter,
     * reports an impression for each page, and starts the auto-scroll thread.
     */
    private void displayFooterBanner(final PackageHomeTop top) {
        List<AdvData> advList = new ArrayList<>();

        // フッター広告のリストを作成する
        if (advList.size() <= 0) {
            for (Cms row : top.mFooter) {
                for (Cms.Image image : row.mCmsImage) {
                    AdvData data = new AdvData();
                    data.mId = null;
                    data.mImage = image;
                    // The entry key is the campaign for impression and click reports; the image
                    // comment is the click target.
                    data.mTarget = row.mCmsKey;
                    data.mTitle = row.mCmsTitle;
                    advList.add(data);
                }
            }
        }

        CustomPagerAdapter adapter = new CustomPagerAdapter(getContext());
        mBinding.advView.setAdapter(adapter);
        // The pager is made visible only when there is at least one banner; it is not hidden here.
        if (advList.size() > 0) {
            mBinding.advView.setVisibility(View.VISIBLE);
        }

        for (AdvData row : advList) {
            if (row == null) {
                continue;
            }

            HomeAdvertiseBinding binding = DataBindingUtil
                    .inflate(getLayoutInflater(), R.layout.home_advertise, mBinding.advView, false);
            binding.setImageUrl(row.mImage.mUrl);
            binding.setTitle(row.mImage.mAlt);
            binding.getRoot().setOnClickListener((v) -> {
                // A click with a program id opens that program; otherwise the click is reported
                // and the image comment is routed through onClickSlider.
                if (row.mId != null) {
                    fetchProgramInformation(row.mId);
                } else {
                    advertiseClick(row.mTarget);
                    onClickSlider(row.mImage.mComment, row.mTitle);

                }
            });

            adapter.addView(binding.getRoot());
            advertiseImpression(row.mTarget);
        }
        // Starting again replaces any earlier banner thread.
        startAdvAutoScroll();
    }

    /**
     * The linkage type follows the logged-in flag. An empty result clears the profile and
     * continues. A result without the requested type returns before fetchFirstTopTab, so the tabs
     * are not built on that path. A 403 runs userLogin again once, which ends back here.
     */
    private void fetchUserInfo() {
        try {

            String linkageType;
            if (mPref.loadIsLoggedIn()) {
                linkageType = "email";
            } else {
                linkageType = "original";
            }

            getReTSTADataManager().fetchLinkage(getContext(), linkageType, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
                @Override
                public void onSuccess(@NonNull Linkage[] result) {
                    try {
                        if (result == null || result.length == 0) {
                            mPref.saveLinkageData(null);
                            mProfile = null;
                        } else {
                            // The first linkage whose type matches the requested one is used.
                            Linkage data = Stream.of(result)
                                    .filter(x -> x.mLinkageType != null && x.mLinkageType.equals(linkageType))
                                    .findFirst()
                                    .orElseGet(() -> null);
                            if (data == null) {
                                return;
                            }
                            mPref.saveLinkageData(data.mLinkageData);
                            // The linkage data is a JSON string read into the profile that
                            // displayLAlert uses for regions.
                            mProfile = new Gson().fromJson(data.mLinkageData, User.class);
                        }
                        // The tabs and the notice check follow on success, and also when reading
                        // the linkage fails.
                        fetchFirstTopTab();
                        checkUnreadNotices();
                    } catch (Exception e) {
                        fetchFirstTopTab();
                        checkUnreadNotices();
                    }
                }

                @Override
                public void onError(@NonNull ApiResponse error) {
                    Logger.warn(getClassName(), Objects.toString(error, ""));

                    // Any other error, or a second 403, ends the load here.
                    if (error.mCode == HttpStatusCode.FORBIDDEN && !mIsRelogin) {
                        mIsRelogin = true;
                        userLogin();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickLinkButton(String tab) {
        selectTab(tab);
    }

    /**
     * Maps a link name to a page type and selects the first such page: topic, weather, media,
     * program and event; other names do nothing.
     */
    private void selectTab(String tab) {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof TopicsFragment) {
                if (tab.equals("topic")) {
                    TabLayout.Tab item = mBinding.homeTabLayout.getTabAt(i);
                    item.select();
                    break;
                }
            } else if (fragment instanceof WeatherForecastFragment) {
                if (tab.equals("weather")) {
                    TabLayout.Tab item = mBinding.homeTabLayout.getTabAt(i);
                    item.select();
                    break;
                }
            } else if (fragment instanceof MediaFragment) {
                if (tab.equals("media")) {
                    TabLayout.Tab item = mBinding.homeTabLayout.getTabAt(i);
                    item.select();
                    break;
                }
            } else if (fragment instanceof ProgramFragment) {
                if (tab.equals("program")) {
                    TabLayout.Tab item = mBinding.homeTabLayout.getTabAt(i);
                    item.select();
                    break;
                }
            } else if (fragment instanceof EventFragment) {
                if (tab.equals("event")) {
                    TabLayout.Tab item = mBinding.homeTabLayout.getTabAt(i);
                    item.select();
                    break;
                }
            }
        }
    }

    /**
     * Only the top page handles ad visibility; other current pages ignore the call.
     */
    public void setVisibleAdView(int visibility) {
        Fragment fragment = (Fragment) mBinding.getHomeTabAdapter().instantiateItem(
                mBinding.homeTabViewPager, mBinding.homeTabViewPager.getCurrentItem());
        if (fragment instanceof HomeTabTopFragment) {
            HomeTabTopFragment topFragment = (HomeTabTopFragment) fragment;
            topFragment.setVisibleAdView(visibility);
        }
    }

    /**
     * Opens a coupon's detail only when the user owns it and a coupon master with the same key
     * exists. An owned coupon without a master shows nothing, and a coupon not owned shows a
     * notice dialog. Errors only close the progress dialog.
     */
    private void checkPossessionCoupon(String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(@NonNull Coupon[] result) {
                try {
                    progress.dismiss();
                    for (Coupon row : result) {
                        if (row.mCouponKey.equals(key)) {
                            // A null master array gives an empty stream, so no master is found.
                            CouponMaster master = Stream.ofNullable(mCouponMasters)
                                    .filter(coupon -> coupon != null && coupon.mCouponKey.equals(key))
                                    .findFirst()
                                    .orElseGet(() -> null);
                            if (master != null) {
                                CouponData item = new CouponData();
                                item.mCouponKey = key;
                                showNextScreen(HomeFragmentDirections.showCouponDetail(item));
                            }
                            return;
                        }
                    }

                    InfoDialogFragment dialog = new InfoDialogFragment();
                    dialog.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                    dialog.show(getChildFragmentManager(), getClassName());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    /**
     * The same check for stamp cards; the owned card is passed to its screen as a JSON string.
     */
    public void checkPossessionStampCard(final String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(@NonNull StampCard[] result) {
                progress.dismiss();
                for (StampCard item : result) {
                    if (item.mStampCardKey.equals(key)) {
                        StampCardMaster master = Stream.ofNullable(mStampCardMasters)
                                .filter(value -> value != null && key.equals(value.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (master != null) {
                            String json = new Gson().toJson(item);
                            showNextScreen(HomeFragmentDirections.showStampCard(json));
                        }
                        return;
                    }
                }

                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    /**
     * The same check for QR cards; the screen receives the owned card's id.
     */
    private void checkPossessionQrCard(String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(@NonNull QrCard[] result) {
                progress.dismiss();
                for (QrCard item : result) {
                    if (item.mQrCardKey.equals(key)) {
                        QrCardMaster master = Stream.ofNullable(mQrCardMasters)
                                .filter(value -> value != null && key.equals(value.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (master != null) {
                            showNextScreen(HomeFragmentDirections.showQrCard(item.mId));
                        }
                        return;
                    }
                }

                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    /**
     * Follows the same steps as checkPossessionCoupon.
     */
    private void checkCoupon(String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(@NonNull Coupon[] result) {
                try {
                    progress.dismiss();
                    for (Coupon row : result) {
                        if (row.mCouponKey.equals(key)) {
                            CouponMaster master = Stream.ofNullable(mCouponMasters)
                                    .filter(coupon -> coupon != null && coupon.mCouponKey.equals(key))
                                    .findFirst()
                                    .orElseGet(() -> null);
                            if (master != null) {
                                CouponData item = new CouponData();
                                item.mCouponKey = key;
                                showNextScreen(HomeFragmentDirections.showCouponDetail(item));
                            }
                            return;
                        }
                    }

                    InfoDialogFragment dialog = new InfoDialogFragment();
                    dialog.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                    dialog.show(getChildFragmentManager(), getClassName());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    /**
     * Follows the same steps as checkPossessionStampCard; it overloads the parameterless
     * checkStampCard of the popup chain.
     */
    public void checkStampCard(final String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(@NonNull StampCard[] result) {
                progress.dismiss();
                for (StampCard item : result) {
                    if (item.mStampCardKey.equals(key)) {
                        StampCardMaster master = Stream.ofNullable(mStampCardMasters)
                                .filter(value -> value != null && key.equals(value.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (master != null) {
                            String json = new Gson().toJson(item);
                            showNextScreen(HomeFragmentDirections.showStampCard(json));
                        }
                        return;
                    }
                }

                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    /**
     * Follows the same steps as checkPossessionQrCard.
     */
    private void checkQrCard(String key) {

        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(@NonNull QrCard[] result) {
                progress.dismiss();
                for (QrCard item : result) {
                    if (item.mQrCardKey.equals(key)) {
                        QrCardMaster master = Stream.ofNullable(mQrCardMasters)
                                .filter(value -> value != null && key.equals(value.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (master != null) {
                            showNextScreen(HomeFragmentDirections.showQrCard(item.mId));
                        }
                        return;
                    }
                }

                InfoDialogFragment dialog = new InfoDialogFragment();
                dialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                dialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(@NonNull ApiResponse error) {
                progress.dismiss();
            }
        });
    }

    @Override
    public void onChangeMovieTab(String key) {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        // The key is stored before the tab is selected, so onTabSelected can hand it to the media
        // page; with no media page the key stays stored.
        mMediaKey = key;
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof MediaFragment) {
                TabLayout.Tab tab = mBinding.homeTabLayout.getTabAt(i);
                tab.select();
                break;
            }
        }
    }

    /**
     * Last step of the popup chain: loads the ad banner of the first top page.
     */
    private void loadTopTabAdBanner() {
        CustomFragmentPagerAdapter adapter = mBinding.getHomeTabAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = (Fragment) adapter.instantiateItem(mBinding.homeTabViewPager, i);
            if (fragment instanceof HomeTabTopFragment) {
                HomeTabTopFragment topFragment = (HomeTabTopFragment) fragment;
                topFragment.loadAdBanner();
                break;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public void displayTabTopContents(PackageHomeTop top) {

    }
}
