/*
 * Shows a web page from a URL passed through getInstance, inside a WebView that is inflated once
 * and kept. displayWebView must be called after onCreateView to set up the clients and settings
 * and to load the page. Internal links load in this WebView until the first page finishes; after
 * that they open on a new WebViewFragment2 screen, and external links go to an ACTION_VIEW intent.
 * A scroll listener slides the ViewPager given to setAdvView out of view and back. Request code
 * 1001 ties the storage-permission result, the file picker and the result handed to the shared
 * CustomWebChromeClient.
 */
package jp.co.velnovik.app.ui.home;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;

public class HomeTabWebFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {

    private static final String KEY_URL = "url";

    private String mUrl;
    /**
     * Set to false in every onPageFinished. Until then, internal links such as redirects during
     * the first load stay in this WebView.
     */
    private boolean mIsFirstLoad = true;
    private ValueCallback<Uri[]> mFilePathCallback;
    private WebViewBinding mBinding = null;
    /**
     * Must be set before the first onCreateView, because the scroll listener is attached only when
     * this is non-null at inflate time.
     */
    private ViewPager mAdvView;
    private boolean mReloadOnResume;
    /**
     * Created in displayWebView and null before that and after onDestroy; picker and permission
     * results for code 1001 are reported to it.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;

    public HomeTabWebFragment() { }

    public void setAdvView(ViewPager pager) {
        mAdvView = pager;
    }

    public static HomeTabWebFragment getInstance(String url) {
        HomeTabWebFragment fragment = new HomeTabWebFragment();
        Bundle args = new Bundle();
        // The URL is stored with putSerializable, and onCreateView reads it back with getString,
        // which works because the stored value is a String.
        args.putSerializable(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {

        super.onCreateView(layoutInflater, parent, savedInstanceState);

        // Without arguments the URL is empty. With arguments but no key, getString returns null,
        // and displayWebView then loads nothing.
        mUrl = (getArguments() != null ? getArguments().getString(KEY_URL) : "");
        // Inflating only once means a later onCreateView returns the same root, so the page and
        // its history are kept.
        if(mBinding == null) {
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view,parent, false);
            if(mAdvView != null) {
                mBinding.webView.setOnScrollChangeListener(new OnScrollListener());
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {

        return super.onBackPressed();
    }

    @Override
    public void onResume() {

        super.onResume();
        if(mBinding != null) {
            // The WebView resumes after the fragment and is paused before it in onPause, so its
            // processing runs only while the fragment is resumed.
            mBinding.webView.onResume();
        }
    }

    @Override
    public void onPause() {

        if(mBinding != null) {
            mBinding.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {

        if(mBinding != null) {
            // The listener and both clients are removed before destroy so that late callbacks
            // cannot reach this fragment or its views.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        mBinding = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker brings no data or no URI and is reported as null; a chosen file is
        // reported as a one-element array, and only getData is read.
        if (requestCode == 1001) {
            if (data == null || data.getData() == null) {
                mCustomWebChromeClient.setSelectedFile(null);
            } else {
                Uri uri = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 1001) {
            // An empty grantResults, from an interrupted request, counts as denied. Non-storage
            // permissions do not block the picker.
            boolean granted = grantResults.length > 0;
            if(grantResults.length > 0) {
                // The switch has no default, so permissions outside the three storage ones leave
                // the flag unchanged. For example, images GRANTED and video DENIED gives false.
                for (int i = 0; i < permissions.length; i++) {
                    switch (permissions[i]) {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                        case Manifest.permission.READ_MEDIA_IMAGES:
                        case Manifest.permission.READ_MEDIA_VIDEO:
                            if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                            }
                            break;
                    }
                }
            }

            if(granted) {
                // The chooser is for any openable MIME type; its result returns to
                // onActivityResult under the same code 1001.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 1001);
            } else if(mCustomWebChromeClient != null) {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Needs the binding from onCreateView. Each call installs new clients, clears the cache and
     * loads mUrl again.
     */
    public void displayWebView() {

        mBinding.previousButton.setEnabled(false);

        WebView webView = mBinding.webView;

        webView.setWebViewClient(new CustomWebViewClient() {

            @Override
            public void onPageStarted(final WebView webView, String url, Bitmap bitmap) {

                super.onPageStarted(webView, url, bitmap);
                try {
                    if(mBinding != null) {
                        // The check runs both when a page starts and when it finishes, so the
                        // button appears as soon as history exists and is GONE when there is none.
                        if (webView.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignore) { }
            }

            @Override
            public void onPageFinished(final WebView webView, String url) {

                super.onPageFinished(webView, url);
                mIsFirstLoad = false;
                try {
                    if(mBinding != null) {
                        if (webView.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ignore) { }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
                Uri uri = req.getUrl();
                // The request form forwards to the string form so that both routes take the same
                // decision.
                return shouldOverrideUrlLoading(view, uri.toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Strings that FctUrlUtil.isUrl rejects are dropped, and since true is still
                    // returned the WebView does not navigate.
                    if(FctUrlUtil.isUrl(url)) {
                        if (FctUrlUtil.isExternalUrl(url)) {
                            // 外部サイトの場合はブラウザに遷移
                            final Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // If no app handles the intent, startActivity throws, and the catch
                            // below swallows it.
                            startActivity(intent);
                        } else {
                            // For example, a redirect during the first load stays here; a link
                            // tapped after the page has finished opens a new screen.
                            if(mIsFirstLoad) {
                                // 初回読み込みの場合はこのWebViewで読み込む
                                view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                            } else {
                                // Web用URLに変換して次画面で表示
                                String newUrl = FctUrlUtil.getWebUrl(getContext(), url);
                                showNextScreen(WebViewFragment2.getNavDirections(newUrl, "", false));
                            }
                        }
                    }
                } catch (Exception ignore) { }
                // Returning true for every URL means this WebView only loads what the code above
                // loads explicitly.
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
                // Every HTTP auth challenge is refused, so the user is never asked for
                // credentials.
                handler.cancel();
            }
        });

        mCustomWebChromeClient = new CustomWebChromeClient();
        // This fragment receives the chrome client's lack-of-information callback, and its handler
        // below does nothing.
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Unlike the offer tab, DOM storage is on here, so pages can use localStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // ブラウザのキャッシュを残さない
        webView.clearCache(true);
        // With the cache cleared and no-cache mode set, each load fetches fresh content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // HTTP/HTTPS混在コンテンツは画像等の受動的コンテンツのみ許可
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setDownloadListener((url,  userAgent,  contentDisposition,  mimetype,  contentLength) -> {
            // 「.pdf」などを開く
            NetworkUtil.openInCustomTabs(getContext(), url);
        });

        // ページバックボタン
        mBinding.previousButton.setOnClickListener(view -> {
            if(webView.canGoBack()) {
                webView.goBack();
            }
        });

        // Webページの表示
        if(mUrl != null) {

            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLackOfInformation() {
    }

    /**
     * Remembers the last direction acted on and the running animation, so one slide starts for
     * each change of scroll direction.
     */
    private class OnScrollListener implements View.OnScrollChangeListener {

        private boolean isScrollDown = false;
        private ValueAnimator animator = null;

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            try {
                WebView webView = (v instanceof WebView) ? (WebView) v : null;
                if (webView == null) {
                    return;
                }

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // getContentHeight is in CSS pixels, so it is multiplied by the density to compare
                // with view pixels: 2000 × 2.625 gives 5250.
                int contentHeight = (int) Math.floor(webView.getContentHeight() * displayMetrics.density);

                // The page counts as at the bottom when it is within 20 pixels of the end of its
                // content.
                boolean isBottom = contentHeight <= (webView.getMeasuredHeight() + webView.getScrollY() + 20);
                int diff = scrollY - oldScrollY;
                int threshold = (int) (18.0f * DisplayUtil.getDensityScale(getActivity()));
                if (!isBottom) {
                    // Away from the bottom, moves smaller than the threshold (54 pixels at scale
                    // 3.0) and moves in the direction already handled are ignored.
                    if (Math.abs(diff) < threshold) {
                        return;
                    } else if (isScrollDown && diff > 0 || !isScrollDown && diff < 0) {
                        return;
                    }
                }
                // A diff of 0 counts as scrolling up.
                isScrollDown = diff > 0;
                int height = mAdvView.getMeasuredHeight();
                int scrollHeight = (int) mAdvView.getTranslationY();

                int start;
                int end;
                int duration;
                // Scrolling down slides the view down by its full height; otherwise it goes back
                // to 0. Duration scales with the distance left, at 400 ms for full travel: with
                // height 200 and translation 50, hiding takes 300 ms and showing takes 100 ms.
                if (!isBottom && diff >= 0) {
                    start = scrollHeight;
                    end = height;
                    duration = (int) ((height - scrollHeight) * 400.0f / height);
                } else {
                    start = scrollHeight;
                    end = 0;
                    duration = (int) (scrollHeight * 400.0f / height);
                }

                // Cancelling the running animation keeps two animators from setting the
                // translation at once; the new one starts from the current translation.
                if (animator != null) {
                    animator.cancel();
                }

                Logger.debug(getClassName(), String.format(Locale.getDefault(), "start: %d, end: %d, duration: %d, height: %d", start, end, duration, height));

                animator = ValueAnimator.ofInt(start, end);
                animator.addUpdateListener(valueAnimator -> {
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    if (animatedValue instanceof Integer) {
                        int trans = (Integer) animatedValue;
                        mAdvView.setTranslationY(trans);
                        // Once the view has moved its full height it is set GONE. Any smaller
                        // translation makes it VISIBLE again.
                        if (trans >= height) {
                            mAdvView.setVisibility(View.GONE);
                        } else {
                            mAdvView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                animator.setDuration(duration);
                animator.start();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
