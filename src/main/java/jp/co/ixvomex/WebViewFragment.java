/*
 * Shows one web page in a fragment, using a title, URL and flags taken from the navigation
 * arguments. The static factories pack those values into NavDirections for the web_view_fragment
 * destination. onCreateView builds and loads the WebView once, then keeps the binding for later
 * view recreations. Link taps are routed to Custom Tabs, to this WebView, or to a new
 * WebViewFragment2 screen. File selection runs from the permission result to a picker under
 * request code 1001 and back to the chrome client, whose lack-of-information callback leads to a
 * linkage fetch.
 */
package jp.co.ixvomex;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.annotation.TargetApi;
import android.content.Intent;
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

public class WebViewFragment extends BaseFragment implements
        CustomWebChromeClient.OnLackOfInformationListener,
        OnHeaderBackPressedListener {
    /**
     * The first URL loaded. shouldOverrideUrlLoading compares each tapped URL with it to decide
     * whether to stay in this WebView.
     */
    private String mUrl = "";
    private WebViewBinding mBinding = null;
    private WebViewFragmentArgs mArgs = null;
    /**
     * Kept so the permission and activity results can hand the chosen file back to the chrome
     * client that asked for it.
     */
    private CustomWebChromeClient mCustomWebChromeClient = null;
    private boolean mReloadOnResume;
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Shows the button area and leaves the no-reload flag false, so onResume reloads the page
     * every time.
     */
    public static NavDirections getWebReloadNavDirections(String url, String title){
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragmentArgs.Builder(title, url, true,false,false).build().toBundle();
            }
        };
    }

    public static NavDirections getNavDirections( String url, String title){
        return getNavDirections(url,title,true);
    }


    public static NavDirections getNavDirections( String url, String title, boolean shouldShowButton){
        return getNavDirections(url,title,shouldShowButton,false);
    }

    /**
     * The bundle is built from the captured parameters each time getArguments is called.
     */
    public static NavDirections getNavDirections( String url, String title, boolean shouldShowButton, boolean noControlBack){
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragmentArgs.Builder(title, url, shouldShowButton, false,noControlBack).build().toBundle();
            }
        };
    }

    /**
     * Sets the no-reload flag. As a result, onResume leaves the page alone and every internal link
     * loads here instead of opening WebViewFragment2.
     */
    public static NavDirections getNoReloadNavDirections( String url, String title){
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragmentArgs.Builder(title, url, true,true,false).build().toBundle();
            }
        };
    }

    /**
     * The Builder takes noReloadOnResume fourth and noControlBack fifth, the reverse of this
     * method's parameter order.
     */
    public static NavDirections getNoReloadNavDirections( String url, String title,boolean noControlBack, boolean noReloadOnResume){
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.web_view_fragment;
            }

            @Override
            public Bundle getArguments() {
                return new WebViewFragmentArgs.Builder(title, url, true,noReloadOnResume,noControlBack).build().toBundle();
            }
        };
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are parsed only while mArgs is null, so a recreated view reuses the values
        // read the first time.
        if (mArgs == null && getArguments()!= null){
            mArgs = WebViewFragmentArgs.fromBundle(getArguments());
        }

        if (mArgs != null) {
            setTitle(mArgs.getTitle());
        }

        // After a return from the back stack the view is recreated but mBinding survives. The kept
        // WebView is returned with its page and history instead of being rebuilt and reloaded.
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

                    // The back button is shown and enabled when the WebView has history, otherwise
                    // hidden. The same rule runs at both start and finish because history can
                    // change at either point. Exceptions are swallowed so the UI update cannot
                    // break the callback.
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
                    // Passes the request-based callback to the string overload, so both callback
                    // forms share one routing rule.
                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                //すべてのURLロードを検知
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (FctUrlUtil.isExternalUrl(url)) {
                        //external
                        NetworkUtil.openInCustomTabs(getContext(), url);
                        return true;
                    }

                    //内部WebViewでロード
                    try {
                        // The page stays in this WebView when the no-reload flag is set or the
                        // target equals mUrl, as with a redirect to itself. Any other internal
                        // link, say from page A to page B, opens WebViewFragment2 with the mapped
                        // URL and the same title, so page A stays here on the back stack.
                        if (mArgs.getNoReloadOnResume() || mUrl.equals(url)) {
                            //自身へのリダイレクトは自分でロード
                            view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                        } else {
                            //次の画面へ
                            String nextUrl = FctUrlUtil.getWebUrl(getContext(), url);
                            showNextScreen(WebViewFragment2.getNavDirections(nextUrl, mArgs.getTitle()));
                        }
                    } catch (Exception e) {
                    }
                    // Every branch returns true, so the WebView never navigates by itself; every
                    // load goes through loadUrl with the referer header.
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

            webView.getSettings().setDomStorageEnabled(true);
            // clearCache and LOAD_NO_CACHE together make every load fetch from the network.
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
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

            if (mArgs != null) {
                //指定されたURLでWebViewを表示
                mUrl = mArgs.getUrl();
                webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());

                // Hides or shows the area holding the back button; GONE also removes it from
                // layout.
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
        if (mBinding != null) {
            // Resumes the WebView. Unless the no-reload flag is set, it then reloads the argument
            // URL, so returning from another screen shows the page fresh from its start.
            mBinding.webView.onResume();
            if (!mArgs.getNoReloadOnResume()) {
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
            // Listeners and clients are detached before destroy so no callback can reach this
            // fragment afterwards. The fields are cleared so the destroyed binding is never
            // returned again.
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
            // Matches the code used to launch the picker below. A missing URI, as on cancel, hands
            // null to the chrome client; otherwise it receives a one-element array.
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
        // Only the storage and media read permissions can block the picker; other entries are
        // ignored. An empty grantResults array, from an interrupted request, counts as denied.
        if (requestCode == 1001) {
            // Example: READ_MEDIA_IMAGES granted and CAMERA denied leaves granted true, since
            // CAMERA matches no case. A denial of any listed permission sets it false.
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
                // Accepts any MIME type; CATEGORY_OPENABLE keeps only content that opens as a
                // stream. The result comes back to onActivityResult under code 1001.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 1001);
            } else if (mCustomWebChromeClient != null) {
                mCustomWebChromeClient.setSelectedFile(null);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLackOfInformation() {
        // When not logged in, the my-page screen opens with the argument true instead of fetching.
        if (getPreferences().loadIsLoggedIn()) {
            fetchLinkages();
        } else {
            showNextScreen(WebViewFragmentDirections.showMyPageFragment(true));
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
                // An empty, null or unmatched result ends here with no screen change.
                if (linkage == null) {
                    return;
                }
                // Gson parses the linkage data into the User passed to the edit-profile screen.
                showNextScreen(WebViewFragmentDirections
                        .showEditLoginProfileFragment(new Gson().fromJson(linkage.mLinkageData, User.class)));
            }

            @Override
            public void onError(ApiResponse apiResponse) {
                progressDialog.dismiss();
            }
        });
    }
}
