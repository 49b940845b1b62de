package jp.co.ixvomex;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless adapter: a non-empty item list repeats without end, and positions map back onto it by
 * modulo.
 */
public abstract class InfinityRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T, VH> {

    public InfinityRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public T getItem(int position) {
        return mItemList.get(position % mItemList.size());
    }

    @Override
    public int getItemCount() {
        return (mItemList == null || mItemList.isEmpty()) ? 0 : Integer.MAX_VALUE;
    }
}
