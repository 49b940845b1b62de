/*
 * Fills the event detail screen from the event in the arguments. It always reads the first data
 * record, falling back to the CMS title and body when the record has no name or body. It hides the
 * image when the record has none and adds the gallery child fragment when the event has images.
 * The link button shows only for a value FctUrlUtil accepts as a URL, and opens either the browser
 * or the in-app web view.
 */
package jp.co.velnovik.app.ui.event.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EventDetailBinding;
import jp.co.velnovik.app.network.model.Event;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.event.EventFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.ixvomex.WebViewFragment2;

/**
 * One event (argument "event"): period, title, image, text, the gallery of its images and a button
 * to its page (in-app web view, or the browser for an external site).
 */
public class EventDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        EventDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_detail, container, false);
        Event event = (Event) requireArguments().getSerializable("event");
        // The list screen passes only events with at least one data record, so index 0 exists.
        Event.EventData data = event.mCmsOther[0];
        String title = data.mName != null ? data.mName : event.mCmsTitle;
        setTitle(title);
        binding.titleText.setText(title);
        binding.dateText.setText(EventFragment.formatPeriod(data));
        binding.bodyText.setText(data.mBody != null ? data.mBody : event.mCmsBody);
        if (Objects.toString(data.mImage, "").isEmpty()) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            Glide.with(binding.imageView).load(data.mImage).into(binding.imageView);
        }
        // On re-creation the child fragment manager restores the gallery itself, so the gallery is
        // added only on the first creation.
        if (event.mCmsImage != null && event.mCmsImage.length > 0 && savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.gallery_container, EventDetailGalleryFragment.getInstance(event))
                    .commit();
        }
        String link = Objects.toString(event.mCmsLink, "");
        binding.linkButton.setVisibility(FctUrlUtil.isUrl(link) ? View.VISIBLE : View.GONE);
        binding.linkButton.setOnClickListener(view -> {
            String url = FctUrlUtil.getWebUrl(getContext(), link);
            // External addresses leave the app through ACTION_VIEW; anything else opens in the
            // in-app web view, titled like this screen.
            if (FctUrlUtil.isExternalUrl(url)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                showNextScreen(WebViewFragment2.getNavDirections(url, title, true));
            }
        });
        return binding.getRoot();
    }
}
