/*
 * First withdrawal screen. Checking the consent box enables the button that moves on to the
 * confirmation screen, and cancel pops the back stack through MainActivity. The binding is kept
 * across view recreation, so listeners and the title are set only on the first onCreateView.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.UnsubscribeBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;

public class UnsubscribeFragment extends BaseFragment {

    private UnsubscribeBinding mBinding = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        setTitle("退会");

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe, container, false);

        mBinding.showConfirmButton.setOnClickListener(view ->
                showNextScreen(UnsubscribeFragmentDirections.showUnsubscribeConfirmFragment()));

        // Reacts to clicks rather than checked-state changes, so a state set from code does not
        // update the button until the next click.
        mBinding.checkBoxConsent.setOnClickListener(v -> {
            onCheckBoxClicked();
        });

        mBinding.cancelButton.setOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            // Cancel does nothing unless the host activity is a MainActivity.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).popBackStack();
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Copies the checkbox state onto the confirm button: checked enables it, unchecked disables
     * it.
     */
    public void onCheckBoxClicked() {
        if (mBinding.checkBoxConsent.isChecked()) {
            mBinding.showConfirmButton.setEnabled(true);
        } else {
            mBinding.showConfirmButton.setEnabled(false);
        }
    }
}
