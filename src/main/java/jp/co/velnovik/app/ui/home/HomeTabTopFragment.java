/*
 * Builds and refreshes the home screen's top tab. After the view is inflated and the link buttons
 * are wired, displayTabTop either reuses a package saved less than a minute ago (only before the
 * first display) or fetches a new one. setContentsData then spreads that package over the main
 * visual, top slider, special banners, news carousels, pickup coupons, ranking page, weather and
 * points. Four background threads drive the main visual rotation and the slider, news and coupon
 * carousels; onResume starts them, onPause stops them, and each posts its view changes back to the
 * UI thread. An optional ad pager supplied through setAdvView slides out of view while the page
 * scrolls down.
 */
package jp.co.velnovik.app.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeTabTopBinding;
import jp.co.velnovik.app.databinding.HomeWeatherForecastBinding;
import jp.co.velnovik.app.network.model.HomeSlider;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.network.model.PackageHomeTop;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.model.Segment;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.network.model.WeatherForecast;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.coupon.CouponData;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.InfoDialogFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomImageView;

/**
 * Implements the news grid's click callback itself, so displayFctNews registers this fragment on
 * the adapter and taps arrive at onClickFctNews.
 */
public class HomeTabTopFragment extends BaseFragment implements HomeFctNewsListAdapter.OnClickFctNewsListener {

    private static final String KEY_PROGRAM = "PROGRAM";
    private static final String KEY_CATEGORY = "CATEGORY";

    /// メインビジュアルの自動スクロール間隔
    private static final int MAIN_VISUAL_AUTO_SCROLL_MILLISECOND = 10 * 1000;
    /**
     * Time each pass of the coupon thread sleeps before it advances the coupon carousel, in
     * milliseconds.
     */
    private static final int COUPON_AUTO_SCROLL_MILLISECOND = 5 * 1000;

    /**
     * Null before onCreateView and again after onDestroy. A binding that already exists is kept
     * when the view is created again, and most display paths return early or fail into their catch
     * blocks while it is null.
     */
    private HomeTabTopBinding mBinding = null;

    /**
     * Set in onCreateView; supplies the app settings, the cached home package, the last fetch
     * time, the linkage profile and the guest prefecture that the rest of the class reads.
     */
    private Preferences mPref;
    /**
     * Set in onCreateView and used directly by fetchTopTab; the other server calls get the manager
     * again through getReTSTADataManager().
     */
    private ReTSTADataManager mReTSTADataManager;

    // Coupon data
    private CouponMaster[] mCouponMasters;
    // Stamp Card data
    private StampCardMaster[] mStampCardMasters;
    // QR Card data
    private QrCardMaster[] mQrCardMasters;

    /**
     * The looping main visual and coupon threads end once their field no longer refers to
     * themselves, so clearing the field is their stop signal. The slider and news threads run a
     * single pass each and are replaced on every restart.
     */
    private Thread mMainVisualAutoScrollThread;
    private Thread mSliderAutoScrollThread;
    private Thread mCouponAutoScrollThread;
    private Thread mNewsAutoScrollThread;

    /**
     * Captured in onCreateView; the fullscreen callbacks use it to change the window flags.
     */
    private Activity mActivity;

    /**
     * Delay in milliseconds for the slider and news auto-scroll, taken from the "interval_banner"
     * setting in seconds times 1000; for example 4.0 gives 4000. Any failure while reading the
     * setting leaves 5000.
     */
    private double mSliderAutoScroll;

    // 広告ビュー
    private ViewPager mAdvView;
    /**
     * Index of the next main visual item to show. It is reset to 0 when a rotation thread starts
     * and advanced by the step that thread posts to the UI thread.
     */
    private int mMainVisualIndex = 0;
    /**
     * Main visual items picked from the segment list for rotation. The list is rebuilt only when
     * no emergency segment matches, and stays null until then.
     */
    private ArrayList<Cms> mMainVisualList;
    /**
     * Member profile parsed in setContentsData; null means a guest. The segment filters and the
     * region choice receive it as it is.
     */
    private User mProfile;

    /**
     * Set by the first click reported from the tap handlers in showLive and showMainVisual, and
     * never cleared. After that, later taps on any of those handlers in this fragment instance
     * send no further click report.
     */
    private boolean mIsAdvClick = false;

    /**
     * These lists come from the last package given to setContentsData. The display methods read
     * them, and the special banner and news lists are sorted in place.
     */
    private List<Cms> mEmergencyList;
    private List<Cms> mSegmentList;
    private List<Cms> mTopSliderList;
    private List<Cms> mSpecialBannerList;
    private List<Cms> mNewsList;
    private List<Cms> mFctNewsList;

    ChangeTabListener mChangeTabListener;

    /**
     * Format of the saved last-fetch time that fetchTopTab writes and parses; it uses the default
     * locale and time zone.
     */
    private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * Point exchange URL with the access token filled in. It stays empty until setContentsData
     * builds it, and showExchangeFragment opens nothing while it is empty.
     */
    private String mExchangerURL = "";

    /**
     * Child pages of the now-on-air pager, created in initNowOnAirList.
     */
    private HomeNowOnAirListItemFragment mNowOnAirTvFragment;
    private HomeNowOnAirListItemFragment mNowOnAirRadioFragment;

    /**
     * True until the first setContentsData call; only while it is true may fetchTopTab reuse the
     * saved package instead of fetching.
     */
    private boolean mIsFirstDisp = true;

    /**
     * Receives "media", "program" or "event" from the link buttons.
     */
    private OnClickLinkButtonListener mOnClickLinkButtonListener;
    /**
     * Becomes true once the ad view has loaded an ad; setVisibleAdView shows the ad container only
     * after that.
     */
    private boolean mIsLoadedAdView = false;

    /**
     * Must be called before onCreateView, because the scroll listener that slides this pager is
     * attached only when the pager is already set.
     */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    /**
     * Created by displayTopSlider and also read by displayNews to measure the snap correction
     * after the first jump.
     */
    private SnapHelper mSnapHelper;

    /**
     * Inflates the layout once and reads the coupon, stamp card and QR card masters, so later
     * lookups see the masters as they were at creation. It then wires the buttons. The settings
     * array is captured here but read at tap time, so those click handlers expect at least one
     * settings entry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            getArguments();
        } catch (Exception e) {
        }

        if (null == mBinding) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.home_tab_top, container, false);
        }
        mReTSTADataManager = getReTSTADataManager();

        // Coupon
        mCouponMasters = mReTSTADataManager.getCouponMaster();

        // Stamp Card
        mStampCardMasters = mReTSTADataManager.getStampCardMaster();

        // QR Card
        mQrCardMasters = mReTSTADataManager.getQrCardMaster();

        mActivity = getActivity();
        mPref = getPreferences();
        // Without an ad pager no scroll listener is attached, and OnScrollListener never runs.
        if (null != mAdvView) {
            mBinding.scrollView.setOnScrollChangeListener(new OnScrollListener());
        }

        AppSettings[] appSettings = mPref.loadAppSettings();

        mBinding.linkButton1.setOnClickListener((View v) -> {
            showNextScreen(HomeFragmentDirections.showReporterFragment());
        });

        mBinding.linkButton2.setOnClickListener((View v) -> {
            if (mOnClickLinkButtonListener != null) {
                mOnClickLinkButtonListener.onClickLinkButton("media");
            }
        });

        mBinding.linkButton3.setOnClickListener((View v) -> {
            // The link is resolved at tap time from the "link"/"goji" setting through FctUrlUtil,
            // then opened in the web view that does not reload.
            String totalgojiUrl = (String) appSettings[0].mApp.get("link").get("goji");
            String gojiUrl = FctUrlUtil.getWebUrl(getContext(), totalgojiUrl);
            showNextScreen(WebViewFragment2.getNoReloadNavDirections(gojiUrl, ""),false);
        });

        mBinding.linkButton4.setOnClickListener((View v) -> {
            showNextScreen(HomeFragmentDirections.showReporterFragment());
        });

        mBinding.linkButton5.setOnClickListener((View v) -> {
            if (mOnClickLinkButtonListener != null) {
                mOnClickLinkButtonListener.onClickLinkButton("program");
            }
        });

        mBinding.linkButton6.setOnClickListener((View v) -> {
            mOnClickLinkButtonListener.onClickLinkButton("event");
        });

        // Exchange links append a suffix to mExchangerURL; for example a URL ending in "?t=abc"
        // becomes "?t=abc&digico". Nothing opens while mExchangerURL is still empty, even though
        // the joined string is not.
        mBinding.userInformationLayout.icon1.setOnClickListener((View v) -> showExchangeFragment(
                mExchangerURL + "&digico"));

        mBinding.userInformationLayout.icon2.setOnClickListener((View v) ->
                showExchangeFragment(mExchangerURL + "&gacha"));

        mBinding.userInformationLayout.icon4.setOnClickListener((View v) -> {
            String totalhowtoUrl = (String) appSettings[0].mApp
                    .get("link").get("howtoSite");
            String howtoUrl = FctUrlUtil.getWebUrl(getContext(), totalhowtoUrl);
            showNextScreen(WebViewFragment2.getNoReloadNavDirections(howtoUrl, "ポイント利用ガイド"),false);
        });

        mBinding.userInformationLayout.icon3.setOnClickListener((View v) -> onClickHistory());
        // The setting arrives as an Object, and the cast unboxes a Double. A missing key, a value
        // of another type or an empty settings array falls back to 5000 ms.
        try {
            mSliderAutoScroll = ((double) appSettings[0].mApp.get("home").get("interval_banner")) * 1000;
        } catch (Exception e) {
            mSliderAutoScroll = 5000;
        }
        // The now-on-air pager needs no package data, so it is set up here with the view.
        initNowOnAirList();

        return mBinding.getRoot();
    }

    /**
     * Resumes the four web views and restarts the auto-scroll threads that onPause stopped. The
     * main visual thread starts only if a rotation list already exists and is not empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(mBinding == null){
            return;
        }
        mBinding.youtubeView.onResume();
        mBinding.youtubeliveView.onResume();
        mBinding.youtubeliveWebview.onResume();
        mBinding.youtubeWebview.onResume();
        startCouponAutoScroll();
        startMainVisualAutoScroll();
        startSliderAutoScroll();
        startNewsAutoScroll();
    }

    /**
     * Clearing the binding ends the main visual thread at its next null check. Callbacks that
     * check for a null binding return instead of touching views.
     */
    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Reloads and pauses each web view, pauses any video that is playing, and clears the playing
     * and tapped flags the layout binds to. It then stops the four auto-scroll threads, which
     * onResume starts again.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(mBinding == null){
            return;
        }
        mBinding.youtubeliveView.reload();
        mBinding.youtubeliveView.onPause();
        mBinding.youtubeliveWebview.reload();
        mBinding.youtubeliveWebview.onPause();
        if (mBinding.youtubeliveVideo.isPlaying()) {
            mBinding.youtubeliveVideo.pause();
        }

