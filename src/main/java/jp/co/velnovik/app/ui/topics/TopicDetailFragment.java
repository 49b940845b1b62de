/*
 * Renders a news item from its serialized Cms argument and sends link taps through openLink. The
 * inflated binding is kept in mBinding when the view is recreated, so coming back from the browser
 * screen returns the same view without loading it again. mBinding is cleared only in onDestroy.
 */
package jp.co.velnovik.app.ui.topics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TopicsDetailBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.MutableLinkMovementMethod;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.data.Cms;

/**
 * One news item (argument "topic"): image, date, title and body. Links in the body and the item's
 * own link open in the in-app browser for the station's sites and in Custom Tabs otherwise.
 */
public class TopicDetailFragment extends BaseFragment {

    private TopicsDetailBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title comes from the language resource and is set on every creation, including when
        // the cached view is reused.
        setTitle(getLanguageResource("7_1_topics", "header"));
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.topics_detail, container, false);
        Cms topic = (Cms) getArguments().getSerializable("topic");

        mBinding.title.setText(topic.mCmsTitle);
        // A timestamp of the form yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd HH:mm, with the seconds
        // dropped; text of any other shape is left as is, and a null issue time shows as empty.
        mBinding.period.setText(Objects.toString(topic.mIssueDt, "")
                .replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}:\\d{2}):\\d{2}$", "$1.$2.$3 $4"));
        mBinding.body.setText(HtmlUtil.fromHtml(topic.mCmsBody));
        MutableLinkMovementMethod movementMethod = MutableLinkMovementMethod.getInstance();
        // Link taps in the body pass the item's title to the browser screen, just as the link
        // button does.
        movementMethod.setOnUrlClickListener((view, uri) -> openLink(uri.toString(), topic.mCmsTitle));
        mBinding.body.setMovementMethod(movementMethod);

        // Only the first image is used, and only when its URL is set; otherwise, and while the
        // image loads, the no-image picture shows.
        if (topic.mCmsImage != null && topic.mCmsImage.length > 0 && topic.mCmsImage[0].mUrl != null) {
            Glide.with(this).load(topic.mCmsImage[0].mUrl).placeholder(R.mipmap.ap_07_001_no_image)
                    .into(mBinding.thumbnail);
        } else {
            mBinding.thumbnail.setImageResource(R.mipmap.ap_07_001_no_image);
        }

        // Null and empty links are treated alike: either one hides the button.
        if (TextUtils.isEmpty(topic.mCmsLink)) {
            mBinding.linkButton.setVisibility(View.GONE);
        } else {
            mBinding.linkButton.setOnClickListener(v -> openLink(topic.mCmsLink, topic.mCmsTitle));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void openLink(String url, String title) {
        // isExternalUrl picks the target; for the in-app browser, getWebUrl converts the URL
        // first.
        if (FctUrlUtil.isExternalUrl(url)) {
            NetworkUtil.openInCustomTabs(getContext(), url);
        } else {
            showNextScreen(WebViewFragment2.getNavDirections(FctUrlUtil.getWebUrl(getContext(), url), title));
        }
    }
}
