/*
 * Shows one stamp card decoded from the Gson JSON in the "stampCardJson" argument: its stamps, how
 * many remain or that it is complete, the expiry from its master, and a coupon button only when it
 * is complete. It compares the card's stamp count with the count stored for that card id at the
 * last display. If the count grew, a dialog shows the number of new stamps, and then the current
 * count is stored.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.gson.Gson;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.StampCardBinding;
import jp.co.velnovik.app.databinding.StampCardPushBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;

/**
 * スタンプカード画面: the card passed as JSON ("stampCardJson"). Stamps pushed since the card was last
 * shown are announced on stamp_card_push; a completed card offers the store coupons.
 */
public class StampCardFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        StampCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.stamp_card, container, false);
        StampCard card = new Gson().fromJson(requireArguments().getString("stampCardJson"), StampCard.class);
        StampCardMaster master = StampCardListAdapter.findMaster(getContext(), card);
        // A card counts as complete when mStampCount reaches mStampMax, including counts above the
        // max.
        boolean isComplete = card.mStampCount >= card.mStampMax;

        setTitle(master != null ? master.mStampCardName : "");
        binding.stampView.setStampCard(card);
        binding.remaining.setText(isComplete ? getString(R.string.stampcard_completed)
                : getString(R.string.stampcard_remaining, card.mStampMax - card.mStampCount));
        if (master != null) {
            binding.expirationDate.setText(getString(R.string.stampcard_expiration, master.mEndDt));
        }
        binding.showStoreCouponButton.setVisibility(isComplete ? View.VISIBLE : View.GONE);
        binding.showStoreCouponButton.setOnClickListener(v -> showNextScreen(new ActionOnlyNavDirections(R.id.show_coupon_list)));

        // The count last shown is kept per card, so each new stamp is announced once.
        String key = "stamp_card_shown_count_" + card.mId;
        Object shown = getPreferences().loadPreferences(key, String.class);
        // On the first view no value is stored, so 0 is used and a card with 4 stamps announces 4.
        // If the count dropped, pushed is negative and nothing shows.
        int pushed = card.mStampCount - (shown == null ? 0 : Integer.parseInt((String) shown));
        if (pushed > 0) {
            showPush(inflater, pushed, isComplete);
        }
        // Stored on every view, so reopening the card without new stamps announces nothing.
        getPreferences().savePreference(key, String.valueOf(card.mStampCount));
        return binding.getRoot();
    }

    private void showPush(LayoutInflater inflater, int pushed, boolean isComplete) {
        Dialog dialog = new Dialog(requireContext());
        StampCardPushBinding push = DataBindingUtil.inflate(inflater, R.layout.stamp_card_push, null, false);
        push.pushImage.setImageResource(isComplete ? R.mipmap.stamp_complete : R.mipmap.stamp_get);
        push.pushMessage.setText(isComplete ? getString(R.string.stampcard_completed) : getString(R.string.stampcard_pushed, pushed));
        // Tapping anywhere on the dialog's content closes it.
        push.getRoot().setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(push.getRoot());
        dialog.show();
    }
}
