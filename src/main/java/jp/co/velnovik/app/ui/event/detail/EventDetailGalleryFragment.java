/*
 * Shows a CMS item's images as a three-column vertical grid and opens the paging dialog at the
 * tapped image. getInstance stores the Cms in the arguments, and onCreateView reads it back, keeps
 * it in mCms and hands a copy of its image array to the grid adapter. The adapter's click callback
 * is attached in onResume and removed in onPause, so taps reach onClickImage only while the
 * fragment is resumed.
 */
package jp.co.velnovik.app.ui.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EventDetailGalleryBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.retsta.data.Cms;

public class EventDetailGalleryFragment extends BaseFragment implements EventDetailGalleryAdapter.OnClickItemListener{

    private static final String KEY_CMS = "cms";

    private EventDetailGalleryBinding mBinding = null;
    private EventDetailGalleryAdapter mEventDetailGalleryAdapter = null;
    /**
     * Kept so onClickImage can pass the same Cms on to the dialog; it stays null when no arguments
     * or no Cms were given.
     */
    private Cms mCms = null;

    public static EventDetailGalleryFragment getInstance(Cms cms){
        EventDetailGalleryFragment fragment = new EventDetailGalleryFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CMS, cms);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Reuses the view made by the first call until onDestroy clears mBinding.
        if(mBinding != null) return mBinding.getRoot();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_gallery, container, false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(gridLayoutManager);

        mEventDetailGalleryAdapter = new EventDetailGalleryAdapter(getContext());
        mBinding.setAdapter(mEventDetailGalleryAdapter);

        if(getArguments() != null){

            mCms = (Cms) getArguments().getSerializable(KEY_CMS);
            if(mCms != null){
                mEventDetailGalleryAdapter.setItemList(new ArrayList<>(Arrays.asList(mCms.mCmsImage)));
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mEventDetailGalleryAdapter != null) mEventDetailGalleryAdapter.setOnClickItemListener(this);
    }

    @Override
    public void onPause() {
        if(mEventDetailGalleryAdapter != null) mEventDetailGalleryAdapter.setOnClickItemListener(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaches the layout manager and adapter from the binding, and removes the click
        // callback, before the binding reference is dropped.
        if(mBinding != null){
            mBinding.setLayoutManager(null);
            mBinding.setAdapter(null);
        }
        if(mEventDetailGalleryAdapter != null){
            mEventDetailGalleryAdapter.setOnClickItemListener(null);
        }
        mBinding = null;
        super.onDestroy();
    }

    @Override
    public void onClickImage(int position) {
        // The tapped image's adapter position becomes the dialog's start page, and the dialog is
        // shown through the child fragment manager with the class name as its tag.
        EventDetailGalleryDialogFragment.getInstance(mCms, position).show(getChildFragmentManager(), getClassName());
    }

}
