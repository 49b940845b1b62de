/*
 * Shows favourite programmes in a vertical list through FavoriteAdapter and passes taps to a
 * listener supplied from outside. The listener may be set before or after the view exists. It is
 * stored in a field that onCreateView gives to the new adapter, and setOnClickItemListener also
 * updates an adapter that already exists.
 */
package jp.co.velnovik.app.ui.mypage.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.FavoriteBinding;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * My page list of favourite programmes; a tap is passed to the listener set by the host.
 */
public class FavoriteFragment extends BaseFragment {

    private FavoriteBinding mBinding = null;
    private FavoriteAdapter mAdapter = null;
    private FavoriteAdapter.OnClickItemListener mOnClickItemListener = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding and adapter are made only once; later view creations reuse them, so the
        // listener stays attached.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.favorite, container, false);
        mAdapter = new FavoriteAdapter(getContext());
        // Carries a listener set before the view existed over to the new adapter.
        mAdapter.setOnClickItemListener(mOnClickItemListener);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    public void setOnClickItemListener(@Nullable FavoriteAdapter.OnClickItemListener listener) {
        mOnClickItemListener = listener;
        // Before onCreateView there is no adapter yet, and the stored field covers that case.
        if (mAdapter != null) {
            mAdapter.setOnClickItemListener(listener);
        }
    }
}
