/*
 * Last screen of the withdrawal flow, whose single button returns the user to the login screen and
 * closes the current activities.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.UnsubscribeCompletedBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;

public class UnsubscribeCompletedFragment extends BaseFragment {

    private UnsubscribeCompletedBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A recreated view reuses the existing binding, so the title and click listener are set up
        // only once per fragment instance.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.unsubscribe_completed, container, false);
        setTitle("退会");

        mBinding.completeButton.setOnClickListener(view -> {
            // LoginActivity is started before this activity finishes. The local "KEY_FINISH"
            // broadcast then lets other activities registered for that action close themselves,
            // leaving the login screen on top.
            LoginActivity.startActivity(getContext(), 0);
            getActivity().finish();
            final Intent intent = new Intent("KEY_FINISH");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        });

        return mBinding.getRoot();
    }
}
