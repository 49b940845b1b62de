/*
 * Shows one Notice in the notice_detail layout. Callers build the navigation with
 * getNavDirections, which puts the notice into the arguments under "notice". onCreateView reads it
 * back from that key and hands it to the binding, so both sides must keep the same key.
 */
package jp.co.velnovik.app.ui.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.NoticeDetailBinding;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * One notice or message without a link: title, date and body.
 */
public class NoticeDetailFragment extends BaseFragment {

    public static NavDirections getNavDirections(Notice notice) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("notice", notice);
        return new NavDirections() {
            @Override
            public int getActionId() {
                // The action id is the destination id itself, so navigating with these directions
                // goes straight to this screen without a declared action.
                return R.id.notice_detail_fragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("お知らせ");
        NoticeDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.notice_detail, container, false);
        // requireArguments throws when the fragment was opened without arguments, so this screen
        // must be reached through getNavDirections.
        binding.setNotice((Notice) requireArguments().getSerializable("notice"));
        return binding.getRoot();
    }
}
