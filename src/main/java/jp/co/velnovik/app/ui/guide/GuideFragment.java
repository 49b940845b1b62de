/*
 * Usage-guide screen. On first view creation it builds a vertical list with transparent dividers
 * around a GuideAdapter, then asks the CMS for the Android guide entries. In the response, the
 * first map holds an "android" array whose first record carries the entries as JSON in mCmsOther,
 * and Gson turns that JSON into Guide items for the adapter. The fragment listens to the adapter
 * for link taps and sends each link either to the browser or to an in-app web view screen,
 * choosing the screen type by the host activity. Item taps are received but do nothing.
 */
package jp.co.velnovik.app.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.GuideBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.TopWebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

public class GuideFragment extends BaseFragment
        implements GuideAdapter.OnClickItemListener, GuideAdapter.OnClickLinkListener {
    private GuideBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("利用ガイド");

        // The binding outlives view recreation, so the list is built and fetched once per fragment
        // instance, not each time the view returns.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.guide, container, false);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mBinding.setLayoutManager(layoutManager);

            GuideAdapter adapter = new GuideAdapter(getContext());
            adapter.setOnClickItemListener(this);
            adapter.setOnClickLinkListener(this);
            mBinding.setAdapter(adapter);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
            // getDrawable can return null, in which case the decoration keeps its default divider.
            Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp))
                    .ifPresent(itemDecoration::setDrawable);
            mBinding.setItemDecoration(itemDecoration);

            fetchGuides();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Detaches the layout manager, adapter and decoration from the binding before dropping it.
        if (mBinding != null) {
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
            mBinding.setItemDecoration(null);
        }

        mBinding = null;

        super.onDestroy();
    }

    /**
     * 使い方ガイドの取得
     */
    private void fetchGuides() {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), this.getClassName());

        getReTSTADataManager().fetchCms(getContext(), "static", null,
                "android", "guide", null, null, new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {

                    @Override
                    public void onSuccess(List<Map<String, Cms[]>> result) {
                        progress.dismiss();

                        try {
                            // An empty result, no "android" key, an empty array, unparsable JSON
                            // or a binding already cleared by onDestroy all land in the catch. In
                            // each of these cases the error is only logged and the list stays as
                            // it was.
                            Object other = result.get(0).get("android")[0].mCmsOther;
                            List<GuideAdapter.Guide> guides = GsonUtil.fromJson(other, GsonUtil.getListType(GuideAdapter.Guide.class));
                            mBinding.getAdapter().setItemList(guides);
                        } catch (Exception e) {
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        progress.dismiss();
                        // A null error is logged as an empty string.
                        Logger.warn(getClassName(), Objects.toString(error, ""));
                    }
                });
    }

    @Override
    public void onClick(int position) {

    }

    /**
     * リンクがクリックされた時のコールバックです.
     */
    @Override
    public void onClickLink(String url) {

        // The tapped link is first turned into a web URL; an external URL goes to whatever app
        // handles ACTION_VIEW.
        String webUrl = FctUrlUtil.getWebUrl(getContext(), url);

        if (FctUrlUtil.isExternalUrl(webUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));
            startActivity(intent);
        } else if (LoginActivity.class.getName().equals(((Activity) getContext()).getClass().getName())) {
            showNextScreen(TopWebViewFragment.getNavDirections(webUrl, "アプリ利用ガイド" , true, true), false);
        } else {
            showNextScreen(WebViewFragment2.getNavDirections(webUrl, "アプリ利用ガイド" , true, true), false);
        }
    }
}