        if (mBinding.youtubeVideo.isPlaying()) {
            mBinding.youtubeVideo.pause();
        }

        mBinding.youtubeView.reload();
        mBinding.youtubeView.onPause();
        mBinding.youtubeWebview.reload();
        mBinding.youtubeWebview.onPause();
        mBinding.setIsPlayingYoutube(false);
        mBinding.setIsMainVisualPlayingYoutube(false);
        mBinding.setIsTapedThumbnail(false);
        stopCouponAutoScroll();
        stopMainVisualAutoScroll();
        stopSliderAutoScroll();
        stopNewsAutoScroll();
    }

    /**
     * Takes a package from the cache or from a fresh fetch. It marks the first display as done,
     * stores the lists, builds the exchanger URL and draws each section. Only after that does it
     * start the weather fetch for the chosen region and the point fetch, both of which finish
     * asynchronously.
     */
    public void setContentsData(PackageHomeTop packageData) {
        mIsFirstDisp = false;
        // 緊急告知
        mEmergencyList = packageData.mEmergency;

        // セグメント広告
        mSegmentList = packageData.mSegment;

        // トップスライダー
        mTopSliderList = packageData.mSlider;

        // トップスペシャルバナー
        mSpecialBannerList = packageData.mSpecialBanner;

        // AREA news
        mNewsList = packageData.mAreaNews;

        // FCT news
        mFctNewsList = packageData.mFctNews;

        Gson _gson = new Gson();
        // When no linkage data is saved, Gson returns null for the null input, and the region
        // choice below treats the user as a guest.
        mProfile  = _gson.fromJson(mPref.loadLinkageData(), User.class);
        // Exchanger URL
        try {
            // The token is URL-encoded before it replaces "{access_token}"; for example a token
            // "ab/c" goes in as "ab%2Fc". Any failure leaves mExchangerURL at its previous value.
            String _url =  packageData.mExchanger.mURL;
            String _token = URLEncoder.encode(getReTSTADataManager().getUserAccessToken(),"UTF-8");
            mExchangerURL = _url.replace("{access_token}", _token);
        } catch (Exception e) {
        }

        // Display
        displayMainVisual();
        displayTopSlider();
        displaySpecialBanner();
        displayFctNews();
        displayNews();
        fetchCoupon();
        displayRanking();

        // For a guest, a saved prefecture other than empty or "etc" is used, otherwise "101". For
        // a member, "etc" maps to "101", null maps to "", and any other value is used as it is;
        // for example a member region "x" stays "x".
        String region = "101"; // デフォルトの地域
        if (null == mProfile) {
            // 都道府県は未定義じゃなければそのまま設定、未定義の場合はデフォルト
            String prefecture = mPref.loadGuestFirstSetting();

            if (!prefecture.isEmpty() && !prefecture.equals("etc")) {
                region = prefecture;
            }
        } else {
            // メンバー情報にある都道府県が「未定義」じゃなければそのまま設定、未定義の場合はデフォルト
            if (null != mProfile.mRegion && mProfile.mRegion.equals("etc"))
                region = "101";
            else
                region = Objects.toString(mProfile.mRegion, "");
        }

        fetchWeatherForecast(region);
        fetchPoint();
    }

    /**
     * Chooses between one emergency segment and a rotating segment list. Each Cms is written out
     * with Gson and read back as a Segment to reach the segment fields, and a record that fails
     * this is logged and skipped. The first emergency segment that passes the gender, generation,
     * area and period checks goes to showYoutube. Only if none passes are the matching segment
     * entries collected into mMainVisualList, given an impression each, and handed to the rotation
     * thread.
     */
    private void displayMainVisual() {
        try {
            ArrayList<Segment> segmentList = new ArrayList<>();
            Segment segment = null;
            for (Cms cms : mEmergencyList) {
                try {
                    String stringJson = new Gson().toJson(cms);
                    Segment _segment = new Gson().fromJson(stringJson, Segment.class);
                    segmentList.add(_segment);
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }
            // 性別・世代・エリア・掲載期間で絞り込み
            List<Segment> segmentSelect = Stream.of(segmentList)
                    .filter(x -> {

                        if (x.matchGender(mProfile) && x.matchGeneration(mProfile) &&
                                x.matchArea(mProfile) && x.isInPeriod())
                            return true;
                        else
                            return false;
                    })
                    .toList();

            if (segmentSelect != null && segmentSelect.size() > 0) {
                segment = segmentSelect.get(0);
            }

            if (segment == null) {
                ArrayList<Segment> segmentList1 = new ArrayList<>();

                for (Cms _cms : mSegmentList) {
                    try {
                        String stringJson = new Gson().toJson(_cms);
                        Segment segment1 = new Gson().fromJson(stringJson, Segment.class);
                        segmentList1.add(segment1);
                    } catch (Exception e) {
                        Logger.error(getClassName(), e.getMessage(), e);
                    }
                }
                mMainVisualList = new ArrayList<Cms>();

                List<Segment> segmentSelect1 = Stream.of(segmentList1)
                        .filter(x -> {
                            return x != null ? true : false;
                        })

                        .filter(x -> {

                            if (x.matchGender(mProfile) && x.matchGeneration(mProfile) &&
                                    x.matchArea(mProfile) && x.isInPeriod())
                                return true;
                            else
                                return false;
                        })
                        .toList();

                if (segmentSelect1 != null && segmentSelect1.size() > 0) {
                    for (Segment _cms : segmentSelect1) {
                        mMainVisualList.add(_cms);
                    }
                }
            }

            // With no emergency segment the live area is hidden. An empty rotation list sends no
            // impressions and starts no thread.
            if (null == segment) {
                mBinding.youtubeliveLayout.setVisibility(View.GONE);
                if (mMainVisualList.size() != 0) {
                    for (Cms _cms : mMainVisualList) {
                        advertiseImpression(_cms.mCmsKey);
                    }
                    startMainVisualAutoScroll();
                }
            } else {

                String url = segment.mCmsLink;
                // A non-empty title shows the title bar; a null or empty title hides it.
                if (segment.mCmsTitle != null) {
                    if (!segment.mCmsTitle.equals("")) {
                        mBinding.setMovieTitle(segment.mCmsTitle);
                        mBinding.liveTitleLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.liveTitleLayout.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.liveTitleLayout.setVisibility(View.GONE);
                }
                showYoutube(segment);
            }
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }


    }

    /**
     * Sends an impression, then extracts the video ID from the first mCmsOther entry's YouTube
     * URL. A URL that matches none of the three patterns goes to showLive instead. For example
     * "youtu.be/abc" yields "abc", and "youtube.com/watch?v=abc&t=5" yields "abc" because the
     * capture stops at the first "&". With no mCmsOther entries, only the impression is sent.
     */
    private void showYoutube(Segment _segment) {
        try {
            advertiseImpression(_segment.mCmsKey);
            if (_segment.mCmsOther.length <= 0) {
                return;
            }
            String url = _segment.mCmsOther[0].mUrl.mYoutube;
            String id;
            // The live pattern must be tried before the general youtube.com one, because the "v="
            // rewrite leaves a live path unchanged; for example "youtube.com/live/abc" yields
            // "abc" here.
            if (url.matches(".*youtube\\.com/live.*")) {
                id = url.replaceAll("^.*youtube\\.com/live/([^&]+).*", "$1");
            } else if (url.matches(".*youtube\\.com.*")) {
                id = url.replaceAll("^.*v=([^&]+).*", "$1");
            } else if (url.matches(".*youtu\\.be.*")) {
                id = url.replaceAll("^.*youtu\\.be/([^&]+).*", "$1");
            } else {
                showLive(_segment);
                return;
            }

            mBinding.setIsYoutube(true);

            Logger.debug(getClassName(), "Segment url : " + url);
            Logger.debug(getClassName(), "Segment id : " + id);
            // The thumbnail is fetched from YouTube's image host by ID. The player itself loads
            // only when the thumbnail is tapped.
            String imageUrl = String.format(Locale.getDefault(), "https://i.ytimg.com/vi/%s/mqdefault.jpg", id);
            Glide.with(mBinding.youtubeliveThumbnail).load(imageUrl).into(mBinding.youtubeliveThumbnail);

            String idStr = id;
            // Each tap reports a click, with no mIsAdvClick check here. It then builds a new
            // fullscreen-capable chrome client around the live web view and loads the embed URL
            // with the referer header from HtmlUtil.
            mBinding.youtubeliveThumbnail.setOnClickListener((View v) -> {
                mBinding.setIsTapedThumbnail(true);
                advertiseClick(_segment.mCmsKey);
                createHtml(idStr);
                mBinding.youtubeliveView.getSettings().setJavaScriptEnabled(true);
                mBinding.youtubeliveView.clearCache(true);
                mBinding.youtubeliveView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // WebChrome Clientにwebviewを渡すので、動画ルートと、タグのwebviewを渡す
                RelativeLayout nonVideoLayout = mBinding.nonVideoLayout;
                // The fullscreen video container is looked up in the activity, outside this
                // fragment's own views.
                final ViewGroup videoLayout = (ViewGroup) getActivity().findViewById(R.id.video_layout);

                webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, mBinding.youtubeliveView, mActivity) {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                    }
                };

                // Entering fullscreen sets FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the
                // system bars. Leaving it clears both flags and makes the system UI visible again.
                webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
                    @Override
                    public void toggledFullscreen(boolean fullscreen) {
                        if (fullscreen) {
                            WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            mActivity.getWindow().setAttributes(attrs);
                            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        } else {
                            WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            mActivity.getWindow().setAttributes(attrs);
                            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }
                });

                mBinding.youtubeliveView.setWebChromeClient(webChromeClient);
                mBinding.youtubeliveView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar));
                String urlStr = createUrl(idStr);
                mBinding.youtubeliveView.loadUrl(urlStr, HtmlUtil.getWebViewHeaderReferer());


                // While a finger is down, the parent chain is asked not to intercept touches, so
                // drags reach the player instead of scrolling the page. Lifting the finger hands
                // touches back.
                mBinding.youtubeliveView.setOnTouchListener((v2, event) -> {
                    ViewParent parent = v2.getParent();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Optional.ofNullable(parent)
                                    .ifPresent(x -> x.requestDisallowInterceptTouchEvent(true));
                            break;
                        case MotionEvent.ACTION_UP:
                            Optional.ofNullable(parent)
                                    .ifPresent(x -> x.requestDisallowInterceptTouchEvent(false));
                            break;
                    }
                    return false;
                });
                mBinding.setIsPlayingYoutube(true);
            });
            if (_segment.mCmsTitle != null) {
                if (!_segment.mCmsTitle.equals("")) {
                    mBinding.setMovieTitle(_segment.mCmsTitle);
                }
            }

            mBinding.youtubeliveLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Handles segments without a YouTube link. A non-empty news24 URL is loaded at once into the
     * live web view, with JavaScript and DOM storage on and no cache, behind a thumbnail taken
     * from the first image or a black image. Otherwise the video view gets the mEtc path, and the
     * click view toggles play and pause using the isPlayingYoutube binding flag. Both tap paths
     * report a click at most once, through mIsAdvClick.
     */
    private void showLive(Segment _segment) {
        try {
            if (_segment.mCmsOther.length <= 0) {
                return;
            }
            mBinding.setIsYoutube(false);
            if (_segment.mCmsOther != null && !_segment.mCmsOther[0].mUrl.mNews24.isEmpty()) {
                mBinding.setIsNews24(true);
                if (_segment.mCmsImage.length > 0) {
                    Glide.with(mBinding.youtubeliveThumbnail).load(_segment.mCmsImage[0].mUrl).into(mBinding.youtubeliveThumbnail);
                } else {
                    Glide.with(mBinding.youtubeliveThumbnail).load(R.mipmap.black_image).into(mBinding.youtubeliveThumbnail);
                }
                mBinding.youtubeliveWebview.setWebChromeClient(new CustomWebChromeClient());
                mBinding.youtubeliveWebview.getSettings().setJavaScriptEnabled(true);
                mBinding.youtubeliveWebview.getSettings().setLoadWithOverviewMode(true);
                mBinding.youtubeliveWebview.getSettings().setUseWideViewPort(true);
                mBinding.youtubeliveWebview.getSettings().setDomStorageEnabled(true);
                mBinding.youtubeliveWebview.clearCache(true);
                mBinding.youtubeliveWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mBinding.youtubeliveThumbnail.setOnClickListener((View v) -> {
                    mBinding.setIsTapedThumbnail(true);
                    if (!mIsAdvClick) {
                        mIsAdvClick = true;
                        advertiseClick(_segment.mCmsKey);
                    }
                });
                mBinding.youtubeliveWebview.loadUrl(_segment.mCmsOther[0].mUrl.mNews24, HtmlUtil.getWebViewHeaderReferer());
            } else {
                if (_segment.mCmsImage.length > 0) {
                    Glide.with(mBinding.youtubeliveThumbnail).load(_segment.mCmsImage[0].mUrl).into(mBinding.youtubeliveThumbnail);
                } else {
                    Glide.with(mBinding.youtubeliveThumbnail).load(R.mipmap.black_image).into(mBinding.youtubeliveThumbnail);
                }
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own.
                mBinding.youtubeliveVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        return true;
                    }
                });
                mBinding.youtubeliveVideo.setVideoPath(_segment.mCmsOther[0].mUrl.mEtc);

                mBinding.youtubeliveClickview.setOnClickListener((View v) -> {
                    if (!mIsAdvClick) {
                        mIsAdvClick = true;
                        advertiseClick(_segment.mCmsKey);
                    }
                    if (!mBinding.getIsPlayingYoutube()) {
                        mBinding.youtubeliveVideo.start();
                        mBinding.setIsPlayingYoutube(true);
                    } else {
                        mBinding.youtubeliveVideo.pause();
                        mBinding.setIsPlayingYoutube(false);
                    }
                });
            }

            mBinding.youtubeliveLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Does nothing when there are no rotation items or while an earlier rotation thread is still
     * alive, so repeated calls from onResume and displayMainVisual do not start a second thread.
     */
    private void startMainVisualAutoScroll() {
        if (null != mMainVisualList && mMainVisualList.size() > 0) {
            if (null != mMainVisualAutoScrollThread) {
                if (mMainVisualAutoScrollThread.isAlive()) {
                    return;
                }
            }
            // Polls every 500 ms and advances once 10 s have passed. currTime starts at 0, so the
            // first item is shown right away. The loop ends when stop clears or a new start
            // replaces the field, or the view is gone. An interrupt just cuts a sleep short.
            mMainVisualAutoScrollThread = new Thread(() -> {
                // Each new thread restarts the rotation from the first item.
                mMainVisualIndex = 0;
                Calendar cal = Calendar.getInstance();
                long currTime = 0;
                while (true) {
                    HomeTabTopBinding binding = mBinding;
                    if (Thread.currentThread() != mMainVisualAutoScrollThread || binding == null) {
                        break;
                    }
                    Calendar newCal = Calendar.getInstance();
                    if (null != mMainVisualList && mMainVisualList.size() > 0) {
                        if (newCal.getTimeInMillis() - currTime >= MAIN_VISUAL_AUTO_SCROLL_MILLISECOND) {
                            // Showing the item is posted to the UI thread 500 ms later, and the
                            // index check runs there, so a list that has shrunk in the meantime
                            // wraps back to 0. With three items the order is 0, 1, 2, 0, and so
                            // on, one item every 10 s.
                            binding.getRoot().postDelayed(() -> {
                                if (mMainVisualList.isEmpty()) {
                                    return;
                                }
                                if (mMainVisualIndex >= mMainVisualList.size()) {
                                    mMainVisualIndex = 0;
                                }
                                showMainVisualYoutube(mMainVisualList.get(mMainVisualIndex));
                                mMainVisualIndex++;
                                if (mMainVisualIndex >= mMainVisualList.size()) {
                                    mMainVisualIndex = 0;
                                }
                            }, 500);
                            // The 10 s timer restarts when the step is posted, not when it runs.
                            currTime = Calendar.getInstance().getTimeInMillis();
                        }
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    } catch (Exception e) {
                        Logger.error(getClassName(), e.getMessage(), e);
                    }
                }
            });
            mMainVisualAutoScrollThread.start();
        }
    }

    /**
     * Called from onPause and from the tap handlers. Once the field is cleared, the loop ends at
     * its next check, within about 500 ms.
     */
    private void stopMainVisualAutoScroll() {
        if (null != mMainVisualAutoScrollThread) {
            if (mMainVisualAutoScrollThread.isAlive()) {
                mMainVisualAutoScrollThread.interrupt();
            }
        }
        mMainVisualAutoScrollThread = null;
    }

    /**
     * Runs from the posted rotation step. It converts the item to a Segment, returns if the item
     * has no mCmsOther entries, and on the UI thread either shows a YouTube thumbnail or hands the
     * item to showMainVisual. A tap stops the rotation and builds the embed player in the main
     * visual web view, the same way showYoutube does for the live area. Failures inside the UI
     * runnable are dropped without logging.
     */
    private void showMainVisualYoutube(Cms _data) {
        try {
            String stringJson = new Gson().toJson(_data);
            Segment _segment = new Gson().fromJson(stringJson, Segment.class);
            if (_segment.mCmsOther.length <= 0) {
                return;
            }
            String url = _segment.mCmsOther[0].mUrl.mYoutube;
            getActivity().runOnUiThread(() -> {
                try {
                    String id;
                    if (url.matches(".*youtube\\.com/live.*")) {
                        id = url.replaceAll("^.*youtube\\.com/live/([^&]+).*", "$1");
                    } else if (url.matches(".*youtube\\.com.*")) {
                        id = url.replaceAll("^.*v=([^&]+).*", "$1");
                    } else if (url.matches(".*youtu\\.be.*")) {
                        id = url.replaceAll("^.*youtu\\.be/([^&]+).*", "$1");
                    } else {
                        showMainVisual(_data);
                        return;
                    }

                    mBinding.setIsYoutube(true);

                    Logger.debug(getClassName(), "Segment url : " + url);
                    Logger.debug(getClassName(), "Segment id : " + id);
                    String imageUrl = String.format(Locale.getDefault(), "https://i.ytimg.com/vi/%s/mqdefault.jpg", id);
                    Glide.with(mBinding.youtubeThumbnail).load(imageUrl).into(mBinding.youtubeThumbnail);

                    // The play/pause overlay is hidden for YouTube items; showMainVisual shows it
                    // again for video items.
                    mBinding.youtubeClickview.setVisibility(View.GONE);
                    String idStr = id;
                    mBinding.youtubeThumbnail.setOnClickListener((View v) -> {
                        mBinding.setIsTapedThumbnail(true);
                        advertiseClick(_segment.mCmsKey);
                        // Tapping ends the rotation, so the chosen video is not replaced while it
                        // plays; the next onResume starts the rotation again.
                        stopMainVisualAutoScroll();
                        createHtml(idStr);
                        mBinding.youtubeView.getSettings().setJavaScriptEnabled(true);
                        mBinding.youtubeView.clearCache(true);
                        mBinding.youtubeView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // WebChrome Clientにwebviewを渡すので、動画ルートと、タグのwebviewを渡す
                        RelativeLayout nonVideoLayout = mBinding.nonVideoLayout2;

                        final ViewGroup videoLayout = (ViewGroup) getActivity().findViewById(R.id.video_layout);

                        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, mBinding.youtubeView, mActivity) {
                            @Override
                            public void onProgressChanged(WebView view, int newProgress) {
                            }
                        };

                        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
                            @Override
                            public void toggledFullscreen(boolean fullscreen) {
                                if (fullscreen) {
                                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                    mActivity.getWindow().setAttributes(attrs);
                                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                } else {
                                    WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                    mActivity.getWindow().setAttributes(attrs);
                                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                                }
                            }
                        });

                        mBinding.youtubeView.setWebChromeClient(webChromeClient);
                        mBinding.youtubeView.setWebViewClient(new CustomWebViewClient(mBinding.mainVisualProgressBar));
                        String urlStr = createUrl(idStr);
                        mBinding.youtubeView.loadUrl(urlStr, HtmlUtil.getWebViewHeaderReferer());
                        mBinding.youtubeView.setOnTouchListener((v2, event) -> {
                            ViewParent parent = v2.getParent();
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    Optional.ofNullable(parent)
                                            .ifPresent(x -> x.requestDisallowInterceptTouchEvent(true));
                                    break;
                                case MotionEvent.ACTION_UP:
                                    Optional.ofNullable(parent)
                                            .ifPresent(x -> x.requestDisallowInterceptTouchEvent(false));
                                    break;
                            }
                            return false;
                        });
                        mBinding.setIsMainVisualPlayingYoutube(true);
                    });
                    if (_data.mCmsTitle != null) {
                        if (!_data.mCmsTitle.equals("")) {
                            mBinding.setMovieTitle(_data.mCmsTitle);
                        }
                    }
                    mBinding.mainVisualYoutubeLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Shows a non-YouTube rotation item. It reads mEtc before the UI step, so an item without
     * mCmsOther fails here and is logged. On the UI thread it does nothing once a thumbnail has
     * been tapped, until onPause clears that flag. A news24 URL loads into the main visual web
     * view; otherwise the video view gets the mEtc path, and the click view toggles play and pause
     * and stops the rotation.
     */
    private void showMainVisual(Cms _data) {
        try {
            mBinding.setIsYoutube(false);
            String stringJson = new Gson().toJson(_data);
            Segment _segment = new Gson().fromJson(stringJson, Segment.class);
            String url = _segment.mCmsOther[0].mUrl.mEtc;
            getActivity().runOnUiThread(() -> {
                try {
                    if (mBinding.getIsTapedThumbnail()) {
                        return;
                    }
                    if (_segment.mCmsOther != null && !_segment.mCmsOther[0].mUrl.mNews24.isEmpty()) {
                        mBinding.setIsNews24(true);
                        if (_segment.mCmsImage.length > 0) {
                            Glide.with(mBinding.youtubeThumbnail).load(_segment.mCmsImage[0].mUrl).into(mBinding.youtubeThumbnail);
                        } else {
                            Glide.with(mBinding.youtubeThumbnail).load(R.mipmap.black_image).into(mBinding.youtubeThumbnail);
                        }
                        mBinding.youtubeWebview.setWebChromeClient(new CustomWebChromeClient());
                        mBinding.youtubeWebview.getSettings().setJavaScriptEnabled(true);
                        mBinding.youtubeWebview.getSettings().setLoadWithOverviewMode(true);
                        mBinding.youtubeWebview.getSettings().setUseWideViewPort(true);
                        mBinding.youtubeWebview.getSettings().setDomStorageEnabled(true);
                        mBinding.youtubeWebview.clearCache(true);
                        mBinding.youtubeWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mBinding.youtubeThumbnail.setOnClickListener((View v) -> {
                            mBinding.setIsTapedThumbnail(true);
                            if (!mIsAdvClick) {
                                mIsAdvClick = true;
                                advertiseClick(_segment.mCmsKey);
                            }
                        });
                        mBinding.youtubeWebview.loadUrl(_segment.mCmsOther[0].mUrl.mNews24, HtmlUtil.getWebViewHeaderReferer());
                    } else {
                        if (_data.mCmsImage.length > 0) {
                            Glide.with(mBinding.youtubeThumbnail).load(_data.mCmsImage[0].mUrl).into(mBinding.youtubeThumbnail);
                        } else {
                            Glide.with(mBinding.youtubeThumbnail).load(R.mipmap.black_image).into(mBinding.youtubeThumbnail);
                        }
                        mBinding.youtubeVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                return true;
                            }
                        });
                        mBinding.youtubeVideo.setVideoPath(url);
                        mBinding.youtubeClickview.setVisibility(View.VISIBLE);
                        mBinding.youtubeClickview.setOnClickListener((View v) -> {
                            mBinding.setIsTapedThumbnail(true);
                            if (!mIsAdvClick) {
                                mIsAdvClick = true;
                                advertiseClick(_segment.mCmsKey);
                            }
                            stopMainVisualAutoScroll();
                            if (!mBinding.getIsMainVisualPlayingYoutube()) {
                                mBinding.youtubeVideo.start();
                                mBinding.setIsMainVisualPlayingYoutube(true);
                            } else {
                                mBinding.youtubeVideo.pause();
                                mBinding.setIsMainVisualPlayingYoutube(false);
                            }
                        });
                    }
                    if (_data.mCmsTitle != null) {
                        if (!_data.mCmsTitle.equals("")) {
                            mBinding.setMovieTitle(_data.mCmsTitle);
                        }
                    }
                    mBinding.mainVisualYoutubeLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Builds one slide for each image of each slider entry and shows them in a horizontal carousel
     * that snaps one page at a time. With no slides the whole slider section is hidden. The method
     * ends by starting the first auto-scroll wait.
     */
    private void displayTopSlider() {
        try {
            if (mBinding == null) {
                return;
            }
            if (mBinding.sliderLayout.sliderListView == null) {
                return;
            }

            // mSnapHelper is a second helper that is never attached; it only computes the snap
            // offset from the layout manager and the target view.
            mSnapHelper = new PagerSnapHelper();
            SnapHelper snapHelper = new PagerSnapHelper();
            // Attaching a snap helper to a RecyclerView that already has a fling listener throws,
            // so the listener is cleared first and the method can run again.
            mBinding.sliderLayout.sliderListView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(mBinding.sliderLayout.sliderListView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            mBinding.sliderLayout.setLayoutManager(layoutManager);
            List<HomeSlider> homeSliderList = new ArrayList<>();

            for (Cms data : mTopSliderList) {
                Cms.Image[] imgAry = data.mCmsImage;
                for (Cms.Image img : imgAry) {
                    String strUrl = img.mUrl;
                    String strComment = img.mComment;
                    HomeSlider pData = new HomeSlider();
                    // An image URL containing "http" is shown directly, and its comment becomes
                    // the tap target. Otherwise the URL is a coupon key, and the coupon master
                    // supplies the image. A key missing from the master skips that slide.
                    if (strUrl.indexOf("http") >= 0) {
                        pData.mImageURL = strUrl;
                        pData.mKey = strComment;
                    } else {
                        // URLでない場合はクーポンキーとしてクーポン画像を使う
                        pData.mKey = strUrl;
                        CouponMaster master =
                                Stream.ofNullable(getReTSTADataManager().getCouponMaster())
                                        .filter(x -> {
                                            return null != x && x.mCouponKey.equals(pData.mKey) ? true : false;
                                        })
                                        .findFirst().orElseGet(() -> {
                                            return null;
                                        });
                        if (null == master) {
                            continue;
                        }
                        pData.mImageURL = master.mCouponImg;

                    }


                    // Every slide from one entry carries that entry's title, which onClickSlider
                    // receives as the web view title.
                    pData.mTitle = data.mCmsTitle;

                    homeSliderList.add(pData);
                }
            }

            HomeSliderAdapter adapter = new HomeSliderAdapter(getContext());
            adapter.setItemList(homeSliderList);
            adapter.setOnClickItemListener(x -> {
                onClickSlider(x.mKey, x.mTitle);
            });
            mBinding.sliderLayout.setAdapter(adapter);
            int itemCount = homeSliderList.size();
            if (itemCount == 0) {
                mBinding.sliderLayout.topSlideLayout.setVisibility(View.GONE);
                return;
            }
            mBinding.sliderLayout.topSlideLayout.setVisibility(View.VISIBLE);
            // The jump waits 100 ms for the adapter to lay out. It goes to a multiple of itemCount
            // near the middle of the int range, so there is room to scroll far either way; for 3
            // items Integer.MAX_VALUE / 3 / 2 * 3 = 1073741823. After the next layout pass, the
            // snap helper's distance to that item is applied with scrollBy.
            mBinding.sliderLayout.sliderListView.postDelayed(() -> {
                int centralPosition = Integer.MAX_VALUE / itemCount / 2 * itemCount;
                mBinding.sliderLayout.sliderListView.scrollToPosition(centralPosition);
                mBinding.sliderLayout.sliderListView.post(() -> {
                    RecyclerView.LayoutManager manager = mBinding.sliderLayout.sliderListView.getLayoutManager();
                    View targetView = manager.findViewByPosition(centralPosition);
                    if (targetView == null) {
                        return;
                    }
                    mBinding.sliderLayout.sliderListView.postDelayed(() -> {
                        int[] snapDistance = mSnapHelper.calculateDistanceToFinalSnap(manager, targetView);
                        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                            mBinding.sliderLayout.sliderListView.scrollBy(snapDistance[0], snapDistance[1]);
                        }
                    }, 100);
                });

                mBinding.sliderLayout.sliderListView.setVisibility(View.VISIBLE);
            }, 100);

            RadioGroup radioGroup = mBinding.sliderLayout.radioGroup;
            radioGroup.removeAllViews();
            // A single slide needs no page dots, and INVISIBLE keeps their space in the layout.
            if (itemCount <= 1) {
                mBinding.sliderLayout.radioGroup.setVisibility(View.INVISIBLE);
            } else {
                mBinding.sliderLayout.radioGroup.setVisibility(View.VISIBLE);
                for (int i = 0; i < itemCount; i++) {
                    RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
                    radioButton.setChecked(i == 0);
                    radioButton.setClickable(false);
                    // Generated IDs give each dot a distinct ID, so RadioGroup.check can select
                    // it.
                    radioButton.setId(View.generateViewId());

                    radioGroup.addView(radioButton);
                }
            }
            // When scrolling settles, the dot index is the first child's adapter position plus
            // one, wrapped by itemCount; with 3 items and the first child at 1073741823 that is
            // 1073741824 % 3 = 1. Settling also restarts the one-pass auto-scroll thread, which
            // keeps the slider advancing after each step.
            mBinding.sliderLayout.sliderListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        try {
                            View snapView = recyclerView.getChildAt(0);
                            int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();

                            pos = (pos + 1) % itemCount;
                            if (pos >= 0 && pos < radioGroup.getChildCount()) {
                                RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(pos);
                                radioGroup.check(childRadioButton.getId());
                            }
                            startSliderAutoScroll();
                        } catch (Exception e) {
                        }
                    }
                }
            });
            startSliderAutoScroll();
        } catch (Exception e) {
        }
    }

    /**
     * Fills up to three banner slots in descending mCmsOrder. An entry whose order is null goes
     * after the others.
     */
    private void displaySpecialBanner() {
        try {
            if (null == mBinding) {
                return;
            }
            if (mSpecialBannerList.size() <= 0) {
                mBinding.specialBannerLayout.setVisibility(View.GONE);
                return;
            }
            // The sort puts the highest mCmsOrder first and null orders last; for example orders
            // 1, null, 3 become 3, 1, null. It reorders mSpecialBannerList in place.
            Collections.sort(mSpecialBannerList, (o1, o2) -> {
                if (o1.mCmsOrder == null) {
                    return o2.mCmsOrder == null ? 0 : 1;

                }
                if (o2.mCmsOrder == null) {
                    return -1;
                }

                if (o1.mCmsOrder != null && o2.mCmsOrder != null) {
                    return o2.mCmsOrder.compareTo(o1.mCmsOrder);

                } else {
                    return -1;
                }
            });

            // Every entry is reported as an impression, including an entry without an image.
            for (int i = 0; i < mSpecialBannerList.size(); i++) {
                Cms specialBanner = mSpecialBannerList.get(i);
                advertiseImpression(specialBanner.mCmsKey);

                if (specialBanner.mCmsImage.length > 0) {
                    // The tap target is the first image's comment, resolved through
                    // FctUrlUtil.getWebUrl before any tap happens.
                    String url = FctUrlUtil.getWebUrl(getContext(), specialBanner.mCmsImage[0].mComment);
                    String title = specialBanner.mCmsTitle;
                    CustomImageView bannerImage = mBinding.bannerImage1;
                    // Positions after the third share the third slot, so the last of them to be
                    // set is what shows there.
                    switch (i) {
                        case 0:
                            bannerImage = mBinding.bannerImage1;
                            break;
                        case 1:
                            bannerImage = mBinding.bannerImage2;
                            break;
                        case 2:
                            bannerImage = mBinding.bannerImage3;
                            break;
                        default:
                            bannerImage = mBinding.bannerImage3;
                            break;
                    }
                    Glide.with(bannerImage).load(specialBanner.mCmsImage[0].mUrl).into(bannerImage);
                    bannerImage.setOnClickListener((View v) -> {
                        try {
                            advertiseClick(specialBanner.mCmsKey);
                            if (url.indexOf("http") >= 0) {
                                if (FctUrlUtil.isExternalUrl(url)) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), url),title, true),true);
                                }
                            } else {
                                URI uri = new URI(url);
                                if (uri.getScheme().equals("fct")) {
                                    switch (uri.getHost()) {
                                        case "stamp":
                                            showNextScreen(HomeFragmentDirections.showStampCardList());
                                            break;
                                        case "movies":

                                            if (mChangeTabListener != null) {
                                                mChangeTabListener.onChangeMovieTab(uri.getQuery());
                                            }
                                            break;
                                        case "notice":
                                            showNextScreen(HomeFragmentDirections
                                                    .showNotice(uri.getQuery(), null, null));
                                            break;
                                        case "guide":
                                            showNextScreen(HomeFragmentDirections.showGuideFragment());
                                            break;
                                        case "coupon":
                                            String code = uri.getQuery();
                                            if (null != code && !code.isEmpty()) {
                                                checkCoupon(code);
                                            } else {
                                                showNextScreen(HomeFragmentDirections.showCouponList(), true);
                                            }
                                            break;
                                        case "stampcard":
                                            String stampCardKey = uri.getQuery();
                                            if (null != stampCardKey && !stampCardKey.isEmpty()) {
                                                checkStampCard(stampCardKey);
                                            }
                                            break;
                                        case "qrcard":
                                            String qrCode = uri.getQuery();
                                            if (null != qrCode && !qrCode.isEmpty()) {
                                                checkQrCard(qrCode);
                                            }
                                            break;
                                        case "exchanger":
                                            showExchangeFragment(mExchangerURL + "&" + uri.getQuery());

                                            break;
                                        case "member_qr":
                                            showNextScreen(HomeFragmentDirections.showMemberQrFragment());
                                            break;
                                        case "mypage":
                                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                                            break;
                                    }

                                }
                            }
                        } catch (Exception e) {
                        }
                    });
                    bannerImage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    private void onClickSlider(String url, String title) {
        try {
            if (url.indexOf("http") >= 0) {
                if (FctUrlUtil.isExternalUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), url),title, true),true);
                }
            } else {
                URI uri = new URI(url);
                if (uri.getScheme().equals("fct")) {
                    switch (uri.getHost()) {
                        case "stamp":
                            showNextScreen(HomeFragmentDirections.showStampCardList());
                            break;
                        case "movies":

                            if (mChangeTabListener != null) {
                                mChangeTabListener.onChangeMovieTab(uri.getQuery());
                            }
                            break;
                        case "notice":
                            showNextScreen(HomeFragmentDirections
                                    .showNotice(uri.getQuery(), null, null));
                            break;
                        case "guide":
                            showNextScreen(HomeFragmentDirections.showGuideFragment());
                            break;
                        case "coupon":
                            String code = uri.getQuery();
                            if (null != code && !code.isEmpty()) {
                                checkCoupon(code);
                            } else {
                                showNextScreen(HomeFragmentDirections.showCouponList(), true);
                            }
                            break;
                        case "stampcard":
                            String stampCardKey = uri.getQuery();
                            if (null != stampCardKey && !stampCardKey.isEmpty()) {
                                checkStampCard(stampCardKey);
                            }
                            break;
                        case "qrcard":
                            String qrCode = uri.getQuery();
                            if (null != qrCode && !qrCode.isEmpty()) {
                                checkQrCard(qrCode);
                            }
                            break;
                        case "exchanger":
                            showExchangeFragment(mExchangerURL + "&" + uri.getQuery());

                            break;
                        case "member_qr":
                            showNextScreen(HomeFragmentDirections.showMemberQrFragment());
                            break;
                        case "mypage":
                            showNextScreen(HomeFragmentDirections.showMyPageFragment(false));
                            break;
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Puts two child pages, TV and radio, into a pager under the child fragment manager. The
     * layout starts filtered to "tv", and swiping between the pages is turned off.
     */
    private void initNowOnAirList() {
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        mNowOnAirTvFragment = HomeNowOnAirListItemFragment.getInstance("tv");
        mAdapter.addItem("テレビ", mNowOnAirTvFragment);
        mNowOnAirRadioFragment = HomeNowOnAirListItemFragment.getInstance("radio");
        mAdapter.addItem("ラジオ", mNowOnAirRadioFragment);

        mBinding.nowOnAirLayout.setAdapter(mAdapter);
        mBinding.nowOnAirLayout.setFilter("tv");
        mBinding.nowOnAirLayout.nowOnAirViewPager.setSwipeEnabled(false);
    }

    /**
     * Builds the same centered-jump carousel as the top slider, over mNewsList. The adapter is
     * attached before the empty check, and an empty list hides the news section. Dots use the bar
     * layout and are added even for a single item. The "interval_new" setting is passed to the
     * adapter when it can be read; any failure reading it is ignored.
     */
    private void displayNews() {
        try {
            if (mBinding == null) {
                return;
            }
            if (mBinding.newsLayout.newsListView == null) {
                return;
            }
            SnapHelper snapHelper = new PagerSnapHelper();
            mBinding.newsLayout.newsListView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(mBinding.newsLayout.newsListView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            mBinding.newsLayout.newsListView.setLayoutManager(layoutManager);


            HomeTopicsAdapter adapter = new HomeTopicsAdapter(getContext());
            Optional.ofNullable(mPref.loadAppSettings()).ifPresent(x -> {
                if (x.length == 0) {
                    return;
                }
                try {
                    adapter.setIntervalNew(((double) x[0].mApp.get("news").get("interval_new")));
                } catch (Exception e) {
                }
            });

            mBinding.newsLayout.newsListView.setAdapter(adapter);

            if (mNewsList.size() == 0) {
                mBinding.newsLayout.newsLayout.setVisibility(View.GONE);

                return;
            }
            adapter.setItemList(mNewsList);
            // A tap opens the item's link in the in-app web view; an empty link does nothing.
            adapter.setOnItemClickListener(x -> {
                if (!x.mCmsLink.isEmpty()) {
                    String title = x.mCmsTitle;
                    showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), x.mCmsLink),title), false);
                }
            });

            int itemCount = mNewsList.size();
            mBinding.newsLayout.newsListView.postDelayed(() -> {
                // Uses the same mid-range jump as the slider; the snap correction reuses
                // mSnapHelper from displayTopSlider.
                int centralPosition = Integer.MAX_VALUE / itemCount / 2 * itemCount ;
                mBinding.newsLayout.newsListView.scrollToPosition(centralPosition);
                mBinding.newsLayout.newsListView.post(() -> {
                    RecyclerView.LayoutManager manager = mBinding.newsLayout.newsListView.getLayoutManager();
                    View targetView = manager.findViewByPosition(centralPosition);
                    if (targetView == null) {
                        return;
                    }
                    mBinding.newsLayout.newsListView.postDelayed(() -> {
                        int[] snapDistance = mSnapHelper.calculateDistanceToFinalSnap(manager, targetView);
                        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                            mBinding.newsLayout.newsListView.scrollBy(snapDistance[0], snapDistance[1]);
                        }
                    }, 100);
                });

                mBinding.newsLayout.newsListView.setVisibility(View.VISIBLE);
            }, 100);

            RadioGroup radioGroup = mBinding.newsLayout.radioGroup;

            radioGroup.removeAllViews();

            for (int i = 0; i < itemCount; i++) {
                RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_bar, radioGroup, false);
                radioButton.setChecked(i == 0);
                radioButton.setClickable(false);
                radioButton.setId(View.generateViewId());

                radioGroup.addView(radioButton);
            }

            // The dot and restart logic match the slider: the dot is (first child position + 1) %
            // itemCount, then startNewsAutoScroll begins a new wait.
            mBinding.newsLayout.newsListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View snapView = recyclerView.getChildAt(0);
                        int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();

                        pos = (pos + 1) % itemCount;
                        if (pos >= 0 && pos < radioGroup.getChildCount()) {
                            RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(pos);
                            radioGroup.check(childRadioButton.getId());
                        }
                        startNewsAutoScroll();
                    }
                }
            });
            startNewsAutoScroll();

        } catch (Exception e) {
        }
    }

    /**
     * Reports that an ad was shown, without waiting for the result. Failures are only logged with
     * their code and body.
     */
    private void advertiseImpression(String key) {
        try {
            Logger.debug("advertiseImpression", key);
            getReTSTADataManager().advertiseImpression(getContext(), key,
                    new ReTSTADataManager.ApiResult<Void[]>() {
                        @Override
                        public void onSuccess(Void[] result) {
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", error.mCode, error.mBody));
                        }
                    });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Reports an ad tap, without waiting for the result; a success is logged at debug level and an
     * error with its code and body.
     */
    private void advertiseClick(String key) {
        try {
            getReTSTADataManager().advertiseClick(getContext(), key,
                    new ReTSTADataManager.ApiResult<Void[]>() {
                        @Override
                        public void onSuccess(Void[] result) {
                            Logger.debug(getClassName(), "advertiseClick");
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", error.mCode, error.mBody));
                        }
                    });
        } catch (Exception e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }

    /**
     * Reads the Media.html asset line by line, joins the lines without line breaks, and replaces
     * every "%id%" with the video ID. A read failure prints the stack trace and returns whatever
     * was read before it.
     */
    private String createHtml(String id) {
        StringBuilder html = new StringBuilder();
        try (InputStream inputStream = getContext().getAssets().open("Media.html");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String buff;
            while ((buff = reader.readLine()) != null) {
                html.append(buff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return html.toString().replace("%id%", id);
    }

    /**
     * Builds the embed URL for a video ID with inline playback and rel=0; for ID "abc" the path
     * becomes "/embed/abc?playsinline=1&rel=0".
     */
    private String createUrl(String id) {
        String url = "https://www.youtube.com/embed/%id%?playsinline=1&rel=0";
        return url.toString().replace("%id%", id);
    }

    /**
     * Replaces any running slider thread with a new one-pass thread. The thread sleeps
     * mSliderAutoScroll ms, then posts a smooth scroll to two positions past the first visible
     * child. When that scroll settles, the listener set in displayTopSlider calls this method
     * again, which makes the cycle repeat. An interrupted thread leaves its sleep through the
     * swallowed exception and never scrolls.
     */
    private void startSliderAutoScroll() {
        try {
            if (null != mSliderAutoScrollThread) {
                if (mSliderAutoScrollThread.isAlive()) {
                    mSliderAutoScrollThread.interrupt();
                }
            }
            mSliderAutoScrollThread = new Thread(() -> {
                try {
                    RecyclerView recyclerView = mBinding.sliderLayout.sliderListView;
                    Thread.sleep((int) mSliderAutoScroll);
                    View snapView = recyclerView.getChildAt(0);
                    if (null != snapView) {
                        int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, with the first child at 1073741823 the scroll
                                // target is 1073741825.
                                recyclerView.smoothScrollToPosition(pos + 2);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            });
            mSliderAutoScrollThread.start();
        } catch (Exception e) {
        }
    }

    /**
     * Interrupting cancels the pending step. Clearing the field only matters for the next start,
     * because this thread does not loop.
     */
    private void stopSliderAutoScroll() {
        if (null != mSliderAutoScrollThread) {
            if (mSliderAutoScrollThread.isAlive()) {
                mSliderAutoScrollThread.interrupt();
            }
        }
        mSliderAutoScrollThread = null;
    }

    /**
     * Runs the same one-pass step as the slider thread, for the news list, and also waits
     * mSliderAutoScroll. The news scroll listener restarts it each time a scroll settles.
     */
    private void startNewsAutoScroll() {
        try {
            if (null != mNewsAutoScrollThread) {
                if (mNewsAutoScrollThread.isAlive()) {
                    mNewsAutoScrollThread.interrupt();
                }
            }
            mNewsAutoScrollThread = new Thread(() -> {
                try {
                    RecyclerView recyclerView = mBinding.newsLayout.newsListView;

                    Thread.sleep((int) mSliderAutoScroll);

                    View snapView = recyclerView.getChildAt(0);
                    if (null != snapView) {

                        int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();

                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.smoothScrollToPosition(pos + 2);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            });
            mNewsAutoScrollThread.start();
        } catch (Exception e) {
        }
    }

    /**
     * Called from onPause; the interrupt cancels a news step that is still sleeping.
     */
    private void stopNewsAutoScroll() {
        if (null != mNewsAutoScrollThread) {
            if (mNewsAutoScrollThread.isAlive()) {
                mNewsAutoScrollThread.interrupt();
            }
        }
        mNewsAutoScrollThread = null;
    }

    /**
     * Public entry point that loads the tab's content through fetchTopTab.
     */
    public void displayTabTop() {
        fetchTopTab();
    }

    /**
     * Uses the saved package only when it was fetched less than 60 s ago and nothing has been
     * displayed yet. Otherwise it fetches, saves the time and the package, and displays the
     * result. For example, a saved time 30 s old reuses the cache on the first display, but the
     * same time on a later call fetches again. An empty or unparsable saved time goes straight to
     * the fetch, and a failed fetch changes nothing on screen.
     */
    private void fetchTopTab() {
        String last = mPref.loadHomeLastGetDatetime("top");

        Date now = new Date();
        if (!last.isEmpty()) {
            try {
                Date dt = sdFormat.parse(last);

                if (now.getTime() - dt.getTime() < 60 * 1000) {    //前回取得時間が1分未満
                    if (mIsFirstDisp) {
                        PackageHomeTop pkg = mPref.loadHomeTabTopData();
                        setContentsData(pkg);
                        return;
                    }
                }
            } catch (Exception e) {
            }
        }

        mReTSTADataManager.fetchPackageHome(getContext(), "top",
                new ReTSTADataManager.ApiResult<PackageHomeTop>() {

                    @Override
                    public void onSuccess(PackageHomeTop result) {
                        Logger.debug("HomeTab", "fetchPackageHome");
                        Date date = new Date();
                        mPref.saveHomeLastGetDatetime("top", sdFormat.format(date));
                        mPref.saveHomeTabTopData(result);
                        setContentsData(result);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                    }
                },
                PackageHomeTop.class
        );
    }

    /**
     * Fetches published weather entries for the region and platform "android", and converts each
     * Cms under the "android" key of every map into a WeatherForecast. Only the first forecast
     * collected is shown. A null or empty result, or one with no convertible entry, leaves the
     * weather block as it was.
     */
    private void fetchWeatherForecast(String region) {
        getReTSTADataManager().fetchCms(getContext(), "weather", region, "android",
                null, null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        try {
                            if (result == null) {
                                return;
                            }
                            if (result.size() == 0) {
                                return;
                            }
                            List<WeatherForecast> weatherForecastList = new ArrayList<>();
                            for (Map<String, Cms[]> map : result) {
                                Cms[] info = map.get("android");
                                // A map without a non-empty "android" entry is skipped, and
                                // forecasts from the other maps are kept.
                                if (info == null) {
                                    continue;
                                }
                                if (info.length == 0) {
                                    continue;
                                }

                                for (Cms data : info) {
                                    try {
                                        WeatherForecast forecast = GsonUtil.fromJson(data, WeatherForecast.class);
                                        weatherForecastList.add(forecast);
                                    } catch (Exception e) {
                                        Logger.error(getClassName(), e.getMessage(), e);
                                    }
                                }
                            }

                            if (weatherForecastList.size() == 0) {
                                return;
                            }
                            WeatherForecast weatherForecast = weatherForecastList.get(0);

                            HomeWeatherForecastBinding weatherForecastBinding = mBinding.weatherForecast;
                            WeatherForecast.CmsOther other = weatherForecast.mCmsOther;
                            // The forecast time string is parsed in the Tokyo zone with the
                            // pattern "yyyy-MM-dd HH:mm:ss".
                            Calendar calendar = DateTimeUtil.convertDateStringToCalendar(other.mWeatherDt, "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            // The date and day of week are read in Japanese, in Tokyo time.
                            SimpleDateFormat sf = new SimpleDateFormat("今日 MM/dd(E)の天気", Locale.JAPAN);
                            // Copying the calendar's zone keeps the formatted day in line with the
                            // parsed time instead of the device zone.
                            sf.setTimeZone(calendar.getTimeZone());
                            String today = sf.format(calendar.getTime());
                            weatherForecastBinding.setToday(today);
                            weatherForecastBinding.setWeatherForecast(weatherForecast);
                            weatherForecastBinding.weatherLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiResponse error) {
                    }
                });
    }

    /**
     * Shows the user's point total on success. A null result is logged as a warning, and an error
     * is logged as text.
     */
    private void fetchPoint() {
        try {
            getReTSTADataManager().fetchPoint(getContext(), new ReTSTADataManager.ApiResult<Point>() {
                @Override
                public void onSuccess(Point result) {
                    try {
                        if (result == null) {
                            Logger.warn(getClassName(), "Point is null");
                            return;
                        }
                        mBinding.userInformationLayout.setPoint(result.mTotal);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(ApiResponse error) {
                    Logger.warn(getClassName(), Objects.toString(error, ""));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the exchange page in the reloading web view only after setContentsData has built
     * mExchangerURL. The check is on that field, not on the URL passed in.
     */
    private void showExchangeFragment(String url) {
        if (!mExchangerURL.equals("")) {
            showNextScreen(WebViewFragment.getWebReloadNavDirections(url, "ポイント交換"), true);
        }
    }

    /**
     * Fills the %s slot of the "point"/"history_url" setting with the access token and opens the
     * result. The settings read expects at least one entry with that key; a formatting error is
     * swallowed.
     */
    public void onClickHistory() {
        AppSettings[] appSettings = mPref.loadAppSettings();
        String path = (String) appSettings[0].mApp.get("point").get("history_url");

        try {
            path = String.format(path, getReTSTADataManager().getUserAccessToken());
            String historys = "ポイント履歴";

            showNextScreen(WebViewFragment2.getNavDirections(path,historys, false),false);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces mNewsList with every "android" Cms from a "news"/"area_news" fetch, in the server's
     * order, and redraws the news carousel.
     */
    private void fetchNewsList() {
        try {
            getReTSTADataManager().fetchCms(getContext(),
                    "news",
                    null,
                    "android",
                    "area_news",
                    null,
                    "publish",
                    String.valueOf(3),

                    new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                        @Override
                        public void onSuccess(List<Map<String, Cms[]>> result) {
                            try {
                                mNewsList = new ArrayList<>();
                                Stream.ofNullable(result)
                                        .forEach(s -> {
                                            Cms[] info = s.get("android");
                                            if (info == null) {
                                                return;
                                            }
                                            if (info.length == 0) {
                                                return;
                                            }
                                            for (Cms _data : info) {
                                                mNewsList.add(_data);
                                            }
                                        });

                                displayNews();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ApiResponse error) {
                            Logger.warn(getClassName(), error.toString());
                        }
                    }
            );
        } catch (Exception e) {
        }
    }

    /**
     * Prepares the coupon carousel, then fetches the user's coupons. It builds one slide for each
     * coupon master, in master order, that the user holds, that is active, whose period includes
     * now and that is marked pickup. A tap opens the coupon detail with the coupon's ID and key.
     * The area shows only when at least one slide passes.
     */
    private void fetchCoupon() {

        if (mBinding == null) {
            return;
        }

        if (mBinding.couponLayout.couponListView == null) {
            return;
        }

        SnapHelper snapHelper = new PagerSnapHelper();
        // As in the slider, the fling listener is cleared first so the snap helper can attach
        // again when this runs a second time.
        mBinding.couponLayout.couponListView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(mBinding.couponLayout.couponListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.couponLayout.setLayoutManager(layoutManager);


        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] result) {
                try {
                    List<HomeSlider> homeSliderList = new ArrayList<>();
                    for (CouponMaster master : mCouponMasters) {
                        Coupon coupon = Stream.ofNullable(result)
                                .filter(item -> {
                                    if (null == item) {
                                        return false;
                                    }
                                    if (item.mCouponKey.equals(master.mCouponKey)) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                })
                                .findFirst().orElseGet(() -> {
                                    return null;
                                });

                        // mIsActive and mIsPickup are compared with the string "true"; for example
                        // a held coupon whose master has pickup "false" gets no slide.
                        if (null != coupon && master.mIsActive.equals("true")) {
                            Calendar temp = Calendar.getInstance();
                            Calendar startDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(master.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            Calendar endDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(master.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                            // Both ends are inclusive: now must be at or after the start, and the
                            // end at or after now.
                            if (temp.compareTo(startDate) >= 0 && endDate.compareTo(temp) >= 0) {
                                if ((null != master.mIsPickup) && (master.mIsPickup.equals("true"))) {
                                    HomeSlider slider = new HomeSlider();
                                    slider.mTitle = master.mCouponName;
                                    slider.mCouponId = coupon.mId;
                                    slider.mImageURL = master.mCouponImg;
                                    slider.mKey = master.mCouponKey;
                                    homeSliderList.add(slider);
                                }
                            }
                        }
                    }
                    HomeCouponAdapter adapter = new HomeCouponAdapter(getContext());

                    adapter.setItemList(homeSliderList);
                    adapter.setOnClickItemListener(x -> {
                        CouponData inData = new CouponData();
                        inData.mCouponId = x.mCouponId;
                        inData.mCouponKey = x.mKey;
                        showNextScreen(HomeFragmentDirections.showCouponDetail(inData));
                    });

                    mBinding.couponLayout.setAdapter(adapter);

                    int itemCount = homeSliderList.size();
                    if (itemCount > 0) {
                        mBinding.couponLayout.couponListView.postDelayed(() -> {
                            // Jumps to 1073741824 minus (1073741823 mod itemCount). For 3 items
                            // that is 1073741824 - 0 = 1073741824, and the dot formula (pos + 2) %
                            // 3 then gives 0 when that item is the first child.
                            int centralPosition = 1073741824 - 1073741823 % itemCount;
                            mBinding.couponLayout.couponListView.scrollToPosition(centralPosition);
                            mBinding.couponLayout.couponListView.smoothScrollToPosition(centralPosition);
                            mBinding.couponLayout.couponListView.setVisibility(View.VISIBLE);
                        }, 100);
                    }

                    RadioGroup radioGroup = mBinding.couponLayout.radioGroup;
                    radioGroup.removeAllViews();

                    for (int i = 0; i < itemCount; i++) {
                        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, radioGroup, false);
                        radioButton.setChecked(i == 0);
                        radioButton.setClickable(false);

                        radioButton.setId(View.generateViewId());
                        radioGroup.addView(radioButton);
                    }
                    // Unlike the slider and news lists, settling here only updates the dot; the
                    // coupon thread keeps looping on its own.
                    mBinding.couponLayout.couponListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                View snapView = recyclerView.getChildAt(0);
                                int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();
                                pos = (pos + 2) % itemCount;
                                if (pos >= 0 && pos < radioGroup.getChildCount()) {
                                    RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(pos);
                                    radioGroup.check(childRadioButton.getId());
                                }

                            }
                        }
                    });

                    if (homeSliderList.size() > 0) {
                        mBinding.couponLayout.couponArea.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.couponLayout.couponArea.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiResponse error) {
                if (error == null) {
                    Logger.warn(getClassName(), "Error at fetchCouponList()");
                } else {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code:%d, Body:%s", error.mCode, error.mBody));
                }
            }
        });
    }

    public interface ChangeTabListener {
        void onChangeMovieTab(String key);
    }

    /**
     * Slides the ad pager down out of view while the page scrolls down, and back while it scrolls
     * up or reaches the bottom, by animating translationY between 0 and the pager's height.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {

        private boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            try {
                ScrollView view = v instanceof ScrollView ? (ScrollView) v : null;
                if (null == view) {
                    return;
                }

                int childHeight = view.getChildAt(0).getBottom();
                // At the bottom the pager is always brought back, skipping both the small-move
                // filter and the same-direction filter.
                boolean isBottom = childHeight <= view.getMeasuredHeight() + view.getScrollY();

                int diff = scrollY - oldScrollY;
                // Moves shorter than 18 dp are ignored (54 px at density 3), as are moves in the
                // direction already taken, so a new animation starts only when the direction
                // changes.
                int defSize = (int) (DisplayUtil.getDensityScale(getActivity()) * 18F);
                if (!isBottom) {
                    if (Math.abs(diff) < defSize) {
                        return;
                    }
                    if (isScrollDown && diff > 0 || !isScrollDown && diff < 0) {
                        return;
                    }
                }

                isScrollDown = diff > 0;
                int height = mAdvView.getMeasuredHeight();
                int now = (int) mAdvView.getTranslationY();

                int toY = 0;
                int duration = 0;

                // 最下部または上スクロールでは表示、下スクロールでは隠す
                if (isBottom || diff < 0) {
                    // Duration scales with the distance left, 400 ms for the full height. With
                    // height 200 and translation 50, showing takes 50 * 400 / 200 = 100 ms and
                    // hiding takes (200 - 50) * 400 / 200 = 300 ms.
                    duration = (int) (now * 400F / height);
                } else {
                    duration = (int) ((height - now) * 400F / height);
                    toY = height;
                }
                // Cancelling the running animation first keeps it from competing with the new one
                // over translationY.
                if (null != animator) {
                    animator.cancel();
                }
                Logger.debug(getClassName(), String.format(Locale.getDefault(),
                        "start: %d, end: %d, duration: %d, height: %d", now, toY, duration, height));
                animator = ValueAnimator.ofInt(now, toY);
                animator.addUpdateListener(x -> {
                    Object value = x.getAnimatedValue();
                    if (!(value instanceof Integer)) {
                        return;
                    }
                    int y = (int) value;
                    mAdvView.setTranslationY(y);
                    // Once fully out of view the pager is GONE; any smaller offset makes it
                    // VISIBLE again.
                    if (y >= height) {
                        mAdvView.setVisibility(View.GONE);
                    } else {
                        mAdvView.setVisibility(View.VISIBLE);
                    }
                });
                animator.setDuration(duration);
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnClickLinkButtonListener(OnClickLinkButtonListener listener) {
        mOnClickLinkButtonListener = listener;
    }

    /**
     * Shows the latest notice as a date prefix plus its title, and does nothing for a null notice
     * or one without an ID. A publish time in "yyyy-MM-dd HH:mm:ss" form becomes "yyyy.MM.dd "
     * before the title; any other format is kept whole. A tap opens the notice list filtered to
     * "private".
     */
    public void displayNewMessage(Notice latest) {
        if (null == latest || null == latest.mId) {
            return;
        }

        mBinding.newMassage.newMessageLayout.setVisibility(View.VISIBLE);
        String text = latest.mPublishedAt.replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})$", "$1.$2.$3 ") + latest.mTitle;
        mBinding.newMassage.messageText.setText(text);
        mBinding.newMassage.newMessageLayout.setOnClickListener(x -> {
                    showNextScreen(HomeFragmentDirections.showNotice(null, null, "private"), false);
                }
        );
    }

    /**
     * Shows a progress dialog, loads the program master, and opens the detail of the first program
     * whose mId, read as a string, equals the given ID. No match is only logged. The dialog is
     * dismissed on success and on error.
     */
    private void fetchProgramInformation(String id) {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchGeneralMaster(getContext(), "program", Program[].class, new ReTSTADataManager.ApiResult<Program[]>() {
            @Override
            public void onSuccess(Program[] result) {
                try {
                    dlg.dismiss();
                    Stream.ofNullable(result)
                            .filter(item -> null != item && Objects.toString(item.mId, "").equals(id))
                            .findFirst().ifPresentOrElse(
                            x -> {
                                NavDirections directions = HomeFragmentDirections.showProgramDetailFragment(x, true);
                                showNextScreen(directions);
                            },
                            () -> {
                                Logger.warn(getClassName(), "Program Information is not found");
                            });
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                }
            }

            @Override
            public void onError(ApiResponse error) {
                dlg.dismiss();
                Logger.warn(getClassName(), Objects.toString(error.mBody, ""));
            }
        });
    }

    /**
     * Shared by the live and main visual players; each thumbnail tap replaces it with a client
     * built around that tap's web view.
     */
    private VideoEnabledWebChromeClient webChromeClient;

    /**
     * Host callback for the link buttons, given "media", "program" or "event".
     */
    public interface OnClickLinkButtonListener {
        void onClickLinkButton(String key);
    }

    /**
     * Shows a placeholder image first, then adds the ad view. mIsLoadedAdView becomes true only
     * when an ad arrives. A top tab whose view was never made (home left before it showed) loads
     * nothing.
     */
    public void loadAdBanner() {
        if (mBinding == null) {
            return;
        }
        mIsLoadedAdView = false;
        // Each call makes a new AdView, and removeAllViews drops the previous one together with
        // its image.
        AdView adView = new AdView(getContext());
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mBinding.adView.removeAllViews();
        CustomImageView adImage = new CustomImageView(getContext());
        adImage.setImageResource(R.mipmap.home_ad);
        adImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The padding is in pixels, so its size on screen changes with density.
        adImage.setPadding(48, 24, 0, 0);
        mBinding.adView.setGravity(Gravity.LEFT);
        mBinding.adView.addView(adImage);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mIsLoadedAdView = true;
                if (mBinding == null || getActivity() == null) {
                    return;
                }
                // While the drawer menu is open the container is left as it is; setVisibleAdView
                // can show it later because mIsLoadedAdView is already true.
                if (!((MainActivity) getActivity()).isDrawerMenuOpened()) {
                    mBinding.adView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        mBinding.adView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad size is set before loadAd, as an AdView needs it before loading.
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
    }


    /**
     * Requests an inline adaptive banner as wide as the screen in dp, with a 100 dp height limit;
     * for example 1080 px at density 2.625 gives (int)(1080 / 2.625) = 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        int adHeight = 100;

        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, adHeight);
    }

    /**
     * Shows the ad container only after an ad has loaded. Any other value hides it: INVISIBLE,
     * which keeps its space, once an ad has loaded, or GONE before that. With a null binding
     * nothing changes.
     */
    public void setVisibleAdView(int visible) {
        if (mBinding != null) {
            if (visible == View.VISIBLE) {
                if (mIsLoadedAdView) {
                    mBinding.adView.setVisibility(visible);
                }
            } else {
                if (mIsLoadedAdView) {
                    mBinding.adView.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.adView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Opens a coupon's detail only if the key is among the user's fetched coupons and also in the
     * coupon masters read in onCreateView. A held coupon without a master does nothing, and a
     * coupon the user does not hold shows an info dialog. The progress dialog is dismissed before
     * the list is examined, and on error as well.
     */
    private void checkCoupon(String key) {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchCoupons(getContext(), new ReTSTADataManager.ApiResult<Coupon[]>() {
            @Override
            public void onSuccess(Coupon[] results) {
                try {
                    dlg.dismiss();
                    for (Coupon coupon : results) {
                        if (coupon.mCouponKey.equals(key)) {
                            CouponMaster couponMaster =
                                    Stream.ofNullable(mCouponMasters)
                                            .filter(x -> {
                                                return null != x && x.mCouponKey.equals(key) ? true : false;
                                            })
                                            .findFirst().orElseGet(() -> {
                                                return null;
                                            });

                            if (null != couponMaster) {
                                CouponData data = new CouponData();
                                data.mCouponKey = key;
                                showNextScreen(HomeFragmentDirections.showCouponDetail(data));
                            }
                            return;
                        }
                    }
                    InfoDialogFragment infoDialog = new InfoDialogFragment();
                    infoDialog.setText("こちらは現在所持していないクーポンです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                    infoDialog.show(getChildFragmentManager(), getClassName());
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiResponse error) {
                dlg.dismiss();
            }
        });
    }

    /**
     * Same check as checkCoupon, for stamp cards. A card that is held and has a master is passed
     * to the stamp card screen as Gson JSON; a card that is not held shows an info dialog.
     */
    public void checkStampCard(String key) {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] results) {
                dlg.dismiss();
                for (StampCard card : results) {
                    if (card.mStampCardKey.equals(key)) {
                        StampCardMaster cardMaster = Stream.ofNullable(mStampCardMasters)
                                .filter(e -> {
                                    return null != e && key.equals(e.mStampCardKey);
                                })
                                .findFirst().orElseGet(() -> {
                                    return null;
                                });
                        if (cardMaster != null) {
                            String stringJson = new Gson().toJson(card);
                            showNextScreen(HomeFragmentDirections.showStampCard(stringJson));
                        }
                        return;
                    }
                }
                InfoDialogFragment infoDialog = new InfoDialogFragment();
                infoDialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(ApiResponse error) {
                dlg.dismiss();
            }
        });
    }

    /**
     * Same check as checkCoupon, for QR cards. A card that is held and has a master opens the QR
     * card screen with the card's ID; a card that is not held shows an info dialog.
     */
    private void checkQrCard(String key) {
        ProgressDialogFragment dlg = new ProgressDialogFragment();
        dlg.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] results) {
                dlg.dismiss();
                for (QrCard card : results) {
                    if (card.mQrCardKey.equals(key)) {
                        QrCardMaster cardMaster = Stream.ofNullable(mQrCardMasters)
                                .filter(e -> {
                                    return null != e && key.equals(e.mQrCardKey);
                                })
                                .findFirst().orElseGet(() -> {
                                    return null;
                                });
                        if (cardMaster != null) {
                            showNextScreen(HomeFragmentDirections.showQrCard(card.mId));
                        }

                        return;
                    }
                }
                InfoDialogFragment infoDialog = new InfoDialogFragment();
                infoDialog.setText("こちらは現在所持していないスタンプカードです。配布条件をご確認のうえ、アプリの再起動をお試しください。");
                infoDialog.show(getChildFragmentManager(), getClassName());
            }

            @Override
            public void onError(ApiResponse error) {
                dlg.dismiss();
            }
        });
    }

    public void setChangeTabListener(ChangeTabListener listener) {
        mChangeTabListener = listener;
    }

    /**
     * Fills a two-column grid with the news list, sorted like the special banners: highest
     * mCmsOrder first, null orders last. The adapter is set before the empty check, so an empty
     * list leaves an empty grid and the section's visibility unchanged. The more button opens the
     * "fctnews"/"url" setting in the web view.
     */
    private void displayFctNews() {
        try {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            mBinding.fctnewsLayout.fctnewsListView.setLayoutManager(layoutManager);
            HomeFctNewsListAdapter adapter = new HomeFctNewsListAdapter(getContext());
            adapter.setOnClickFctNewsListener(this);
            mBinding.fctnewsLayout.fctnewsListView.setAdapter(adapter);
            if (mFctNewsList.size() == 0) {
                return;
            }
            mBinding.fctnewsLayout.fctnewsLayout.setVisibility(View.VISIBLE);
            AppSettings[] appSettings = mPref.loadAppSettings();
            String moreUrl = FctUrlUtil.getWebUrl(getContext(), (String) appSettings[0].mApp.get("fctnews").get("url"));

            mBinding.fctnewsLayout.moreButton.setOnClickListener(x -> {
                showNextScreen(WebViewFragment2.getNavDirections(moreUrl,""));
            });
            Collections.sort(mFctNewsList, (o1, o2) -> {
                if (o1.mCmsOrder == null) {
                    return o2.mCmsOrder == null ? 0 : 1;
                }
                if (o2.mCmsOrder == null) {
                    return -1;
                }
                if (o1.mCmsOrder != null && o2.mCmsOrder != null) {
                    return o2.mCmsOrder.compareTo(o1.mCmsOrder);
                } else {
                    return -1;
                }
            });
            adapter.setItemList(mFctNewsList);
        } catch (Exception e) {
        }
    }

    /**
     * An item without a link opens the settings' news URL with the item's key appended, so a base
     * ending in "/news/" and key "k1" give "/news/k1". An item with a link opens it in Custom Tabs
     * through NetworkUtil.
     */
    @Override
    public void onClickFctNews(Cms item) {
        if (item.mCmsLink.isEmpty()) {
            AppSettings[] appSettings = mPref.loadAppSettings();
            String detailUrl = FctUrlUtil.getWebUrl(getContext(), (String) appSettings[0].mApp.get("fctnews").get("url") + item.mCmsKey);
            showNextScreen(WebViewFragment2.getNavDirections(detailUrl,""));
        } else {
            NetworkUtil.openInCustomTabs(getContext(), item.mCmsLink);
        }
    }

    /**
     * Starts the looping coupon thread unless one is still alive. Every 5 s it reads the first
     * child's position and posts a smooth scroll four positions ahead. It then marks dot (position
     * + 2) % itemCount for the first child seen just after the scroll starts. A pass that fails,
     * such as on a null binding, is logged, and the loop continues.
     */
    private void startCouponAutoScroll() {
        if (null != mCouponAutoScrollThread) {
            if (mCouponAutoScrollThread.isAlive()) {
                return;
            }
        }

        mCouponAutoScrollThread = new Thread(() -> {
            while (true) {
                Logger.debug("Coupon", "Loop");
                try {
                    // Only a cleared or replaced field ends the loop. An interrupt is logged and the
                    // loop checks again.
                    if (Thread.currentThread() != mCouponAutoScrollThread) {
                        break;
                    }
                    Thread.sleep(COUPON_AUTO_SCROLL_MILLISECOND);
                    RecyclerView recyclerView = mBinding.couponLayout.couponListView;
                    View snapView = recyclerView.getChildAt(0);
                    if (null != snapView) {
                        int pos = recyclerView.getChildViewHolder(snapView).getAdapterPosition();
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // The item count is read on the UI thread when the step runs; with
                                // no items nothing scrolls.
                                int itemCount = mBinding.couponLayout.getAdapter().getItemList().size();
                                if (itemCount > 0) {
                                    recyclerView.smoothScrollToPosition(pos + 4);
                                    View s2 = recyclerView.getChildAt(0);
                                    int pos2 = recyclerView.getChildViewHolder(s2).getAdapterPosition();
                                    pos2 = (pos2 + 2) % itemCount;
                                    RadioGroup radioGroup = mBinding.couponLayout.radioGroup;

                                    if (pos2 >= 0 && pos2 < radioGroup.getChildCount()) {
                                        RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(pos2);
                                        radioGroup.check(childRadioButton.getId());
                                    }
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    Logger.debug("Coupon", "InterruptedException:" + e.getMessage());
                } catch (Exception e) {
                    Logger.error(getClassName(), e.getMessage(), e);
                    Logger.debug("Coupon", "Exception:" + e.getMessage());
                }
            }
        });
        mCouponAutoScrollThread.start();
    }

    /**
     * Called from onPause; onResume starts a new thread, because the cleared field lets the next
     * start pass its alive check.
     */
    private void stopCouponAutoScroll() {
        if (null != mCouponAutoScrollThread) {
            if (mCouponAutoScrollThread.isAlive()) {
                mCouponAutoScrollThread.interrupt();
            }
        }
        mCouponAutoScrollThread = null;
    }

    /**
     * Loads the ranking page from the "home"/"ranking_url" setting into a transparent web view,
     * with JavaScript and DOM storage on, no cache and mixed content allowed. Every navigation in
     * it is intercepted. Links that FctUrlUtil accepts open in the browser when external, or in a
     * new in-app web screen otherwise. Other links are dropped, so the ranking page itself never
     * navigates away.
     */
    private void displayRanking() {
        AppSettings[] appSettings = mPref.loadAppSettings();
        String url = (String) appSettings[0].mApp.get("home").get("ranking_url");
        try {
            String totalUrl = FctUrlUtil.getWebUrl(getContext(), url);

            WebView webView = mBinding.rankingLayout.rankingWeb;

            webView.setWebViewClient(new CustomWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (FctUrlUtil.isUrl(url)) {
                            String totalUrl = FctUrlUtil.getWebUrl(getContext(), url);
                            if (FctUrlUtil.isExternalUrl(totalUrl)) {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(totalUrl));
                                startActivity(intent);
                            } else {
                                NavDirections directions = WebViewFragment2.getNavDirections(totalUrl, "", true);
                                showNextScreen(directions, false);
                            }
                        }
                    } catch (Exception e) {
                    }
                    return true;
                }
            });
            webView.setWebChromeClient(new CustomWebChromeClient());
            // While the web view is touched, the outer scroll view is told not to intercept, so
            // the ranking page receives drags; lifting the finger releases them.
            webView.setOnTouchListener((v2, event) -> {
                ScrollView view = mBinding.scrollView;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Optional.ofNullable(view)
                                .ifPresent(x -> x.requestDisallowInterceptTouchEvent(true));
                        break;
                    case MotionEvent.ACTION_UP:
                        Optional.ofNullable(view)
                                .ifPresent(x -> x.requestDisallowInterceptTouchEvent(false));
                        break;
                }
                return false;
            });
            webView.loadUrl(totalUrl, HtmlUtil.getWebViewHeaderReferer());
            webView.setBackgroundColor(0x00000000);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        } catch (Exception e) {
        }
    }

}
