/*
 * Menu screen with four buttons that lead to the terms of service, the guide, the point guide and
 * the privacy policy. Three of them use navigation-graph actions from TermsListFragmentDirections.
 * The point guide instead builds a web view destination from a URL stored in the app settings. The
 * binding and its listeners are created once per fragment instance and reused until onDestroy.
 */
package jp.co.velnovik.app.ui.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TermsListBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.ixvomex.WebViewFragment2;

public class TermsListFragment extends BaseFragment {
    private TermsListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setTitle("アプリ利用ガイド");

        // A reused view keeps the listeners it already has; only the title is applied again.
        if(mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.terms_list, container, false);

        mBinding.showTermsButton.setOnClickListener(view -> {
            showNextScreen(TermsListFragmentDirections.showTermsOfService());
        });
        mBinding.showGuideButton.setOnClickListener(view -> {
            showNextScreen(TermsListFragmentDirections.showGuide());
        });
        mBinding.showPointGuideButton.setOnClickListener(view -> {
            // Read at click time, so it follows the current settings; it expects the first
            // settings entry to hold a "link" map with a "howtoSite" string.
            final String url = (String) getPreferences().loadAppSettings()[0].mApp.get("link").get("howtoSite");
            final NavDirections nd = WebViewFragment2.getNoReloadNavDirections(FctUrlUtil.getWebUrl(getContext(), url), "ポイント利用ガイド");
            showNextScreen(nd, false);
        });
        mBinding.showPrivacyPolicyButton.setOnClickListener(view -> {
            showNextScreen(TermsListFragmentDirections.showPrivacyPolicy());
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }
}
