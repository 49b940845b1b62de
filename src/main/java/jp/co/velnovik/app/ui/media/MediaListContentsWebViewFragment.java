/*
 * Loads the single URL passed in the arguments into a web view with JavaScript on and caching off,
 * plus a back button that steps through the page history. A VideoEnabledWebChromeClient is built
 * with the page layout and the activity's video_layout, and its fullscreen callback sets or clears
 * the window's fullscreen and keep-screen-on flags. Download requests are handed to
 * NetworkUtil.openInCustomTabs. The web view is paused and resumed with the fragment and is
 * detached and destroyed in onDestroy.
 */
package jp.co.velnovik.app.ui.media;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CustomWebViewBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;

public class MediaListContentsWebViewFragment extends BaseFragment {

	private static final String KEY_URL = "URL";
	private String mUrl;

	private CustomWebViewBinding mBinding = null;
    private Activity mActivity;

    public MediaListContentsWebViewFragment() {
    }


    /**
	 * インスタンス取得メソッド
	 * @return	自クラスのインスタンス
	 */
	public static MediaListContentsWebViewFragment getInstance(String url) {
		MediaListContentsWebViewFragment fragment = new MediaListContentsWebViewFragment();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_URL, url);
		fragment.setArguments(bundle);
		return fragment;
	}
	private CustomWebChromeClient mCustomWebChromeClient = null;
	private VideoEnabledWebChromeClient webChromeClient;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// An existing binding is reused, so the views survive a second onCreateView call.
		if (mBinding == null) {
			mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_web_view, container, false);
		}
		mActivity = getActivity();
		// If any setup step throws, the remaining steps are skipped without notice and the partly
		// configured root view is still returned.
		try {
			if (getArguments() != null) {
				mUrl = getArguments().getString(KEY_URL);


				mBinding.previousButton.setEnabled(false);

				final WebView webView = this.mBinding.webView;

				RelativeLayout nonVideoLayout = this.mBinding.nonVideoLayout;

				// The video container is looked up in the host activity's layout, not in this
				// fragment's binding.
				ViewGroup videoLayout = MediaListContentsWebViewFragment.this.getActivity().findViewById(R.id.video_layout);
				webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, null, this.mBinding.webView, mActivity)
				{

					// The empty override replaces the base client's progress handling with
					// nothing.
					@Override
					public void onProgressChanged(WebView view, int newProgress) {
					}
				};
				webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
					@Override
					public void toggledFullscreen(boolean fullscreen) {
						if (fullscreen) {
							android.view.WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
							// Flags are added with OR and removed with AND-NOT, so other window
							// flags are kept in both directions.
							attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
							attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
							mActivity.getWindow().setAttributes(attrs);
							mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

						} else {

							android.view.WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
							attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
							attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
							mActivity.getWindow().setAttributes(attrs);
							mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

						}

					}
				});

				this.mBinding.webView.setWebChromeClient(webChromeClient);
				this.mBinding.webView.setWebViewClient(new CustomWebViewClient(this.mBinding.progressBar));

				webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
				// Clearing the cache and using LOAD_NO_CACHE makes each load fetch from the
				// network.
				webView.clearCache(true);

				webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

				webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
					NetworkUtil.openInCustomTabs(getContext(), url);
				});

				this.mBinding.previousButton.setOnClickListener(v -> {
					if (webView.canGoBack()) {
						webView.goBack();
					}
				});

				// The request carries the header map from HtmlUtil.getWebViewHeaderReferer.
				webView.loadUrl(mUrl, HtmlUtil.getWebViewHeaderReferer());

                // The controller bar is shown only after setup has run through without an
                // exception.
                mBinding.controllerLayout.setVisibility(View.VISIBLE);
			}
		} catch (Exception ignored) {
			// do nothing
		}

		return mBinding.getRoot();
	}

	/**
	 * 戻るボタン押下時の処理
	 */
	@Override
	public boolean onBackPressed() {
		// Returns false after stepping back in web history; only when there is no history is the
		// press passed to the base fragment.
		if (mBinding.webView.canGoBack()) {
			mBinding.webView.goBack();
			return false;
		}

		return super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBinding != null) {
			mBinding.webView.onResume();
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
			// Leaves fullscreen video, so its window flags do not outlive this page.
			if (webChromeClient != null) {
				webChromeClient.onHideCustomView();
			}
			mBinding.previousButton.setOnClickListener(null);
			// Clients are detached before destroy so no callback reaches this fragment after the
			// web view is released.
			mBinding.webView.setWebViewClient(null);
			mBinding.webView.setWebChromeClient(null);
			mBinding.webView.destroy();
		}
		mBinding = null;
		super.onDestroy();
	}
}
