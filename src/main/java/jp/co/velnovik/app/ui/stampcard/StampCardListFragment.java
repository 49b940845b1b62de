/*
 * Lists the held stamp cards. Loading shows a progress dialog, refreshes the stamp card master and
 * then fetches the held cards. A failure in either fetch still moves on, and a failed card fetch
 * shows an empty list. A card is kept only if its id is not in the hidden set and a master matches
 * it, and the no-item message shows when none remain. Tapping a card passes it as Gson JSON to the
 * card screen.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.StampCardListBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * スタンプカード一覧画面: the held stamp cards that have a master and were not hidden on the
 * organise screen. A tap opens the card.
 */
public class StampCardListFragment extends BaseFragment implements StampCardListAdapter.OnClickItemListener {

    /**
     * Null outside the view's lifetime. showCards checks it because replies can arrive after
     * onDestroyView.
     */
    private StampCardListBinding mBinding = null;
    private StampCardListAdapter mAdapter = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.stampcard_list_title));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stamp_card_list, container, false);
        // false selects normal mode, so rows react to taps instead of showing check boxes.
        mAdapter = new StampCardListAdapter(getContext(), false);
        mAdapter.setOnClickItemListener(this);
        mBinding.stampCardListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.stampCardListView.setAdapter(mAdapter);
        reloadStampCardList();
        return mBinding.getRoot();
    }

    /**
     * Reloads the stamp card master, then the held cards. A failed master fetch keeps the cached
     * master.
     */
    public void reloadStampCardList() {
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        // Masters come first because showCards drops cards whose master is missing. Both branches
        // pass the same progress dialog on so that fetchStamps can dismiss it.
        getReTSTADataManager().fetchStampCardMaster(getContext(), null, null, null, null, null, null, null,
                new ReTSTADataManager.ApiResult<StampCardMaster[]>() {
                    @Override
                    public void onSuccess(StampCardMaster[] result) {
                        fetchStamps(progress);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        fetchStamps(progress);
                    }
                });
    }

    private void fetchStamps(ProgressDialogFragment progress) {
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] result) {
                // Both branches dismiss the dialog before drawing, so it does not outlive the
                // request.
                progress.dismiss();
                showCards(result);
            }

            @Override
            public void onError(ApiResponse error) {
                progress.dismiss();
                // An error draws an empty array, so old rows are cleared and the no-item message
                // shows.
                showCards(new StampCard[0]);
            }
        });
    }

    private void showCards(StampCard[] cards) {
        if (mBinding == null || getContext() == null) {
            return;
        }
        // Hidden ids are read again on each load, so choices made on the organise screen apply
        // when the list is reloaded.
        Set<String> hidden = StampCardListAdapter.loadHiddenIds(getContext());
        List<StampCard> list = new ArrayList<>();
        for (StampCard card : cards) {
            // For example, cards A, B and C, with B hidden and C lacking a master, leave only A.
            if (!hidden.contains(card.mId) && StampCardListAdapter.findMaster(getContext(), card) != null) {
                list.add(card);
            }
        }
        mAdapter.setItemList(list);
        mBinding.noItemMessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickStampCard(@NonNull StampCard card) {
        // The whole card is serialised, so the card screen works from this snapshot.
        showNextScreen(StampCardListFragmentDirections.showStampCard(new Gson().toJson(card)));
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }
}
