/*
 * Hosts the history pages in a WebView whose binding and loaded state outlive the view, so
 * returning to the screen reuses the same page. onCreateView builds the WebView once. It wires a
 * CustomWebViewClient subclass for links and the previous button, and a CustomWebChromeClient
 * whose lack-of-information alert calls back into this fragment. onResume decides whether to
 * reload the start URL, onPause pauses the WebView and onDestroy destroys it. The
 * missing-information path fetches the member's linkage data and opens the profile editor with the
 * parsed User.
 */
package jp.co.ixvomex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.mypage.MyPageFragmentDirections;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * WebView for the member's history pages (participation and points). Internal links load in
 * place, external links and downloads go to other apps. The start URL is reloaded on every
 * return unless the screen was opened without reload; a page reporting missing profile
 * information opens the profile editor.
 */
public class WebViewFragment3 extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SHOULD_SHOW_BUTTON = "shouldShowButton";
    private static final String KEY_NO_RELOAD_ON_RESUME = "noReloadOnResume";

    /**
     * Kept from the first onCreateView until onDestroy, across view recreation, so the WebView
     * keeps its page and history.
     */
    private WebViewBinding mBinding = null;
    /**
     * Set on the first load in onResume; together with noReloadOnResume it decides whether later
     * resumes reload.
     */
    private boolean mIsLoaded = false;

    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton) {
        return getNavDirections(url, title, shouldShowButton, false);
    }

    /**
     * This variant always shows the controller bar and loads the start URL only on the first
     * resume.
     */
    public static NavDirections getNoReloadNavDirections(String url, String title) {
        return getNavDirections(url, title, true, true);
    }

    private static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noReloadOnResume) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SHOULD_SHOW_BUTTON, shouldShowButton);
        args.putBoolean(KEY_NO_RELOAD_ON_RESUME, noReloadOnResume);
        return new NavDirections() {
            @Override
            public int getActionId() {
                // The destination id serves as the action id, and the same Bundle is returned each
                // time.
                return R.id.web_view_fragment3;
            }

            @Override
            public Bundle getArguments() {
                return args;
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is being recreated, for example on return from the back stack, so the existing
        // WebView is handed back instead of building a second one.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view, container, false);
        WebView webView = mBinding.webView;
        // The String overload of shouldOverrideUrlLoading: internal links load in place through
        // loadUrl so that each request carries the referer header.
        webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (FctUrlUtil.isExternalUrl(url)) {
                    openExternally(url);
                } else {
                    view.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());
                }
                // Returns true in both branches because this code has already handled the URL.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The callback can arrive after onDestroy has cleared the binding.
                if (mBinding != null) {
                    // The previous button appears only when the WebView has history to return to.
                    mBinding.previousButton.setVisibility(view.canGoBack() ? View.VISIBLE : View.GONE);
                }
            }
        });
        CustomWebChromeClient chromeClient = new CustomWebChromeClient(mBinding.progressBar);
        chromeClient.setLackOfInformationListener(this);
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Pages are always fetched from the network, so the history lists reflect the latest data.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Downloads go to another app in the same way as external links.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openExternally(url));
        mBinding.previousButton.setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });
        // The default is true here, so a Bundle without the flag shows the controller bar.
        mBinding.controllerLayout.setVisibility(requireArguments().getBoolean(KEY_SHOULD_SHOW_BUTTON, true) ? View.VISIBLE : View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when this screen comes back to the
        // front.
        setTitle(requireArguments().getString(KEY_TITLE));
        mBinding.webView.onResume();
        // With noReloadOnResume false, every resume reloads. With it true, the first resume loads
        // (mIsLoaded is false) and later ones skip, because both terms are false.
        if (!mIsLoaded || !requireArguments().getBoolean(KEY_NO_RELOAD_ON_RESUME)) {
            mIsLoaded = true;
            mBinding.webView.loadUrl(requireArguments().getString(KEY_URL), HtmlUtil.getWebViewHeaderReferer());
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
            // Destroyed in onDestroy rather than onDestroyView, because the WebView is reused
            // across view recreation.
            mBinding.webView.destroy();
        }
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Opens the profile editor with the member's own profile (the "email" linkage).
     */
    @Override
    public void onLackOfInformation() {
        // Fetches the member's own profile data (the "email" linkage) before opening the editor.
        getReTSTADataManager().fetchLinkage(getContext(), "email", null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] linkages) {
                // The first linkage's JSON is parsed into a User; a null or empty array opens
                // nothing.
                Stream.ofNullable(linkages).findFirst().ifPresent(linkage ->
                        showNextScreen(MyPageFragmentDirections.showEditLoginProfile(new Gson().fromJson(linkage.mLinkageData, User.class))));
            }

            // On failure the screen stays as it is.
            @Override
            public void onError(ApiResponse error) {
            }
        });
    }

    private void openExternally(String url) {
        NetworkUtil.openInCustomTabs(getContext(), url);
    }
}
