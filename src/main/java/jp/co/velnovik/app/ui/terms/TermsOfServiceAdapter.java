/*
 * Binds a list of Cms entries to a RecyclerView, giving the first entry a layout with a title and
 * a body and each later entry a layout with the body only. getItemViewType chooses the type by
 * position, onCreateViewHolder inflates the binding for that type, and onBindViewHolder fills it
 * from the item list held by the base adapter.
 */
package jp.co.velnovik.app.ui.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.TermsItemBinding;
import jp.co.velnovik.app.databinding.TermsItemTopBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.retsta.data.Cms;

public class TermsOfServiceAdapter extends BaseRecyclerViewAdapter<Cms, RecyclerView.ViewHolder> {
    TermsOfServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The case labels must match the values that getItemViewType returns; any other type
        // yields no holder.
        switch(viewType) {
            case ViewType.TOP:
                final TermsItemTopBinding topBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.terms_item_top, parent, false);
                return new TopViewHolder(topBinding);

            case ViewType.OTHER:
                final TermsItemBinding otherBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.terms_item, parent, false);
                return new OtherViewHolder(otherBinding);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position passed in, and skips
        // binding when that is -1 (no position) or past the end, such as position 3 in a
        // three-item list.
        final int pos = holder.getAdapterPosition();

        if (pos < 0 || getItemCount() <= pos) {
            return;
        }

        final Cms item = mItemList.get(pos);

        // A null entry leaves the holder showing whatever it was bound to before.
        if(item == null) {
            return;
        }

        // Only the top layout shows mCmsTitle; every other row shows mCmsBody alone.
        if(holder instanceof TopViewHolder) {
            final TermsItemTopBinding binding = ((TopViewHolder) holder).getBinding();
            binding.header.setText(item.mCmsTitle);
            binding.body.setText(item.mCmsBody);
        }
        else if(holder instanceof OtherViewHolder) {
            final TermsItemBinding binding = ((OtherViewHolder) holder).getBinding();
            binding.body.setText(item.mCmsBody);
        }
    }

    @ViewType
    @Override
    public int getItemViewType(int pos) {
        // With three items, position 0 is TOP and positions 1 and 2 are OTHER; positions outside
        // the list fall back to the base adapter's type.
        if (pos == 0) {
            return ViewType.TOP;
        }
        else if(pos > 0 && pos < getItemCount()) {
            return ViewType.OTHER;
        }
        else {
            return super.getItemViewType(pos);
        }
    }

    /**
     * Limits view-type ints to these two constants, which start at 1.
     */
    @IntDef({
            ViewType.TOP,
            ViewType.OTHER
    })
    private @interface ViewType {
        int TOP = 1;
        int OTHER = 2;
    }

    private class TopViewHolder extends BindingViewHolder<TermsItemTopBinding> {
        TopViewHolder(TermsItemTopBinding binding) {
            super(binding);
        }
    }

    private class OtherViewHolder extends BindingViewHolder<TermsItemBinding> {
        OtherViewHolder(TermsItemBinding binding) {
            super(binding);
        }
    }
}
