/*
 * Builds the coupon tutorial dialog: one pager page for each string in the coupon_tutorial_pages
 * array, in array order, and a close button that dismisses the dialog.
 */
package jp.co.velnovik.app.ui.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.CouponTutorialDialogBinding;
import jp.co.velnovik.app.databinding.CouponTutorialDialogPageBinding;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.view.CustomPagerAdapter;

/**
 * Coupon tutorial: swipeable pages on how to use coupons, and a close button.
 */
public class CouponTutorialDialogFragment extends CustomDialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CouponTutorialDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.coupon_tutorial_dialog, container, false);
        CustomPagerAdapter<View> adapter = new CustomPagerAdapter<>(getContext());
        // An empty string array gives a pager with no pages.
        for (String text : getResources().getStringArray(R.array.coupon_tutorial_pages)) {
            // Inflated without attaching, because the pager adapter adds each page view itself.
            CouponTutorialDialogPageBinding page = DataBindingUtil.inflate(inflater, R.layout.coupon_tutorial_dialog_page, binding.viewPager, false);
            page.text.setText(text);
            adapter.addView(page.getRoot());
        }
        binding.viewPager.setAdapter(adapter);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
