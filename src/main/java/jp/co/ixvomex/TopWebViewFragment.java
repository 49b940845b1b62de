/*
 * Shows a URL from its navigation arguments in a WebView with JavaScript on, and fills the title
 * and optional controller bar from the same arguments. getNavDirections packs the URL, the title
 * and the two flags into a Bundle, and onCreateView and onBackPressed read it back through
 * requireArguments. Each link passes through FctUrlUtil.isExternalUrl: external URLs go to
 * NetworkUtil.openInCustomTabs and the rest load in place. The binding lives from onCreateView to
 * onDestroyView, so back handling checks it for null.
 */
package jp.co.ixvomex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;

/**
 * A web page inside LoginActivity (terms, privacy policy, guide links). External links open in
 * the browser, others load here; back walks the page history unless noControlBack.
 */
public class TopWebViewFragment extends BaseFragment {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";
    private static final String KEY_SHOULD_SHOW_BUTTON = "shouldShowButton";
    private static final String KEY_NO_CONTROL_BACK = "noControlBack";

    private WebViewBinding mBinding;

    /**
     * Back navigation walks the page history by default, because noControlBack is false.
     */
    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton) {
        return getNavDirections(url, title, shouldShowButton, false);
    }

    public static NavDirections getNavDirections(String url, String title, boolean shouldShowButton, boolean noControlBack) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_SHOULD_SHOW_BUTTON, shouldShowButton);
        args.putBoolean(KEY_NO_CONTROL_BACK, noControlBack);
        // The destination id serves as the action id, and getArguments returns this same Bundle on
        // every call.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.top_web_view_fragment;
            }

            @Override
            public Bundle getArguments() {
                return args;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Throws if the fragment was created without arguments, so it must be reached through
        // getNavDirections or an equivalent Bundle.
        Bundle args = requireArguments();
        setTitle(args.getString(KEY_TITLE));
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view, container, false);
        // A missing flag reads as false, which hides the controller bar.
        mBinding.controllerLayout.setVisibility(args.getBoolean(KEY_SHOULD_SHOW_BUTTON) ? View.VISIBLE : View.GONE);
        mBinding.previousButton.setOnClickListener(v -> mBinding.webView.goBack());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // This subclasses CustomWebViewClient so the progress bar still shows and hides around
        // each load.
        mBinding.webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (!FctUrlUtil.isExternalUrl(url)) {
                    // Returning false lets WebView load the internal URL itself in this view.
                    return false;
                }
                NetworkUtil.openInCustomTabs(getContext(), url);
                // Returning true stops WebView from also loading the external URL here.
                return true;
            }
        });
        mBinding.webView.loadUrl(args.getString(KEY_URL), HtmlUtil.getWebViewHeaderReferer());
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the press only when history control is allowed, the view still exists and there
        // is a page to return to. Otherwise it returns true so the host navigates up.
        if (!requireArguments().getBoolean(KEY_NO_CONTROL_BACK) && mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Dropped here so the binding does not hold the destroyed view tree; onBackPressed treats
        // null as having no history.
        mBinding = null;
        super.onDestroyView();
    }
}
