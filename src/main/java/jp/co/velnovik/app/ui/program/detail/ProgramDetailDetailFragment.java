/*
 * Shows a program's web page in an embedded WebView, with a back button that follows the WebView's
 * history. The Program arrives through the fragment arguments set by getInstance, and onCreateView
 * builds the view once and loads the program's site URL. The binding is kept across view
 * recreation, so page state survives until onDestroy releases it. File chooser results reach the
 * page through the saved chrome client, first via onRequestPermissionsResult and then via
 * onActivityResult, both keyed on the same request code.
 */
package jp.co.velnovik.app.ui.program.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;

/**
 * 番組詳細詳細フラグメント
 */
public class ProgramDetailDetailFragment extends BaseFragment {

	// ファイル選択のリクエストコード
	private static final int CODE_OPEN_FILE_REQUEST = 1001;

	/**
	 * Kept beyond onCreateView so a recreated view reuses the same WebView and its history; only
	 * onDestroy sets it back to null.
	 */
	private WebViewBinding mBinding;

	// 渡された番組情報
	private Program mProgram;

	/**
	 * Stored so the permission and activity result callbacks can hand the chosen file, or null for
	 * a cancelled choice, back to the page.
	 */
	private CustomWebChromeClient mCustomWebChromeClient;

	private static final String KEY_PROGRAM = "PROGRAM";

	/**
	 * インスタンスを取得します。
	 *
	 * @param program 番組情報
	 * @return インスタンス
	 */
	public static ProgramDetailDetailFragment getInstance(Program program) {
		// The program is stored as a Serializable under KEY_PROGRAM, and onCreateView reads it
		// back.
		ProgramDetailDetailFragment fragment = new ProgramDetailDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_PROGRAM, program);
		fragment.setArguments(bundle);
		return fragment;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Returning the existing root skips the setup and the URL load below, so the current page
		// and its back history stay as they were.
		if (mBinding != null) {
			return mBinding.getRoot();
		}

		if (getArguments() != null) {
			mProgram = (Program) getArguments().getSerializable(KEY_PROGRAM);
		}

		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

		// Starts disabled, and the page callbacks enable it once the WebView has history to go
		// back to.
		mBinding.previousButton.setEnabled(false);

		WebView webView = mBinding.webView;
		// Both page start and page finish check canGoBack again, so the button shows only while
		// there is history. Hiding it leaves its enabled state as it was.
		webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar) {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				try {
					// Page callbacks can still arrive after onDestroy has cleared the binding, so
					// they do nothing then.
					if (mBinding != null) {
						if (view.canGoBack()) {
							mBinding.previousButton.setEnabled(true);
							mBinding.previousButton.setVisibility(View.VISIBLE);
						} else {
							mBinding.previousButton.setVisibility(View.GONE);
						}
					}
				} catch (Exception ignore) {
				}
			}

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
				} catch (Exception ignore) {
				}
			}
		});
		mCustomWebChromeClient = new CustomWebChromeClient(mBinding.progressBar);
		webView.setWebChromeClient(mCustomWebChromeClient);

		// Downloads are not handled inside the WebView; each download URL is opened in Custom
		// Tabs.
		webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
			NetworkUtil.openInCustomTabs(getContext(), url);
		});

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setBuiltInZoomControls(true);
		// Clearing the cache and then using LOAD_NO_CACHE makes every load of this page come from
		// the network.
		webView.clearCache(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		String url = FctUrlUtil.getWebUrl(getContext(), mProgram.mGeneralData.mLink.mSite);
		// The site URL is built from the program's link data, and the extra request headers come
		// from HtmlUtil.getWebViewHeaderReferer().
		webView.loadUrl(url, HtmlUtil.getWebViewHeaderReferer());

		webView.setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
			NetworkUtil.openInCustomTabs(getContext(), url1);
		});

		// Performs the same step back as onBackPressed, and does nothing when there is no history.
		mBinding.previousButton.setOnClickListener(view -> {
			if (webView.canGoBack()) {
				webView.goBack();
			}
		});

		return mBinding.getRoot();
	}

	@Override
	public boolean onBackPressed() {
		// Returns false after stepping back inside the WebView; only when there is no history left
		// does it defer to BaseFragment.
		if (mBinding.webView.canGoBack()) {
			mBinding.webView.goBack();
			return false;
		} else {
			return  super.onBackPressed();
		}
	}

	@Override
	public void onDestroy() {
		// The listener and both clients are detached before destroy, so late callbacks cannot
		// reach this fragment. Clearing mBinding makes the page callbacks above skip their work.
		if (mBinding != null) {
			mBinding.previousButton.setOnClickListener(null);
			mBinding.webView.setWebViewClient(null);
			mBinding.webView.setWebChromeClient(null);
			mBinding.webView.destroy();
		}
		mBinding = null;
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A missing intent or missing data URI is passed on as null, which answers the page's
		// chooser as cancelled. Otherwise the single picked URI is wrapped in a one-element array.
		if (requestCode == CODE_OPEN_FILE_REQUEST) {
			if (intent == null || intent.getData() == null) {
				mCustomWebChromeClient.setSelectedFile(null);
				return;
			}
			Uri uri = intent.getData();
			mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == CODE_OPEN_FILE_REQUEST) {
			// An empty or denied grant opens nothing and answers the page's chooser as cancelled.
			// On grant, the chooser reuses the same request code so its result comes back to
			// onActivityResult.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.setType("*/*");
				startActivityForResult(intent, CODE_OPEN_FILE_REQUEST);
			} else if (mCustomWebChromeClient != null) {
				mCustomWebChromeClient.setSelectedFile(null);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
