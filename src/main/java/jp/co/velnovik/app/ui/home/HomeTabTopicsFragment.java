/*
 * Reads a category string and a HomeProgram array from its arguments and shows the home_tab_topics
 * layout. The binding is inflated once and reused until onDestroy.
 */
package jp.co.velnovik.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeTabTopicsBinding;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.ui.BaseFragment;

public class HomeTabTopicsFragment extends BaseFragment {

    public interface OnProgramCooperationListener {
        void onProgramCooperation(String category, String program);
    }

    private OnProgramCooperationListener mProgramCooperationListener;

    /**
     * These are the argument keys under which the category and the program array are read in
     * onCreateView.
     */
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_PROGRAM = "PROGRAM";

    private String mCategory;
    private HomeProgram[] mProgram;
    private List<Notice> mNoticeList = null;

    private HomeTabTopicsBinding mBinding = null;

    public HomeTabTopicsFragment() { }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {

        super.onCreateView(layoutInflater, parent, savedInstanceState);

        try {
            // The arguments are read again on every view creation. A failed cast is swallowed and
            // leaves the fields as they were.
            if (getArguments() != null) {
                mCategory = getArguments().getString(KEY_CATEGORY);
                mProgram = (HomeProgram[]) getArguments().getSerializable(KEY_PROGRAM);
            }
        } catch (Exception ignore) { }

        // Reusing the binding returns the same root view when the view is created again.
        if(mBinding == null) {

            mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.home_tab_topics, parent, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The binding is dropped only when the fragment itself is destroyed, not when its view is.
        mBinding = null;
        super.onDestroy();
    }
}
