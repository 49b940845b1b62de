/*
 * Toggles an optional progress bar around page loads: onPageStarted shows it and onPageFinished
 * hides it, each after the superclass call. With no bar, both callbacks only delegate to
 * WebViewClient.
 */
package jp.co.ixvomex;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * WebViewClient that shows the given progress bar, if any, while a page loads.
 */
public class CustomWebViewClient extends WebViewClient {
    /**
     * May be null; each callback checks for it before touching the bar.
     */
    private final ProgressBar mProgressBar;

    public CustomWebViewClient() {
        this(null);
    }

    public CustomWebViewClient(@Nullable ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Subclasses that override onPageFinished, as WebViewFragment3 does, must call super here
        // or the bar stays visible after the load.
        super.onPageFinished(view, url);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
