/*
 * Builds the tutorial dialog's view. One pager page is inflated for each entry of a string array
 * resource, and every page is added to a single pager adapter before that adapter is set on the
 * pager. The close button dismisses the dialog.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.StampCardTutorialDialogBinding;
import jp.co.velnovik.app.databinding.StampCardTutorialDialogPageBinding;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.view.CustomPagerAdapter;

/**
 * スタンプカードの使い方: swipeable pages explaining stamp and QR cards, and a close button.
 */
public class StampCardTutorialDialogFragment extends CustomDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is discarded; the data-binding root inflated below is what the
        // dialog shows.
        super.onCreateView(inflater, container, savedInstanceState);
        StampCardTutorialDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.stamp_card_tutorial_dialog, container, false);
        CustomPagerAdapter<View> adapter = new CustomPagerAdapter<>(getContext());
        // The page count follows the array length, so an empty array leaves the pager with no
        // pages while the close button still works.
        for (String text : getResources().getStringArray(R.array.stampcard_tutorial_pages)) {
            // The pager is passed as parent only so the page gets its layout parameters; attach
            // stays false because the adapter, not the inflater, adds the page to the pager.
            StampCardTutorialDialogPageBinding page = DataBindingUtil.inflate(inflater, R.layout.stamp_card_tutorial_dialog_page, binding.viewPager, false);
            page.text.setText(text);
            adapter.addView(page.getRoot());
        }
        binding.viewPager.setAdapter(adapter);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
