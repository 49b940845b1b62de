/*
 * Shows the programmes of one category. The general master "program" is fetched once per binding
 * and kept in mPrograms. showPrograms filters it by the binding's filter whenever the data arrives
 * or a category button is pressed, so switching categories needs no new request. Listeners and the
 * ad pager may be set before or after the view exists. The programme listener reaches the adapter
 * in both cases, and the ad pager is read at scroll time.
 */
package jp.co.velnovik.app.ui.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramListBinding;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.AdvViewScrollListener;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * The programme master ("program") of the chosen category, TV or radio. Choosing a category
 * reports it to the category listener; a tap on a programme goes to the programme listener.
 */
public class ProgramListFragment extends BaseFragment {

    public interface OnClickCategoryListener {
        void onClickCategory(String category);
    }

    /**
     * Kept across view recreation, so returning to the screen reuses the list without fetching
     * again; cleared only in onDestroy.
     */
    private ProgramListBinding mBinding = null;
    /**
     * Null until the master answer arrives; showPrograms does nothing before that.
     */
    private Program[] mPrograms = null;
    private ViewPager mAdvView;
    private ProgramListAdapter.OnClickItemListener mOnClickProgramListener;
    private OnClickCategoryListener mOnClickCategoryListener;

    /** The ad pager hidden while the list scrolls down. */
    public void setAdvView(ViewPager advView) {
        mAdvView = advView;
    }

    public void setOnClickProgramListener(ProgramListAdapter.OnClickItemListener listener) {
        mOnClickProgramListener = listener;
        // Before the view exists, the listener is only stored, and onCreateView hands it to the
        // new adapter.
        if (mBinding != null) {
            mBinding.getAdapter().setOnClickItemListener(listener);
        }
    }

    public void setOnClickCategoryListener(OnClickCategoryListener listener) {
        mOnClickCategoryListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.program_list, container, false);
        ProgramListAdapter adapter = new ProgramListAdapter(getContext());
        adapter.setOnClickItemListener(mOnClickProgramListener);
        mBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.setAdapter(adapter);
        // Starts with TV; the binding holds the current filter that showPrograms reads.
        mBinding.setFilter("tv");
        mBinding.buttonTv.setOnClickListener(v -> selectCategory("tv"));
        mBinding.buttonRadio.setOnClickListener(v -> selectCategory("radio"));
        // The lambda reads mAdvView at scroll time, so an ad pager set after creation is still
        // used.
        mBinding.recyclerView.addOnScrollListener(new AdvViewScrollListener(() -> mAdvView));

        getReTSTADataManager().fetchGeneralMaster(getContext(), "program", Program[].class,
                new ReTSTADataManager.ApiResult<Program[]>() {
                    @Override
                    public void onSuccess(Program[] result) {
                        // A category chosen before this answer has only set the filter; this call
                        // then shows the list for whatever filter is current.
                        mPrograms = result;
                        showPrograms();
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        // On failure the list stays empty and no retry is made.
                        Logger.warn(getClassName(), String.valueOf(error));
                    }
                });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void selectCategory(String category) {
        mBinding.setFilter(category);
        showPrograms();
        // The listener is told after the list is updated, even when the category pressed was
        // already selected.
        if (mOnClickCategoryListener != null) {
            mOnClickCategoryListener.onClickCategory(category);
        }
    }

    /** The programmes whose general data category is the current filter. */
    private void showPrograms() {
        if (mBinding == null || mPrograms == null) {
            return;
        }
        String filter = mBinding.getFilter();
        // Example: with filter "radio", a programme whose general data category is "tv", or one
        // with no general data, is left out.
        mBinding.getAdapter().setItemList(Stream.of(mPrograms)
                .filter(p -> p.mGeneralData != null && filter.equals(p.mGeneralData.mCategory))
                .toList());
    }
}
