package jp.co.velnovik.app.ui.mypage.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EditGuestProfileBinding;

/**
 * The guest's profile editor: the same form and rules as the member's, kept in the "original"
 * linkage, without SNS accounts or withdrawal.
 */
public class EditGuestProfileFragment extends EditLoginProfileFragment {

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        EditGuestProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.edit_guest_profile, container, false);
        mProfileBinding = binding.userProfile;
        mSaveButton = binding.saveButton;
        return binding.getRoot();
    }

    @Override
    protected String getLinkageType() {
        return "original";
    }
}
