/*
 * Shows the user's application, participation and post history page inside a WebView. The view is
 * built once per fragment instance and reused until onDestroy. The page URL comes from app
 * settings with the user's access token formatted into it. A custom WebViewClient shows or hides a
 * back button as pages load, and a custom chrome client reports missing information and receives
 * files the user picks. Request code 1001 ties the permission result to the picker launch and its
 * result, and either a chosen Uri or null goes back to the chrome client.
 */
package jp.co.velnovik.app.util;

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

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WebViewBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragmentDirections;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class ApplicationHistoryFragment extends BaseFragment implements CustomWebChromeClient.OnLackOfInformationListener {

	private WebViewBinding mBinding = null;
	private CustomWebChromeClient mCustomWebChromeClient = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setTitle("応募・参加・投稿履歴");

		// Returning the existing root keeps the loaded page and its back history when the view is
		// recreated, because mBinding lives until onDestroy.
		if (mBinding != null) {
			return mBinding.getRoot();
		}
		mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.web_view, container, false);

		// Stays disabled until a loaded page has back history.
		mBinding.previousButton.setEnabled(false);
		WebView webView = mBinding.webView;

		webView.setWebViewClient(new CustomWebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				try {
					if (mBinding != null) {
						// The same check runs on page start and on finish, so the button follows
						// history as navigation begins and again when it ends. It is enabled and
						// shown when the WebView can go back, and hidden otherwise.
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


		});

		mCustomWebChromeClient = new CustomWebChromeClient();
		mCustomWebChromeClient.setLackOfInformationListener(this);
		webView.setWebChromeClient(mCustomWebChromeClient);

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		// The cache is cleared and then disabled, so the history page is fetched from the network
		// on every load.
		webView.clearCache(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Downloads are opened in custom tabs instead of inside the WebView.
		webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
			NetworkUtil.openInCustomTabs(getContext(), url);
		});

		mBinding.previousButton.setOnClickListener(v -> {
			if (webView.canGoBack()) {
				webView.goBack();
			}
		});

		// The setting is used as a format string whose only argument is the access token.
		String historyUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("profile").get("history_url");

		try {
			// Any failure to format or load is swallowed, and in that case the controller layout
			// stays visible.
			webView.loadUrl(String.format(historyUrl, getReTSTADataManager().getUserAccessToken()), HtmlUtil.getWebViewHeaderReferer());
			mBinding.controllerLayout.setVisibility(View.GONE);
		} catch (Exception e) {
		}

		return mBinding.getRoot();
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
	public boolean onBackPressed() {
		// Always reports the back press as handled and never steps the WebView back; the previous
		// button does that.
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001) {
			// A cancelled pick, or one with no data, passes null so the chrome client's pending
			// selection is still settled.
			if (data == null || data.getData() == null) {
				mCustomWebChromeClient.setSelectedFile(null);
				return;
			}
			Uri uri = data.getData();
			mCustomWebChromeClient.setSelectedFile(new Uri[]{uri});
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1001) {
			// If permission is granted, a picker opens for any openable file with the same 1001
			// code that onActivityResult checks. If it is denied, null is passed instead.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("*/*");
				startActivityForResult(i, 1001);
			} else if (mCustomWebChromeClient != null) {
				mCustomWebChromeClient.setSelectedFile(null);
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onLackOfInformation() {
		// Logged-in users go on to edit their profile from a fetched linkage, and everyone else
		// goes to registration.
		if (getPreferences().loadIsLoggedIn()) {
			fetchLinkages();
		} else {
			showNextScreen(WebViewFragmentDirections.showRegisterInput());
		}
	}

	private void fetchLinkages() {
		ProgressDialogFragment progressDialog = new ProgressDialogFragment();
		progressDialog.setMessage("Loading...");
		progressDialog.show(getChildFragmentManager(), getClassName());

		getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
			@Override
			public void onSuccess(Linkage[] result) {
				progressDialog.dismiss();
				if (result != null && result.length != 0) {
					boolean isLoggedIn = getPreferences().loadIsLoggedIn();
					// Takes the first non-null linkage whose type is "email" when logged in, or
					// "original" when not. The login state is read again when the response
					// arrives, and a missing type counts as an empty string.
					Linkage linkage = Stream.of(result).filter(f -> {
						String authType = isLoggedIn ? "email" : "original";
						return f != null && Objects.toString(f.mLinkageType, "").equals(authType);
					}).findFirst().orElseGet(() -> null);
					// If the result is empty or nothing matches, no navigation happens. A match
					// has its JSON data parsed into a User for the profile edit screen.
					if (linkage != null) {
						showNextScreen(WebViewFragmentDirections.showEditLoginProfileFragment(new Gson().fromJson(linkage.mLinkageData, User.class)));
					}
				}
			}

			@Override
			public void onError(ApiResponse response) {
				// The dialog is dismissed on both paths, so an error only logs the response and
				// the user stays on this page.
				progressDialog.dismiss();
				Logger.error(getClassName(), Objects.toString(response, ""));
			}
		});
	}
}
