/*
 * Shows usage-guide entries as expandable rows, where each Guide supplies a header and a body
 * whose text may hold links and an access-token placeholder. The adapter keeps an open/closed flag
 * for each position, toggles it when the header is tapped, and reapplies it on every bind so
 * recycled rows show the right state. Link taps reach the adapter through
 * MutableLinkMovementMethod as onUrlClick and are passed on to OnClickLinkListener. Header taps
 * are reported to OnClickItemListener after the toggle.
 */
package jp.co.velnovik.app.ui.guide;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.net.URLEncoder;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.GuideItemBinding;
import jp.co.velnovik.app.util.MutableLinkMovementMethod;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.ReTSTADataManager;

public class GuideAdapter extends BaseRecyclerViewAdapter<GuideAdapter.Guide, RecyclerView.ViewHolder>
        implements MutableLinkMovementMethod.OnUrlClickListener {

    protected class BodyViewHolder extends BindingViewHolder<GuideItemBinding> {
        BodyViewHolder(final GuideItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Gson maps JSON "key" to the header text and "value" to the body text.
     */
    public static class Guide {
        @SerializedName("key")
        public String mTitle;
        @SerializedName("value")
        public String mBody;

        public Guide(final String title, final String body) {
            mTitle = title;
            mBody = body;
        }
    }

    public interface OnClickItemListener {
        void onClick(int position);
    }

    public interface OnClickLinkListener {
        void onClickLink(String url);
    }

    private OnClickItemListener mOnClickItemListener = null;
    private OnClickLinkListener mOnClickLinkListener;
    /**
     * Maps adapter position to whether that row's body is expanded; a position with no entry reads
     * as false, so every row starts closed. Flags are keyed by position, not by item.
     */
    private SparseBooleanArray mOpenedFlags = new SparseBooleanArray();

    public GuideAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuideItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.guide_item, parent, false);
        return new BodyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int savePosition = holder.getAdapterPosition();
        if (savePosition < 0 || getItemCount() <= savePosition) {
            return;
        }

        Guide item = mItemList.get(savePosition);
        if (item == null) {
            return;
        }

        GuideItemBinding binding = ((BodyViewHolder) holder).getBinding();
        binding.header.setText(item.mTitle);
        try {
            MutableLinkMovementMethod movementMethod = MutableLinkMovementMethod.getInstance();
            movementMethod.setOnUrlClickListener(this);
            // The pattern matches a literal backslash followed by n, so a body stored with escaped
            // line breaks such as one\ntwo shows real line breaks.
            String body = item.mBody.replaceAll("\\\\n", "\n");
            // The token is URL-encoded as UTF-8 so characters such as + or / stay intact inside a
            // link. If anything in this block throws, for example on a null body, the exception is
            // dropped and the body text and link handling stay as they were.
            binding.body.setText(body.replace("{access_token}", URLEncoder.encode(ReTSTADataManager.getInstance(mContext).getUserAccessToken(), "UTF-8")));
            binding.body.setMovementMethod(movementMethod);
        } catch (Exception e) {
            // nop
        }

        Boolean isOpened = mOpenedFlags.get(savePosition, false);
        binding.setIsOpened(isOpened);

        binding.headerLayout.setOnClickListener(v -> {
            // The flag is read again at click time rather than reusing isOpened from bind, so
            // repeated taps keep alternating between open and closed.
            Boolean wasOpened = mOpenedFlags.get(savePosition, false);
            binding.setIsOpened(!wasOpened);
            mOpenedFlags.put(savePosition, !wasOpened);

            Optional.ofNullable(mOnClickItemListener)
                    .ifPresent(n -> n.onClick(savePosition));
        });
    }

    public void setOnClickItemListener(final OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void setOnClickLinkListener(OnClickLinkListener listener) {
        mOnClickLinkListener = listener;
    }

    @Override
    public void onUrlClick(TextView view, Uri url) {
        String deepLinkUrl = url.toString();
        Optional.ofNullable(mOnClickLinkListener)
                .ifPresent(listener -> {
                    listener.onClickLink(deepLinkUrl);
                });
    }
}
