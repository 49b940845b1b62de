/*
 * Shows one held QR stamp card: a numbered grid of its cells, the reward row and, once its master
 * is known, the title, expiry and an info dialog. The card id comes from the "qrCardId" argument
 * or else from the "qr_card_id" preference. On view creation the QR card master is fetched first,
 * and then the held cards are fetched whether that succeeds or fails. The matching card is drawn,
 * and a code the camera saved for it is sent through useQrCode. After that the cards are fetched
 * again with pushing turned off, so the refresh only redraws.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.QrCardBinding;
import jp.co.velnovik.app.databinding.QrCardInfoDialogBinding;
import jp.co.velnovik.app.databinding.QrCardRewardListItemBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.InfoDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.QrCodeUseResponse;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * QRスタンプカード画面: the held QR card "qrCardId" (without it, the id the camera saved). A cell code
 * the camera saved for this card is pushed here through useQrCode; the reader button opens the
 * camera.
 */
public class QrCardFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView. fetchCard checks it so that a reply
     * arriving after the view is gone draws nothing.
     */
    private QrCardBinding mBinding = null;
    /**
     * Compared with each held card's mId. If it resolves to null, no card matches and nothing is
     * drawn.
     */
    private String mCardId = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.qr_card, container, false);
        // back_to_qr_card_fragment carries no id.
        Bundle args = getArguments();
        // Only containsKey is checked, so an argument present with a null value still wins over
        // the preference.
        mCardId = args != null && args.containsKey("qrCardId") ? args.getString("qrCardId")
                : (String) getPreferences().loadPreferences("qr_card_id", String.class);
        mBinding.btnReader.setOnClickListener(v -> showNextScreen(QrCardFragmentDirections.showQrCodeFragment()));
        // The master is fetched before the card so that showCard can find the name, dates and
        // rule. Both callbacks go on to fetchCard(true), so a failed master fetch still shows the
        // grid, using whatever getQrCardMaster then returns.
        getReTSTADataManager().fetchQrCardMaster(getContext(), null, null, null, new ReTSTADataManager.ApiResult<QrCardMaster[]>() {
            @Override
            public void onSuccess(QrCardMaster[] result) {
                fetchCard(true);
            }

            @Override
            public void onError(ApiResponse error) {
                fetchCard(true);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * pushSavedCode is true for the first load and false for the refresh after a successful
     * useQrCode.
     */
    private void fetchCard(boolean pushSavedCode) {
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] result) {
                for (QrCard card : result) {
                    // mBinding is checked here because the reply can arrive after onDestroyView.
                    // If no card with the id is among the results, the screen is left unchanged.
                    if (mBinding != null && card.mId.equals(mCardId)) {
                        showCard(card);
                        if (pushSavedCode) {
                            pushSavedCode(card);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiResponse error) {
            }
        });
    }

    private void showCard(QrCard card) {
        // Looks up the master by mQrCardKey among the manager's masters, skipping null entries. A
        // missing array or no match leaves master null rather than throwing.
        QrCardMaster master = Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                .filter(m -> m != null && card.mQrCardKey.equals(m.mQrCardKey))
                .findFirst().orElse(null);
        int total = card.mQrCardCell.mCell.size();
        // Counts cells whose mIsPush is the string "true". For example, 10 cells with 3 pushed
        // give pushed 3 and total 10, which both the info dialog and the reward row use.
        int pushed = (int) Stream.of(card.mQrCardCell.mCell).filter(c -> "true".equals(c.mIsPush)).count();
        // Without a master the title, expiry and info button are left as they are, but the grid
        // and the reward row still draw.
        if (master != null) {
            setTitle(master.mQrCardName);
            mBinding.expireDate.setText(getString(R.string.stampcard_expiration, master.mEndDt));
            mBinding.btnInfo.setOnClickListener(v -> showInfo(master, pushed, total));
        }
        // Resource id 0 is passed because getView builds each cell itself instead of inflating a
        // layout.
        mBinding.gridLayout.setAdapter(new ArrayAdapter<QrCard.QrCardCell.Cell>(requireContext(), 0, card.mQrCardCell.mCell) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                boolean isPush = "true".equals(getItem(position).mIsPush);
                // Every attribute is set on each call, so a recycled cell does not keep the colour
                // or number of its previous position.
                TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                // Converts 56 dp to pixels; at density 3.0 this is 168 px.
                cell.setMinHeight(Math.round(56 * getResources().getDisplayMetrics().density));
                // Cells are numbered from 1, so position 0 shows "1".
                cell.setText(String.valueOf(position + 1));
                cell.setTextColor(isPush ? Color.WHITE : Color.DKGRAY);
                cell.setBackgroundResource(isPush ? R.drawable.stampcard_cell_on : R.drawable.stampcard_cell_off);
                return cell;
            }
        });
        mBinding.rewardList.removeAllViews();
        QrCardRewardListItemBinding reward = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_card_reward_list_item, mBinding.rewardList, true);
        reward.rewardName.setText(getString(R.string.qrcard_reward, total));
        // The reward counts as done once every cell is pushed. With total 0, pushed >= total also
        // holds.
        reward.rewardStatus.setText(pushed >= total ? R.string.qrcard_reward_done : R.string.qrcard_reward_not_yet);
    }

    private void showInfo(QrCardMaster master, int pushed, int total) {
        Dialog dialog = new Dialog(requireContext());
        QrCardInfoDialogBinding info = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qr_card_info_dialog, null, false);
        info.header.setText(master.mQrCardName);
        // An mQrCardType of "card" selects one rule text; any other value, null included, selects
        // the other.
        String rule = getString("card".equals(master.mQrCardType) ? R.string.qrcard_rule_card : R.string.qrcard_rule_free);
        // The rule, dates and counts are formatted into HTML and loaded with a null base URL, so
        // the text renders without fetching a page.
        info.webView.loadDataWithBaseURL(null, getString(R.string.qrcard_info_text, rule, master.mStartDt, master.mEndDt, pushed, total),
                "text/html", "utf-8", null);
        info.closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(info.getRoot());
        dialog.show();
    }

    /**
     * Pushes the cell the camera saved for this card, then shows the stamp (or the completed card)
     * and the updated card.
     */
    private void pushSavedCode(QrCard card) {
        String code = (String) getPreferences().loadPreferences("qr_card_code", String.class);
        // Proceeds only when a non-empty code is saved and the saved card id equals this card's
        // id, so a code scanned for another card is left untouched.
        if (code == null || code.isEmpty() || !card.mId.equals(getPreferences().loadPreferences("qr_card_id", String.class))) {
            return;
        }
        // The code is cleared before the request, so it is sent at most once even if the request
        // fails or the screen is rebuilt.
        getPreferences().saveQrCardCode("");
        // Completion is judged from the counts before the request: exactly one unpushed cell left,
        // such as 9 of 10 pushed, means this push completes the card.
        boolean isLast = Stream.of(card.mQrCardCell.mCell).filter(c -> !"true".equals(c.mIsPush)).count() == 1;
        ProgressDialogFragment progress = new ProgressDialogFragment();
        progress.show(getChildFragmentManager(), getClassName());
        // The string sent joins "qrcard", the card key, "-" and the saved code with "|".
        getReTSTADataManager().useQrCode(getContext(), "qrcard|" + card.mQrCardKey + "|-|" + code, "false",
                new ReTSTADataManager.ApiResult<QrCodeUseResponse>() {
                    @Override
                    public void onSuccess(QrCodeUseResponse response) {
                        progress.dismiss();
                        // The fragment may have been detached while waiting. Without a context no
                        // dialog is shown and, on success, no refresh follows.
                        if (getContext() == null) {
                            return;
                        }
                        InfoDialogFragment dialog = new InfoDialogFragment();
                        dialog.setType(isLast ? "stamp_complete" : "stamp_get");
                        dialog.setTitle(response.mQrcodeTitle);
                        dialog.setText(response.mQrcodeDetail);
                        dialog.show(getChildFragmentManager(), getClassName());
                        // Reloads the cards so the grid shows the new stamp. Passing false means
                        // the refresh does not try to push again.
                        fetchCard(false);
                    }

                    @Override
                    public void onError(ApiResponse error) {
                        progress.dismiss();
                        if (getContext() == null) {
                            return;
                        }
                        InfoDialogFragment dialog = new InfoDialogFragment();
                        dialog.setText(getString(R.string.qrcard_push_error));
                        dialog.show(getChildFragmentManager(), getClassName());
                    }
                });
    }
}
