/*
 * Shows a URL in a dialog's WebView and routes every link the page tries to open. The fct scheme
 * with host quicq-end closes the dialog, and any other URL goes to NetworkUtil.openInCustomTabs,
 * so the WebView itself never navigates. setUrl must be called before the view is created, because
 * the page is loaded only in onCreateView. Closing goes through closeDialog, which notifies the
 * listener from setClickCloseListener and then dismisses.
 */
package jp.co.velnovik.app.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.net.URI;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.QuicqDialogBinding;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.fragment.CustomDialogFragment;

public class QuicqDialogFragment extends CustomDialogFragment {

    private QuicqDialogBinding mBinding = null;

    private String mUrl;

    private OnClickCloseListener mClickCloseListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view already built is reused as it is. The page is not reloaded, and a later setUrl
        // has no effect until onDestroy clears the binding.
        if (mBinding != null) return mBinding.getRoot();

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.quicq_dialog, container, false);
        mBinding.closeButton.setOnClickListener(v -> closeDialog());

        // Without a URL, the WebView is left unconfigured and loads nothing.
        if (mUrl != null) {
            WebView webView = mBinding.webView;

            webView.setWebViewClient(new CustomWebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
                    // Forwards the request-based callback to the string overload so that both
                    // share the same routing.
                    return shouldOverrideUrlLoading(webview, request.getUrl().toString());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    try {
                        URI uri = new URI(url);
                        String scheme = uri.getScheme();

                        // A URL with no scheme makes getScheme return null. The resulting
                        // exception is swallowed below, so such links are ignored.
                        if (scheme.equals("fct")) {
                            String set = uri.getHost();

                            if (set.equals("quicq-end")) {
                                closeDialog();
                            }
                        } else {
                            NetworkUtil.openInCustomTabs(getContext(), url);
                        }

                    } catch (Exception e) {
                    }

                    // Returning true for every URL keeps the WebView on its first page. Links
                    // leave only through the branches above.
                    return true;
                }

                public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                    // HTTP authentication requests are refused, so pages that need credentials do
                    // not load.
                    handler.cancel();
                }
            });
            // Color.alpha(0) is 0, a fully transparent color, so the dialog behind shows through
            // the page background.
            webView.setBackgroundColor(Color.alpha(0));
            webView.setWebChromeClient(new CustomWebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // キャッシュクリア
            webView.clearCache(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

            // The request carries the referer headers from HtmlUtil.
            webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    public void setClickCloseListener(OnClickCloseListener listener) {
        mClickCloseListener = listener;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Without a listener this neither notifies nor dismisses, so the close button and the
     * quicq-end link then do nothing.
     */
    public void closeDialog() {
        if (mClickCloseListener != null) {
            mClickCloseListener.onClickClose();
            dismiss();
        }
    }

    public interface OnClickCloseListener {
        public void onClickClose();
    }
}
