package jp.co.ixvomex;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder whose item view is the root of a data binding.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
