/*
 * Shows a web page in a fragment where internal links stay in the same WebView, mapped through
 * FctUrlUtil.getNewsUrl. External links go to an app that handles ACTION_VIEW, and targets
 * FctUrlUtil.isUrl rejects are dropped. The static factories build NavDirections for
 * web_view_fragment2 carrying title, URL, button visibility and a flag that decides whether the
 * lack-of-information callback acts. onCreateView builds the WebView once and keeps the binding.
 * onResume restores the title and reloads only after fetchLinkages opened the profile editor. File
 * selection runs from the permission result through a picker under code 1001 back to the chrome
 * client.
 */
package jp.co.ixvomex;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class WebViewFragment2 extends BaseFragment implements
        CustomWebChromeClient.OnLackOfInformationListener,
        OnHeaderBackPressedListener {
    /**
     * One-shot flag: set by fetchLinkages just before the profile editor opens, and cleared by the
     * next onResume, which reloads once.
     */
    private boolean mReloadOnResume = false;
    private WebViewBinding mBinding = null;
    private WebViewFragment2Args mArgs = null;
    private CustomWebChromeClient mCustomWebChromeClient = null;
    private ValueCallback<Uri[]> mFilePathCallback;

    public static NavDirections getNavDirections(String url, String title) {
        return getNavDirections(url, title, true);
    }

    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton) {
        return getNavDirections(url, title, shouldShowButton, false);
    }

    /**
     * The last Builder flag is true, so lack-of-information handling stays on for these screens.
     */
    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noControlBack) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment2;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragment2Args.Builder(title, url, shouldShowButton, false, noControlBack,true).build().toBundle();
            }
        };
    }

    public static NavDirections getNoReloadNavDirections(String url, String title) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment2;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragment2Args.Builder(title, url, true, true, false,true).build().toBundle();
            }
        };
    }

    /**
     * Turns lack-of-information handling off, so onLackOfInformation returns at once on this
     * screen.
     */
    public static NavDirections getNoLackOfInformationNavDirections(String url, String title, boolean shouldShowButton) {
        return getNavDirections(url, title, shouldShowButton,false,false);
    }

    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noControlBack, boolean onLackOfInformation) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment2;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragment2Args.Builder(title, url, shouldShowButton, false, noControlBack,onLackOfInformation).build().toBundle();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Parsed only once. The title is applied in onResume, not here.
        if (mArgs == null && getArguments() != null) {
            mArgs = WebViewFragment2Args.fromBundle(getArguments());
        }

        // A view recreated after a return from the back stack gets the kept binding, so the loaded
        // page and its history survive.
        if (mBinding != null) {
            return mBinding.getRoot();
        } else {
            //layout
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
            mBinding.previousButton.setEnabled(false);

            WebView webView = mBinding.webView;
            //webview
            webView.setWebViewClient(new CustomWebViewClient() {

                //ページのリクエストが始まった
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    // The back button is shown and enabled when there is history, otherwise
                    // hidden. The same rule runs again once the page finishes, and exceptions are
                    // swallowed so the UI update cannot break the load.
                    try {
                        if (mBinding != null) {
                            if (view.canGoBack()) {
                                mBinding.previousButton.setEnabled(true);
                                mBinding.previousButton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.previousButton.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                //ロードが終わった
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        if (mBinding != null) {
                            if (view.canGoBack()) {
                                mBinding.previousButton.setEnabled(true);
                                mBinding.previousButton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.previousButton.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Passes the request-based callback to the string overload so both forms share
                    // one routing rule.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                //すべてのURLロードを検知
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Targets that are not URLs are consumed with true, so the WebView neither
                        // loads nor passes them on.
                        if (!FctUrlUtil.isUrl(url)) {
                            return true;
                        }

                        // If no app handles ACTION_VIEW, the ActivityNotFoundException thrown by
                        // startActivity is absorbed by the catch below.
                        if (FctUrlUtil.isExternalUrl(url)) {
                            //external
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else {
                            // Internal links load here after mapping, with the referer header.
                            // Each one adds to this WebView's history and so to the back button.
                            view.loadUrl(FctUrlUtil.getNewsUrl(getContext(), url), HtmlUtil.getWebViewHeaderReferer());
                        }
                    } catch (Exception e) {
                    }
                    // True on every path, so the WebView never navigates by itself.
                    return true;
                }

                // Basic認証
                @Override
                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // Cancelling makes pages behind HTTP authentication fail rather than ask for
                    // credentials.
                    handler.cancel();
                }
            });

            mCustomWebChromeClient = new CustomWebChromeClient();
            mCustomWebChromeClient.setLackOfInformationListener(this);
            webView.setWebChromeClient(mCustomWebChromeClient);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // Clearing the cache and LOAD_NO_CACHE together make every load fetch from the
            // network.
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDomStorageEnabled(true);
            // A static, process-wide switch. Example: when the application's flags include
            // FLAG_DEBUGGABLE, the masked value is nonzero and remote debugging is enabled for
            // every WebView; otherwise it is turned off.
            WebView.setWebContentsDebuggingEnabled(
                    (inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            // Downloads are not handled in the WebView; their URL opens in Custom Tabs.
            webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                NetworkUtil.openInCustomTabs(getContext(), url);
            });


            //戻るボタンタップ
            mBinding.previousButton.setOnClickListener(v -> {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            });
            // With no arguments nothing is loaded and the button area keeps its layout default.
            if (mArgs != null) {
                //指定されたURLでWebViewを表示
                webView.loadUrl(mArgs.getUrl(), HtmlUtil.getWebViewHeaderReferer());
                boolean shouldShowButton = mArgs.getShouldShowButton();
                //ボタンエリア表示or非表示

                mBinding.controllerLayout.setVisibility(shouldShowButton ? View.VISIBLE : View.GONE);
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public boolean onHeaderBackPressed() {
        // Pops the fragment back stack directly and returns true to mark the press as handled.
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mBinding != null){
            try {
                if(mArgs != null){
                    // Set on each resume so the title comes back whenever this screen returns to
                    // the front; failures are ignored.
                    setTitle(mArgs.getTitle());
                }
            }catch (Exception e){

            }


            mBinding.webView.onResume();
            // Example: fetchLinkages sets the flag and opens the profile editor. Coming back
            // triggers this resume, which clears the flag before reloading the argument URL, so
            // later resumes leave the page alone.
            if (mReloadOnResume) {
                mReloadOnResume = false;
                mBinding.webView.loadUrl(mArgs.getUrl(), HtmlUtil.getWebViewHeaderReferer());
            }
        }

    }

    @Override
    public void onPause() {
        if (mBinding != null) {
            mBinding.webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // Clients and listeners are detached before destroy so no callback reaches this
            // fragment afterwards. Clearing the fields stops the destroyed binding from being
            // returned.
            mBinding.previousButton.setOnClickListener(null);
            mBinding.webView.setWebViewClient(null);
            mBinding.webView.setWebChromeClient(null);
            mBinding.webView.destroy();
        }
        mBinding = null;
        mArgs = null;
        mCustomWebChromeClient = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // file selection for the web page
        if (requestCode == 1001) {
            // Matches the picker's request code. A missing URI, as on cancel, hands null to the
            // chrome client; otherwise it receives a one-element array.
            if (data == null || data.getData() == null) {
                mCustomWebChromeClient.setSelectedFile(null);
            } else {
                Uri file = data.getData();
                mCustomWebChromeClient.setSelectedFile(new Uri[]{file});
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001) {
            // Only the three read permissions are checked. Example: READ_MEDIA_IMAGES granted and
            // CAMERA denied leaves granted true. An empty result array counts as denied.
            boolean granted = grantResults.length > 0;
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    switch (permissions[i]) {
                        case "android.permission.READ_EXTERNAL_STORAGE":
                        case "android.permission.READ_MEDIA_IMAGES":
                        case "android.permission.READ_MEDIA_VIDEO":
                            if (grantResults[i] != PERMISSION_GRANTED) {
                                granted = false;
                            }
                            break;
                    }
                }
            }
            if (granted) {
                // Accepts any MIME type that opens as a stream. The result returns to
                // onActivityResult under code 1001.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 1001);
            } else if (mCustomWebChromeClient != null) {
                // On denial the chrome client receives null in place of a file.
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLackOfInformation() {
        // Returns early only when arguments exist and their flag is false; with no arguments the
        // handling still runs.
        if(mArgs != null && !mArgs.getOnLackOfInformation()){
            return;
        }
        if (getPreferences().loadIsLoggedIn()) {
            fetchLinkages();
        } else {
            // When not logged in, the my-page screen opens with the argument true instead of
            // fetching.
            showNextScreen(WebViewFragment2Directions.showMyPageFragment(true));
        }
    }

    private void fetchLinkages() {
        // The dialog is shown before the request and dismissed first in both callbacks.
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), getClassName());
        getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] linkages) {
                progressDialog.dismiss();
                if (linkages == null || linkages.length == 0) {
                    return;
                }
                // Login state is read again on arrival: type email when logged in, original
                // otherwise. Example: with entries null, original and email while logged in, the
                // third is chosen. A null type becomes an empty string and matches neither.
                boolean isLoggedIn = getPreferences().loadIsLoggedIn();
                Linkage linkage = Stream.of(linkages)
                        .filter(value -> {
                            String type = isLoggedIn ? "email" : "original";
                            return value != null && Objects.toString(value.mLinkageType, "").equals(type);
                        })
                        .findFirst()
                        .orElseGet(() -> null);
                // An empty, null or unmatched result ends here without changing screens or setting
                // the reload flag.
                if (linkage == null) {
                    return;
                }
                // Set before navigating so the page reloads once when the user comes back from the
                // profile editor; Gson turns the linkage data into that screen's User argument.
                mReloadOnResume = true;
                showNextScreen(WebViewFragment2Directions
                        .showEditLoginProfileFragment(new Gson().fromJson(linkage.mLinkageData, User.class)));
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progressDialog.dismiss();
            }
        });
    }

    private @interface RequestCode {
        int SELECT_FILE = 100;
    }
}
