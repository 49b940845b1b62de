/*
 * Holder that only narrows the item view's type at construction.
 */
package jp.co.ixvomex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<V extends View> extends RecyclerView.ViewHolder {

    public BaseViewHolder(V itemView) {
        super(itemView);
    }
}
