/*
 * Loads the programme table of mCategory through the app's own service and shows it with the home
 * screen's on-air adapter. The category changes through setUrl from a parent or through the two
 * buttons. Each change sets the button images and sends a new request, and only the answer for the
 * category still chosen is shown. The binding and adapter are kept across view recreation and
 * cleared in onDestroy, which also keeps answers from being applied.
 */
package jp.co.velnovik.app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TvGuideBinding;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.home.HomeNowOnAirAdapter;
import jp.co.velnovik.app.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's programme table of a category ("tv" or "radio") from the app's API, the programme on air
 * first. Used as a page of ProgramFragment and as the tv_guide_fragment destination.
 */
public class TVGuideFragment extends BaseFragment {

    private TvGuideBinding mBinding = null;
    private HomeNowOnAirAdapter mAdapter = null;
    /**
     * Defaults to TV, so a guide opened without setUrl shows the TV table.
     */
    private String mCategory = "tv";

    /** Shows the table of the category. */
    public void setUrl(String category) {
        mCategory = category;
        // Before the view exists, only the category is stored, and onCreateView fetches it.
        if (mBinding != null) {
            fetchGuide();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only a standalone guide sets the screen title; inside ProgramFragment the parent's title
        // stays.
        if (!(getParentFragment() instanceof ProgramFragment)) {
            setTitle(getString(R.string.program_guide_title));
        }
        // A recreated view reuses the old binding, so the table is not fetched again.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.tv_guide, container, false);
        mAdapter = new HomeNowOnAirAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.buttonTv.setOnClickListener(v -> setUrl("tv"));
        mBinding.buttonRadio.setOnClickListener(v -> setUrl("radio"));
        fetchGuide();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        mAdapter = null;
        super.onDestroy();
    }

    private void fetchGuide() {
        // Copied, so the callback compares against this request's category, not whatever mCategory
        // holds later.
        String category = mCategory;
        boolean tv = "tv".equals(category);
        // Example: for "radio" the TV button shows its off image and the radio button its on
        // image; any category other than "tv" counts as radio here.
        mBinding.buttonTv.setImageResource(tv ? R.mipmap.ap_06_01_btn_tv_on : R.mipmap.ap_06_01_btn_tv_off);
        mBinding.buttonRadio.setImageResource(tv ? R.mipmap.ap_06_01_btn_radio_off : R.mipmap.ap_06_01_btn_radio_on);
        getReTSTADataManager().getService(getContext(), FctService.class, false).getHomeProgramList(category)
                .enqueue(new Callback<List<HomeProgram>>() {
                    // Retrofit gives a null body for an error status, and a destroyed fragment has
                    // no adapter; in both cases the table shown stays unchanged.
                    @Override
                    public void onResponse(@NonNull Call<List<HomeProgram>> call, @NonNull Response<List<HomeProgram>> response) {
                        // a late answer for a category no longer chosen is dropped
                        if (mAdapter != null && category.equals(mCategory) && response.body() != null) {
                            mAdapter.setItemList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<HomeProgram>> call, @NonNull Throwable t) {
                        // A failed request is only logged, and the table shown before stays.
                        Logger.warn(getClassName(), t.getMessage());
                    }
                });
    }
}
