package jp.co.ixvomex;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items. The list may be null until setItemList is called.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mItemList = null;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    public T getItem(int position) {
        return mItemList.get(position);
    }

    public List<T> getItemList() {
        return mItemList;
    }

    /**
     * Keeps the given list itself (not a copy) and refreshes the view.
     */
    public void setItemList(List<T> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }
}
