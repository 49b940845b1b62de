/*
 * Fragment that inflates a two-column grid once and keeps the binding across view recreations. It
 * fills the grid from the "announcer" general master when displayAnnouncerList is called. Item
 * taps come back through the adapter's listener and navigate with the tapped ActorMaster as the
 * argument. The footer banner is supplied later through setAdvView and is read only at scroll time
 * by the scroll listener.
 */
package jp.co.velnovik.app.ui.announcer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.AnnouncerListBinding;
import jp.co.velnovik.app.ui.AdvViewScrollListener;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Home tab "announcer": a two-column grid of the announcer master. A tap opens the announcer's
 * detail (blog and profile pages).
 */
public class AnnouncerListFragment extends BaseFragment implements AnnouncerListAdapter.OnClickItemListener {

    private AnnouncerListBinding mBinding = null;
    private AnnouncerListAdapter mAdapter;
    private ViewPager mAdvView;

    /** The footer banners slide away while the grid scrolls down and come back when it scrolls up. */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A binding kept from an earlier onCreateView is reused, so the adapter, its items and the
        // scroll listener are not built twice. The binding is dropped only in onDestroy.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_list, container, false);
        mAdapter = new AnnouncerListAdapter(getContext());
        mAdapter.setOnClickItemListener(this);
        mBinding.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new AdvViewScrollListener(() -> mAdvView));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /** Called when the tab is selected: loads the announcer master again. */
    public void displayAnnouncerList() {
        // Before the first onCreateView, or after onDestroy, there is no grid to fill, so no
        // request is made.
        if (mBinding == null) {
            return;
        }
        getReTSTADataManager().fetchGeneralMaster(getContext(), "announcer", ActorMaster[].class,
                new ReTSTADataManager.ApiResult<ActorMaster[]>() {
                    @Override
                    public void onSuccess(ActorMaster[] result) {
                        // Arrays.asList wraps the array without copying, so the adapter gets a
                        // fixed-size list backed by the result.
                        mAdapter.setItemList(Arrays.asList(result));
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // Errors are only logged, and the grid keeps whatever it showed before.
                        Logger.warn(getClassName(), Objects.toString(error, ""));
                    }
                });
    }

    @Override
    public void onClickAnnouncer(ActorMaster announcer) {
        // Navigates with the tapped announcer as the "actor" argument.
        showNextScreen(AnnouncerListFragmentDirections.showAnnouncerDetailFragment(announcer));
    }
}
