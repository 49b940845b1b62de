/*
 * Declares the binding for the coupon_list_contents layout: it holds the layout's list,
 * empty-state container and two text views, plus three bindable variables for the list's adapter,
 * layout manager and item decoration. The getters only return the stored fields, and the abstract
 * setters are left to the concrete subclass, which records what changed and schedules the rebind.
 * All the static inflate and bind overloads resolve to R.layout.coupon_list_contents through
 * ViewDataBinding helpers, using DataBindingUtil's default component when none is given.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.coupon.CouponListAdapter;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponListContentsBinding extends ViewDataBinding {

    public final LinearLayout noitemLayout;
    public final RecyclerView recyclerView;
    public final CustomTextView text1;
    public final CustomTextView text2;
    @Bindable
    protected CouponListAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected DividerItemDecoration mItemDecoration;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * come from the slots that subclass maps out of the inflated layout.
     */
    protected CouponListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout noitemLayout
        , RecyclerView recyclerView
        , CustomTextView text1
        , CustomTextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noitemLayout = noitemLayout;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
    }
    /**
     * Abstract so every write goes through the subclass, which sets a dirty bit and requests a
     * rebind; assigning mAdapter directly would not update the list.
     */
    public abstract void setAdapter(CouponListAdapter Adapter);
    public CouponListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(RecyclerView.LayoutManager LayoutManager);
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(DividerItemDecoration ItemDecoration);
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public static CouponListContentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListContentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so the inflated layout must be coupon_list_contents;
        // attachToRoot decides whether the new view is added to root.
        return (CouponListContentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_contents, root, attachToRoot, bindingComponent);
    }
    public static CouponListContentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListContentsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the view is inflated without layout params from a parent and is
        // not attached anywhere.
        return (CouponListContentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_list_contents, null, false, bindingComponent);
    }
    public static CouponListContentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponListContentsBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // the coupon_list_contents layout.
        return (CouponListContentsBinding) bind(bindingComponent, view, R.layout.coupon_list_contents);
    }
}
