/*
 * Shows a dialog that pages through a CMS item's images, one pager page per image, starting at a
 * chosen index. getInstance packs the image list and start index into the arguments, and
 * onCreateView unpacks them, inflating one item binding per non-null image with its URL and
 * comment and adding it to the pager adapter. The close button dismisses the dialog, and the left
 * and right buttons step the pager one page within its bounds.
 */
package jp.co.velnovik.app.ui.event.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.EventDetailGalleryDialogBinding;
import jp.co.velnovik.app.databinding.EventDetailGalleryDialogItemBinding;
import jp.co.ixvomex.fragment.CustomDialogFragment;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomPagerAdapter;

public class EventDetailGalleryDialogFragment extends CustomDialogFragment {

    /**
     * KEY_INDEX is written with putSerializable and read back with getInt, which works because the
     * int is boxed into an Integer.
     */
    private static final String KEY_IMAGE_LIST = "IMAGE_LIST";
    private static final String KEY_INDEX = "INDEX";

    private EventDetailGalleryDialogBinding mBinding = null;
    private CustomPagerAdapter<View> mPagerAdapter = null;

    public static EventDetailGalleryDialogFragment getInstance(Cms cms, int index){
        EventDetailGalleryDialogFragment fragment = new EventDetailGalleryDialogFragment();
        Bundle args = new Bundle();
        // The image array is copied into an ArrayList so the whole list goes into the Bundle as
        // one serializable value; cms must not be null here.
        args.putSerializable(KEY_IMAGE_LIST, new ArrayList<>(Arrays.asList(cms.mCmsImage)));
        args.putSerializable(KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Once inflated, the same view is returned on later calls until onDestroy clears the
        // binding.
        if(mBinding != null) return mBinding.getRoot();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_gallery_dialog, container, false);

        mPagerAdapter = (mPagerAdapter == null) ? new CustomPagerAdapter<>(getContext()) : mPagerAdapter;
        mBinding.viewPager.setAdapter(mPagerAdapter);

        if(getArguments() != null){

            // One pager page per gallery image.
            //noinspection unchecked
            List<Cms.Image> images = (List<Cms.Image>) getArguments().getSerializable(KEY_IMAGE_LIST);
            int index = getArguments().getInt(KEY_INDEX);

            if(images != null){
                for(Cms.Image image : images){
                    // Null entries get no page, and the start index is checked against the pages
                    // built, not the list: images [null, A, B] with index 2 give two pages, and
                    // the pager stays on page 0.
                    if(image == null) continue;

                    EventDetailGalleryDialogItemBinding bind = DataBindingUtil.inflate(
                            inflater, R.layout.event_detail_gallery_dialog_item, container, false);
                    bind.setImageUrl(image.mUrl);
                    bind.setComment(image.mComment);

                    mPagerAdapter.addView(bind.getRoot());
                }
            }

            // Negative or too-large indexes leave the pager on its first page.
            if(index >= 0 && index < mPagerAdapter.getCount()){
                mBinding.viewPager.setCurrentItem(index);
            }

            // The buttons are wired only when arguments exist; without them the pager stays empty
            // and the buttons do nothing.
            mBinding.closeButton.setOnClickListener(view -> dismiss());
            mBinding.slideLeftButton.setOnClickListener(view -> slidePageLeft());
            mBinding.slideRightButton.setOnClickListener(view -> slidePageRight());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        if(mBinding != null){
            mBinding.closeButton.setOnClickListener(null);
        }
        mBinding = null;
        mPagerAdapter = null;
        super.onDestroy();
    }

    /**
     * Moves one page back; on page 0 nothing happens.
     */
    private void slidePageLeft(){
        int currentPage = mBinding.viewPager.getCurrentItem();
        if(currentPage > 0){
            mBinding.viewPager.setCurrentItem(currentPage - 1);
        }
    }

    /**
     * Moves one page forward unless already on the last page: with 5 pages the last index is 4, so
     * page 4 stays put, and with no adapter lastPage becomes -1 and the pager never moves.
     */
    private void slidePageRight(){
        int currentPage = mBinding.viewPager.getCurrentItem();
        int lastPage = 0;
        if(mBinding.viewPager.getAdapter() != null){
            lastPage = mBinding.viewPager.getAdapter().getCount();
        }
        lastPage--;

        if(currentPage < lastPage){
            mBinding.viewPager.setCurrentItem(currentPage + 1);
        }
    }

}
