/*
 * Shows the programme's message form in a web view. getInstance stores the form URL in the
 * arguments. The first onCreateView resolves that URL through FctUrlUtil and loads it with the
 * headers from HtmlUtil. The binding and its web view are kept until onDestroy, which destroys the
 * web view.
 */
package jp.co.velnovik.app.ui.program.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramDetailMessageBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.ixvomex.CustomWebViewClient;

/**
 * The programme's message form: the form URL in a web view.
 */
public class ProgramDetailMessageFragment extends BaseFragment {

    /**
     * The argument key shared by getInstance and onCreateView.
     */
    private static final String KEY_FORM_URL = "FORM_URL";

    private ProgramDetailMessageBinding mBinding = null;

    public static ProgramDetailMessageFragment getInstance(String formUrl) {
        ProgramDetailMessageFragment fragment = new ProgramDetailMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FORM_URL, formUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Built once, so a recreated view reuses the loaded page instead of loading the form
        // again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_message, container, false);
            mBinding.webView.setWebViewClient(new CustomWebViewClient(mBinding.progressBar));
            // JavaScript is turned on for the form page, and the lint warning about it is
            // suppressed on this method.
            mBinding.webView.getSettings().setJavaScriptEnabled(true);
            // getArguments is used without a null check, so the fragment must be created through
            // getInstance.
            mBinding.webView.loadUrl(FctUrlUtil.getWebUrl(getContext(), getArguments().getString(KEY_FORM_URL)),
                    HtmlUtil.getWebViewHeaderReferer());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mBinding != null) {
            // The binding keeps the web view alive across view recreation, so it is destroyed
            // here, when the fragment itself ends.
            mBinding.webView.destroy();
        }
        mBinding = null;
        super.onDestroy();
    }
}
