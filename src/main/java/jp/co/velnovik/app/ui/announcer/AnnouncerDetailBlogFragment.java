/*
 * Shows one web page, whose URL is passed in the fragment arguments, in a WebView with a back
 * button. getInstance stores the URL. onCreateView reads it, sets up the WebView clients and
 * settings, and loads the page with HtmlUtil's referer header. Both page callbacks show the back
 * button only when the WebView has history to go back to. onDestroy clears the binding, and
 * onPageFinished checks for that.
 */
package jp.co.velnovik.app.ui.announcer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;

public class AnnouncerDetailBlogFragment extends BaseFragment {
    private static final String KEY_URL = "URL";

    private String mUrl;
    private WebViewBinding mBinding;
    private CustomWebChromeClient mCustomWebChromeClient;

    /**
     * The URL is put in the arguments Bundle, which the framework keeps when the fragment is
     * recreated.
     */
    public static AnnouncerDetailBlogFragment getInstance(String url) {
        AnnouncerDetailBlogFragment fragment = new AnnouncerDetailBlogFragment();

        // 引数を渡す
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // 引数からデータを取得
        try {
            // With no arguments, mUrl stays null, so no page is loaded and the controller layout
            // is left as the layout defines it.
            if (getArguments() != null) {
                mUrl = getArguments().getString(KEY_URL);
            }
        } catch (Exception e) {
            // EMPTY
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view, container, false);
        // Disabled until a page starts with back history. The callbacks enable it but never
        // disable it again; they only hide it.
        mBinding.previousButton.setEnabled(false);

        // WebViewを取得する
        WebView webView = mBinding.webView;
        webView.setWebViewClient(new CustomWebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // ロード開始時に呼び出された
                try {
                    // On the first page canGoBack is false, so the button is GONE. After a link is
                    // followed it becomes true, and the button is shown and enabled.
                    if (view.canGoBack()) {
                        mBinding.previousButton.setEnabled(true);
                        mBinding.previousButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        mBinding.previousButton.setVisibility(View.GONE);
                    }
                }
                catch (Exception e) {
                    // NOP
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // ロード完了時に呼び出された
                // バインディングが未だ生きている場合のみ実行する
                if (mBinding != null) {
                    try {
                        if (view.canGoBack()) {
                            mBinding.previousButton.setEnabled(true);
                            mBinding.previousButton.setVisibility(View.VISIBLE);
                        }
                        else {
                            mBinding.previousButton.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // NOP
                    }
                }
            }
        });
        mCustomWebChromeClient = new CustomWebChromeClient();
        webView.setWebChromeClient(mCustomWebChromeClient);

        // Overview mode together with a wide viewport shows the page at its full width, zoomed out
        // to fit the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // clearCache(true) also removes cached files on disk, and LOAD_NO_CACHE makes every load
        // fetch from the network.
        webView.clearCache(true);// ローカルに保存されたデータを破棄する
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Downloads are handed to whatever app handles ACTION_VIEW for the URL. If none does,
        // the download is ignored.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            NetworkUtil.openInCustomTabs(getContext(), url);
        });

        // Steps back one history entry. The callbacks then update the button for the page that
        // loads.
        mBinding.previousButton.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        // URLがある場合
        if (mUrl != null) {
            // 指定されたURLを読み込む
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
            // The controller bar is shown only when a URL was given.
            mBinding.controllerLayout.setVisibility(View.VISIBLE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }
}
