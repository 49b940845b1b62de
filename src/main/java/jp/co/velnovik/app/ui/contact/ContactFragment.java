/*
 * Shows the feedback and contact page in a WebView and keeps every link under app control.
 * onCreateView builds the view once and wires a WebViewClient. That client sends each URL to
 * custom tabs, to an in-WebView load with the user key and access token filled in, or to an fct:
 * screen. It then loads either a form chosen by form_id or the configured contact URL from the
 * saved app settings. The binding and chrome client are fields shared by the lifecycle callbacks
 * and the file-picker flow, and they are cleared only in onDestroy. File picking runs in order: a
 * permission result with request code 1001, then a content chooser with the same code, then
 * onActivityResult hands the chosen Uri to the chrome client.
 */
package jp.co.velnovik.app.ui.contact;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Objects;

import jp.co.velnovik.app.Constants;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.OnHeaderBackPressedListener;
import jp.co.ixvomex.WebViewFragmentDirections;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class ContactFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener,
        OnHeaderBackPressedListener {

    private WebViewBinding mBinding = null;
    private CustomWebChromeClient mCustomWebChromeClient = null;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ご感想・お問い合わせ");
        // The binding outlives the fragment's view, so when the view is recreated, for example on
        // return from the back stack, the same WebView with its page and history is reused instead
        // of loading again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);
        mBinding.previousButton.setEnabled(false);
        final WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                try {
                    // Both page callbacks show the previous button only while the WebView has
                    // history, so it stays in step however history changed. The button is enabled
                    // here but never disabled again, only hidden.
                    if (mBinding != null) {
                        if (view.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        } else{
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    // no process
                }
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    if(mBinding != null) {
                        if(view.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        }else{
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    }
                } catch(Exception e) {
                    // no process
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                if (url.indexOf("http") >= 0) {
                    boolean isExternalUrl = FctUrlUtil.isExternalUrl(url);
                    if (isExternalUrl) {
                        NetworkUtil.openInCustomTabs(getContext(), url);
                    } else {
                        try {
                            final ReTSTADataManager appData = ReTSTADataManager.getInstance(getContext());
                            // Placeholders are replaced with URL-encoded values, so a key "a b"
                            // becomes "a+b". If either value is null, encode throws and the link
                            // is silently not loaded.
                            String reTSTAMigrationTargetUrl = url.replace("{user_key}", URLEncoder.encode(appData.getUserKey(), "UTF-8")).replace("{access_token}", URLEncoder.encode(appData.getUserAccessToken(), "UTF-8"));
                            view.loadUrl(reTSTAMigrationTargetUrl, HtmlUtil.getWebViewHeaderReferer());
                        } catch (Exception e) {
                            // ReTSTAマイグレーション対象URLの取得に失敗
                        }
                    }
                } else {
                    // app-internal fct: scheme links
                    try {
                        // Non-http links are parsed as URIs. Only scheme fct with host guide opens
                        // a screen; any other host, a missing scheme or a parse error is ignored.
                        final URI uri = new URI(url);
                        if (uri.getScheme().equals("fct")) {
                            switch (uri.getHost()) {
                                case "guide":
                                    showNextScreen(ContactFragmentDirections.showGuideFragment());
                                    break;
                                default:
                                    break;
                            }

                        }
                    } catch (Exception e) {
                    }
                }
                // Returning true for every URL means the WebView never follows a link by itself;
                // internal links are reloaded explicitly above with the referer header.
                return true;
            }
        });
        mCustomWebChromeClient = new CustomWebChromeClient();
        mCustomWebChromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(mCustomWebChromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and using LOAD_NO_CACHE makes each page load come from the network
        // rather than from stored copies.
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Downloads started in the page are opened in custom tabs instead of being handled by the
        // WebView.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            NetworkUtil.openInCustomTabs(getContext(), url);
        });

        mBinding.previousButton.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        // Settings are read as settings[0].mApp["contact"]. A non-empty form_id loads FORM_URL
        // formatted with that id and the access token; an empty one loads contact.url. Any
        // exception, such as a missing key, a null form_id or an empty settings array, goes to the
        // catch, which retries with contact.url alone.
        try {
            final Preferences preferences = new Preferences(getContext());
            final AppSettings settings[] = preferences.loadAppSettings();
            String formId = (String) settings[0].mApp.get("contact").get("form_id");
            if(!formId.isEmpty()){
                // load the form by its id
                webView.loadUrl(String.format(Constants.SiteUrl.FORM_URL,
                        formId, getReTSTADataManager().getUserAccessToken()),
                        HtmlUtil.getWebViewHeaderReferer());
            }else{
                // load the configured contact page
                webView.loadUrl((String) settings[0].mApp.get("contact").get("url"), HtmlUtil.getWebViewHeaderReferer());
            }
        } catch (Exception e) {
            // If this fallback also fails, the WebView stays blank and no message is shown.
            try {
                final Preferences preferences = new Preferences(getContext());
                final AppSettings settings[] = preferences.loadAppSettings();
                // load the configured contact page
                webView.loadUrl((String) settings[0].mApp.get("contact").get("url"), HtmlUtil.getWebViewHeaderReferer());

            } catch (Exception e2) {
                // no process
            }
        }
        mBinding.controllerLayout.setVisibility(View.VISIBLE);

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * The header back button leaves the fragment at once, ignoring WebView history, which only the
     * previous button walks.
     */
    @Override
    public boolean onHeaderBackPressed() {
        getFragmentManager().popBackStack();
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // mBinding is null after onDestroy, so the WebView is resumed or paused only while it
        // exists.
        if (mBinding == null) {
            return;
        }
        mBinding.webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        if (mBinding != null) {
            mBinding.webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down here rather than when the view goes away, because the binding
        // is reused across view recreation. Clients and the click listener are detached first so
        // they stop referring to this fragment.
        if (mBinding != null) {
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

        switch (requestCode) {
            // Request code 1001 matches the chooser started in onRequestPermissionsResult. A
            // result without data, as from a cancelled chooser, passes null to the chrome client
            // instead of a one-element array.
            case 1001:
                if(data != null && data.getData() != null){
                    Uri uri = data.getData();
                    Uri[] uris = {uri};
                    mCustomWebChromeClient.setSelectedFile(uris);
                }else{
                    mCustomWebChromeClient.setSelectedFile(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Starts true only when results exist, then is ANDed with the result of each media or
        // storage permission; other permissions in the request do not affect it. For example,
        // [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO] with [GRANTED, DENIED] gives false, and an empty
        // result array gives false.
        boolean isPermissionGranted = grantResults.length > 0;
        switch (requestCode) {
            case 1001:
                if(grantResults.length > 0){
                    for (int i = 0; i < permissions.length; i++) {
                        String permission = permissions[i];
                        switch (permission) {
                            case Manifest.permission.READ_MEDIA_IMAGES:
                            case Manifest.permission.READ_MEDIA_VIDEO:
                            case Manifest.permission.READ_EXTERNAL_STORAGE:
                                isPermissionGranted = isPermissionGranted && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                                break;
                        }
                    }
                }
                // On a grant, a chooser for openable content of any MIME type starts with the same
                // code 1001; on a denial, null is passed so no file is selected.
                if (isPermissionGranted) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, 1001);
                } else if (mCustomWebChromeClient != null) {
                    mCustomWebChromeClient.setSelectedFile(null);
                }
                break;
            default:
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLackOfInformation() {
        // Logged-in users have their linkage fetched to edit their profile; other users are sent
        // to registration.
        Preferences preferences = getPreferences();
        if (preferences.loadIsLoggedIn()) {
            fetchLinkages();
        } else {
            showNextScreen(WebViewFragmentDirections.showRegisterInput());
        }
    }

    private void fetchLinkages() {
        // The dialog is dismissed in both onSuccess and onError, so it closes on either reported
        // outcome.
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setMessage("Loading...");
        progressDialog.show(getChildFragmentManager(), getClassName());

        final ReTSTADataManager dataManager = getReTSTADataManager();
        dataManager.fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] response) {
                progressDialog.dismiss();

                // A null or empty response leaves the user on the current page with nothing shown.
                if (response == null || response.length == 0) {
                    return;
                }

                // Login state is read again when the response arrives: logged in selects the first
                // linkage of type email, otherwise original. Objects.toString turns a null type
                // into "", which matches neither.
                final boolean isLoggedIn = getPreferences().loadIsLoggedIn();
                Linkage linkage = Stream.of(response)
                        .filter(it -> {
                            final String type = isLoggedIn ? "email" : "original";
                            return it != null && Objects.toString(it.mLinkageType, "").equals(type);
                        })
                        .findFirst()
                        .orElseGet(() -> null);
                if (linkage == null) {
                    return;
                }

                // mLinkageData holds JSON that is parsed into a User and passed as the argument of
                // the profile editing screen.
                final Gson gson = new Gson();
                showNextScreen(WebViewFragmentDirections.showEditLoginProfileFragment(gson.fromJson(linkage.mLinkageData, User.class)));
            }

            @Override
            public void onError(ApiResponse response) {
                progressDialog.dismiss();
                Logger.error(getClassName(), Objects.toString(response, ""));
            }
        });
    }

}
