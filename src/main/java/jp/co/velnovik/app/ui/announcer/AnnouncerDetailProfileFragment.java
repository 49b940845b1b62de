/*
 * Shows an announcer's profile. The actor arrives as a Serializable argument through getInstance.
 * onCreateView loads the HTML detail text into a transparent WebView and binds the main image URL,
 * general name and kana to the layout. onDestroy clears the binding.
 */
package jp.co.velnovik.app.ui.announcer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.AnnouncerProfileBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.CustomWebChromeClient;
import jp.co.ixvomex.retsta.data.ActorMaster;

public class AnnouncerDetailProfileFragment extends BaseFragment {
    private static final String KEY_PROFILE = "profile";

    private ActorMaster mActor;
    private AnnouncerProfileBinding mBinding;
    private CustomWebChromeClient mCustomWebChromeClient;

    public static AnnouncerDetailProfileFragment getInstance(ActorMaster actor) {
        AnnouncerDetailProfileFragment fragment = new AnnouncerDetailProfileFragment();

        // 引数を渡す
        Bundle args = new Bundle();
        // putSerializable accepts ActorMaster, which means ActorMaster implements Serializable.
        args.putSerializable(KEY_PROFILE, actor);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // 引数からデータを取得
        try {
            if (getArguments() != null) {
                // If reading or casting throws, the exception is swallowed and mActor keeps its
                // earlier value.
                mActor = (ActorMaster)getArguments().getSerializable(KEY_PROFILE);
            }
        }
        catch (Exception e) {
            // EMPTY
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_profile, container, false);

        String text = mActor.mGeneralData.mText.mDetail;
        // Removes every carriage return and line feed. Example: "a\r\nb" becomes "ab".
        text = text.replaceAll("\\r|\\n|\\r\\n", "");
        // The HTML is loaded as UTF-8 text/html with about:blank as the base URL and no history
        // URL.
        mBinding.profileWebView.loadDataWithBaseURL("about:blank", text, "text/html", "utf-8", null);
        // Transparent, so the layout background shows behind the profile text.
        mBinding.profileWebView.setBackgroundColor(Color.TRANSPARENT);

        mBinding.setImageUrl(mActor.mGeneralData.mImage.mMain);
        mBinding.setName(mActor.mGeneralName);
        mBinding.setKana(mActor.mGeneralData.mName.mKana);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

}
