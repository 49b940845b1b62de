/*
 * Shows every held stamp card that has a master, hidden ones included, in an organise-mode
 * adapter. The adapter's check boxes save the hidden ids themselves, so this screen only loads the
 * cards. A failed fetch leaves the list empty.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.StampCardListOrganizationBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * スタンプカード整理画面: every held card with a master, each with a check box that shows or hides
 * it in the stamp card list.
 */
public class StampCardListOrganizationFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.stampcard_organize_title));
        StampCardListOrganizationBinding binding = DataBindingUtil.inflate(inflater, R.layout.stamp_card_list_organization, container, false);
        // The callback uses this captured context rather than getContext, which returns null once
        // the fragment is detached.
        Context context = requireContext();
        StampCardListAdapter adapter = new StampCardListAdapter(context, true);
        binding.stampCardListView.setLayoutManager(new LinearLayoutManager(context));
        binding.stampCardListView.setAdapter(adapter);
        getReTSTADataManager().fetchStamps(context, new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] result) {
                List<StampCard> list = new ArrayList<>();
                // Unlike the list screen, hidden ids are not filtered out here, so hidden cards
                // appear unchecked and can be shown again.
                for (StampCard card : result) {
                    if (StampCardListAdapter.findMaster(context, card) != null) {
                        list.add(card);
                    }
                }
                // The adapter read the hidden ids at construction, so the check states match the
                // saved choice.
                adapter.setItemList(list);
            }

            @Override
            public void onError(ApiResponse error) {
            }
        });
        return binding.getRoot();
    }
}
