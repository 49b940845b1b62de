/*
 * Binds held stamp cards to rows showing the master's name (or the card key when there is no
 * master) and the stamp count or the completed text. In organise mode each row gets a check box.
 * The box edits a set of hidden card ids that is loaded from Preferences at construction and
 * written back as a comma-joined string on every change. In normal mode a row tap goes to the
 * listener. The static helpers loadHiddenIds and findMaster are also used by the list and card
 * screens, so the list screen filters by the same set this adapter edits.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import java.util.HashSet;
import java.util.Set;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.StampCardListItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;

/**
 * Rows of held stamp cards: name and progress. In organise mode each row has a check box that
 * shows or hides the card in the list; the hidden card ids are kept in Preferences.
 */
public class StampCardListAdapter extends BaseRecyclerViewAdapter<StampCard, BindingViewHolder<StampCardListItemBinding>> {

    /**
     * Preference key for the comma-separated hidden ids, written by the check boxes and read by
     * loadHiddenIds.
     */
    private static final String KEY_HIDDEN_IDS = "stamp_card_hidden_ids";

    public interface OnClickItemListener {
        void onClickStampCard(@NonNull StampCard card);
    }

    private final boolean mIsOrganizeMode;
    /**
     * Loaded once in the constructor and updated in place by the check boxes, so it holds the
     * current choice for the adapter's lifetime.
     */
    private final Set<String> mHiddenIds;
    private OnClickItemListener mOnClickItemListener = null;

    public StampCardListAdapter(Context context, boolean isOrganizeMode) {
        super(context);
        mIsOrganizeMode = isOrganizeMode;
        mHiddenIds = loadHiddenIds(context);
    }

    /** Ids of the cards the user hid on the organise screen. */
    static Set<String> loadHiddenIds(Context context) {
        // A missing or empty value gives an empty set, and "a,b" gives {a, b}. A repeated id
        // collapses into one entry.
        Object ids = new Preferences(context).loadPreferences(KEY_HIDDEN_IDS, String.class);
        Set<String> set = new HashSet<>();
        if (ids != null && !((String) ids).isEmpty()) {
            for (String id : ((String) ids).split(",")) {
                set.add(id);
            }
        }
        return set;
    }

    /** The master of a card, or null. */
    static StampCardMaster findMaster(Context context, StampCard card) {
        // Matches by mStampCardKey against the manager's masters, skipping null entries. With no
        // master array or no match it returns null, which callers treat as no master.
        return Stream.ofNullable(ReTSTADataManager.getInstance(context).getStampCardMaster())
                .filter(m -> m != null && card.mStampCardKey.equals(m.mStampCardKey))
                .findFirst().orElse(null);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<StampCardListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DataBindingUtil.inflate(getLayoutInflater(), R.layout.stamp_card_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<StampCardListItemBinding> holder, int position) {
        StampCard card = getItem(position);
        StampCardListItemBinding binding = holder.getBinding();
        StampCardMaster master = findMaster(mContext, card);
        binding.stampCardName.setText(master != null ? master.mStampCardName : card.mStampCardKey);
        // For example, 3 stamps of 10 shows the count text, and 10 of 10 shows the completed text.
        binding.stampCount.setText(card.mStampCount >= card.mStampMax
                ? mContext.getString(R.string.stampcard_completed)
                : mContext.getString(R.string.stampcard_count, card.mStampCount, card.mStampMax));
        if (mIsOrganizeMode) {
            binding.visibleCheck.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked because a recycled row still holds the
            // previous card's listener. That listener would otherwise fire and hide or show the
            // other card.
            binding.visibleCheck.setOnCheckedChangeListener(null);
            // Checked means shown, so a card is checked unless its id is in the hidden set.
            binding.visibleCheck.setChecked(!mHiddenIds.contains(card.mId));
            binding.visibleCheck.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mHiddenIds.remove(card.mId);
                } else {
                    mHiddenIds.add(card.mId);
                }
                // The whole set is saved on each change. TextUtils.join over a HashSet gives no
                // fixed order, and loadHiddenIds does not need one.
                new Preferences(mContext).savePreference(KEY_HIDDEN_IDS, TextUtils.join(",", mHiddenIds));
            });
        } else {
            // Each bind sets a new listener that captures this position's card.
            binding.getRoot().setOnClickListener(v -> {
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClickStampCard(card);
                }
            });
        }
    }
}
