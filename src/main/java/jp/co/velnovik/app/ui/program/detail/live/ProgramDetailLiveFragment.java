/*
 * Builds one row per enquete, quiz or prize URL of a programme and passes each row's button tap to
 * a listener. The URL list can arrive before or after the view exists. setPUrl and onCreateView
 * both call showRows, which draws only once both the binding and the list are present, so
 * whichever call comes second does the drawing.
 */
package jp.co.velnovik.app.ui.program.detail.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramDetailEnqueteBinding;
import jp.co.velnovik.app.databinding.ProgramDetailLiveBinding;
import jp.co.velnovik.app.network.model.FctProgramUrl;
import jp.co.velnovik.app.ui.BaseFragment;

/**
 * The programme's tie-ins (enquete, quiz, prize): one row each with its title and a button that
 * is reported to the button listener.
 */
public class ProgramDetailLiveFragment extends BaseFragment {

    /**
     * Receives the FctProgramUrl of the tapped row. A tap made while no listener is set is
     * ignored.
     */
    public interface OnClickButtonListener {
        void onClickLiveButton(FctProgramUrl fctProgramUrl);
    }

    /**
     * Argument key under which getInstance stores the programme id in the fragment's arguments.
     */
    private static final String KEY_PROGRAM_ID = "PROGRAM_ID";

    private ProgramDetailLiveBinding mBinding = null;
    /**
     * Null until setPUrl is called, and showRows draws nothing while it is null.
     */
    private List<FctProgramUrl> mPUrl = null;
    private OnClickButtonListener mOnClickButtonListener;

    /**
     * The id goes into the arguments Bundle, so it is restored with the fragment when the system
     * recreates it.
     */
    public static ProgramDetailLiveFragment getInstance(String programId) {
        ProgramDetailLiveFragment fragment = new ProgramDetailLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROGRAM_ID, programId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnClickButtonListener(OnClickButtonListener listener) {
        mOnClickButtonListener = listener;
    }

    /** The programme's URL list; entries of other types are left out. */
    public void setPUrl(List<FctProgramUrl> pUrl) {
        // The list is stored before drawing so that onCreateView can draw it later if the view
        // does not exist yet. A second call replaces all rows.
        mPUrl = pUrl;
        showRows();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated once and kept until onDestroy, so a re-created view reuses the
        // same rows instead of rebuilding them.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail_live, container, false);
            showRows();
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void showRows() {
        if (mBinding == null || mPUrl == null) {
            return;
        }
        // Clearing first means a repeated setPUrl redraws instead of appending duplicate rows.
        mBinding.liveList.removeAllViews();
        for (FctProgramUrl pUrl : mPUrl) {
            int label;
            // String.valueOf turns a null type into "null", which falls to default instead of
            // throwing in the switch. Unknown types hit continue and add no row, so types
            // [enquete, video, prize] give two rows.
            switch (String.valueOf(pUrl.mType)) {
                case "enquete":
                    label = R.string.program_live_enquete;
                    break;
                case "quiz":
                    label = R.string.program_live_quiz;
                    break;
                case "prize":
                    label = R.string.program_live_prize;
                    break;
                default:
                    continue;
            }
            // With attachToParent true the row is added to liveList during inflation, so no
            // addView is needed.
            ProgramDetailEnqueteBinding row = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.program_detail_enquete, mBinding.liveList, true);
            row.title.setText(pUrl.mTitle);
            row.entryButton.setText(label);
            // The lambda captures this row's pUrl and reads the listener at tap time, so a
            // listener set after drawing still gets the taps.
            row.entryButton.setOnClickListener(v -> {
                if (mOnClickButtonListener != null) {
                    mOnClickButtonListener.onClickLiveButton(pUrl);
                }
            });
        }
    }
}
