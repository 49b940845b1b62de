/*
 * Point-usage guide screen. On first view creation it asks the CMS for the Android "point_guide"
 * record and renders that record's HTML body in a WebView. Before loading, it installs a
 * WebViewClient that intercepts every navigation the page starts and sends each URL either to
 * Custom Tabs or to the in-app WebViewFragment2 screen, so the WebView itself only shows the CMS
 * HTML. The binding is inflated once and kept until onDestroy.
 */
package jp.co.velnovik.app.ui.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.PointGuideBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class PointGuideFragment extends BaseFragment {
    private PointGuideBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("ポイント利用ガイド");

        // Fetching only when the binding is first created means that returning to this fragment
        // reuses the page already loaded instead of requesting it again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.point_guide, container, false);
            fetchPointGuide();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    /**
     * ポイント利用ガイドの取得
     */
    private void fetchPointGuide() {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), this.getClassName());

        getReTSTADataManager().fetchCms(getContext(), "static", null,
                "android", "point_guide", null, null, new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {

                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        progress.dismiss();

                        try {
                            // Takes the first record under "android" in the first result map; an
                            // empty result or a missing key throws and is logged below.
                            Cms cms = result.get(0).get("android")[0];

                            // 外部URLはブラウザで、それ以外はアプリ内のWebView画面で開く
                            mBinding.webView.setWebViewClient(new CustomWebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                    // The request-based overload delegates to the String overload,
                                    // so both callbacks share one routing path.
                                    return shouldOverrideUrlLoading(view, request.getUrl().toString());
                                }

                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                    String webUrl = FctUrlUtil.getWebUrl(getContext(), url);

                                    if ( FctUrlUtil.isExternalUrl(webUrl) ) {
                                        NetworkUtil.openInCustomTabs(getContext(), webUrl);
                                    }
                                    else {
                                        NavDirections directions = WebViewFragment2.getNavDirections(webUrl, "ポイント利用ガイド", true);
                                        showNextScreen(directions, false);
                                    }

                                    // Returning true in both branches tells the WebView not to
                                    // load the URL itself.
                                    return true;
                                }
                            });

                            String body = cms.mCmsBody;
                            // Every carriage return and line feed is removed; a CRLF pair is
                            // matched as a lone \r and then a lone \n, so it also disappears. The
                            // token is inserted as is, without the URL encoding the guide list
                            // applies.
                            body = body.replaceAll("\\r|\\n|\\r\\n", "")
                                    .replace("{access_token}", getReTSTADataManager().getUserAccessToken());
                            // The body is loaded as UTF-8 HTML with about:blank as its base, so
                            // any relative link resolves against about:blank.
                            mBinding.webView.loadDataWithBaseURL("about:blank", body, "text/html", "utf-8", null);
                            mBinding.webView.setBackgroundColor(Color.WHITE);
                        } catch (Exception e) {
                            // A null body or a missing record ends up here and is only logged,
                            // leaving the WebView blank.
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        progress.dismiss();
                        Logger.warn(getClassName(), Objects.toString(error, ""));
                    }
                });
    }
}
