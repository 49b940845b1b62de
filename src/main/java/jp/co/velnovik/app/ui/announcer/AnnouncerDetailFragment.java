/*
 * Detail screen for one announcer. It reads the ActorMaster from navigation arguments, sets the
 * title to the actor's name and builds a pager with up to two pages, a blog and a profile. Each
 * page is an AnnouncerDetailBlogFragment showing a URL that FctUrlUtil builds from the actor's
 * links. The tab strip is shown only when both pages exist.
 */
package jp.co.velnovik.app.ui.announcer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.AnnouncerDetailListBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.ixvomex.retsta.data.ActorMaster;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

public class AnnouncerDetailFragment extends BaseFragment {
    private ActorMaster mActor;
    private AnnouncerDetailListBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.announcer_detail_list,
                container, false);

        // With no arguments nothing is set up. fromBundle never returns null: a missing or null
        // actor throws IllegalArgumentException.
        Optional.ofNullable(getArguments()).ifPresent(arguments -> Optional.ofNullable(AnnouncerDetailFragmentArgs.fromBundle(arguments)).ifPresent(args -> {
            mActor = args.getActor();
            setTitle(mActor.mGeneralName);

            // Uses the child fragment manager so the pages belong to this fragment.
            CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

            String url = FctUrlUtil.getWebUrl(getContext(), mActor.mGeneralData.mLink.mBlog);

            // A null or empty URL means the tab is left out.
            if (url != null && !url.isEmpty()) {
                adapter.addItem("ブログ", AnnouncerDetailBlogFragment.getInstance(url));
            }

            url = FctUrlUtil.getWebUrl(getContext(), mActor.mGeneralData.mLink.mProfile);

            if (url != null && !url.isEmpty()) {
                adapter.addItem("プロフィール", AnnouncerDetailBlogFragment.getInstance(url));
            }

            mBinding.setAdapter(adapter);

            // Example: only a blog URL gives a count of 1, so the tab layout keeps its layout
            // visibility. Both URLs give 2, so it is shown.
            if (adapter.getCount() > 1) {
                mBinding.tabLayout.setVisibility(View.VISIBLE);
            }
        }));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }
}
