/*
 * Shows the privacy policy as HTML in a web view, fetching it from the CMS once per fragment
 * instance. onCreateView inflates the binding on its first call and starts fetchTermTexts, which
 * shows a progress dialog and requests the published "privacypolicy" content for android. The
 * success callback takes the first Cms under the "android" key, installs a link handler and loads
 * the cleaned body. The binding field is shared by the lifecycle methods and the asynchronous
 * callback, and onDestroy clears it so a late response is dropped.
 */
package jp.co.velnovik.app.ui.terms;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Map;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TermsPageBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.TopWebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class PrivacyPolicyFragment extends BaseFragment {
    /**
     * Survives view destruction, so a return visit from the back stack reuses the same view
     * without fetching again; it is null only before the first inflation and after onDestroy.
     */
    private TermsPageBinding mBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Set before the early return so the title is applied on every view creation, including
        // reuse.
        setTitle(getLanguageResource("18_2_privacy_policy", "header"));

        if(mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.terms_page, container, false);

        fetchTermTexts();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing here lets the pending fetch callback see that the fragment is gone and skip the
        // web view.
        mBinding = null;

        super.onDestroy();
    }

    private void fetchTermTexts() {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.show(getChildFragmentManager(), getClassName());

        getReTSTADataManager().fetchCms(getContext(), "terms", null, "android", "privacypolicy", null, "publish",
                new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> cmsDataList) {
                        // Dismissed before the binding check so the dialog closes even after the
                        // fragment has been destroyed.
                        progressDialog.dismiss();

                        if(mBinding == null) {
                            return;
                        }

                        // A null list gives an empty stream; every map with a non-empty "android"
                        // array loads its first Cms, so if several maps match, the last one loaded
                        // stays on screen.
                        Stream.ofNullable(cmsDataList).forEach(map ->
                                Optional.ofNullable(map.get("android"))
                                .ifPresent(data -> {
                                    if(data != null && data.length > 0) {
                                        HtmlUtil.fromHtml(data[0].mCmsBody);

                                        // Links tapped in the page are routed by the app instead
                                        // of being followed by the web view.
                                        mBinding.webView.setWebViewClient(new CustomWebViewClient() {
                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                                // Newer WebView versions call this overload;
                                                // forwarding the URL string keeps one routing rule
                                                // for both.
                                                return shouldOverrideUrlLoading(view, request.getUrl().toString());
                                            }

                                            @Override
                                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                final String webUrl = FctUrlUtil.getWebUrl(getContext(), url);

                                                // External URLs open in Custom Tabs; other URLs open
                                                // an in-app web view screen titled with the privacy
                                                // policy header, and the screen type depends on
                                                // whether the host activity is MainActivity.
                                                if (FctUrlUtil.isExternalUrl(webUrl)) {
                                                    NetworkUtil.openInCustomTabs(getContext(), webUrl);
                                                }
                                                else if(getActivity() instanceof MainActivity) {
                                                    final NavDirections directions = WebViewFragment2.getNavDirections(webUrl, getLanguageResource("18_2_privacy_policy", "header"), true);
                                                    showNextScreen(directions, false);
                                                }
                                                else {
                                                    final NavDirections directions = TopWebViewFragment.getNavDirections(webUrl, getLanguageResource("18_2_privacy_policy", "header"), true);
                                                    showNextScreen(directions, false);
                                                }

                                                // Returning true for every URL keeps the web view
                                                // from navigating itself, so the policy page stays
                                                // loaded.
                                                return true;
                                            }
                                        });
                                        // Removes every carriage return and line feed, then puts
                                        // the current user access token in place of each
                                        // "{access_token}" placeholder.
                                        String text = data[0].mCmsBody.replaceAll("\\r|\\n|\\r\\n", "").replace("{access_token}", getReTSTADataManager().getUserAccessToken());
                                        // Loaded as inline HTML with about:blank as the base URL
                                        // and no history URL, so relative links resolve against
                                        // about:blank.
                                        mBinding.webView.loadDataWithBaseURL("about:blank", text, "text/html", "utf-8", null);
                                        // A transparent background lets the layout behind the web
                                        // view show through.
                                        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
                                    }
                                }));
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // On failure only the dialog closes; the web view stays empty and no retry
                        // is made.
                        progressDialog.dismiss();
                    }
                });
    }
}
