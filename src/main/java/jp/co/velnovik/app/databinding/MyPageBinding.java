/*
 * Holds the tab strip and pager views of the my_page layout together with one bindable pager
 * adapter. It offers the same static inflate and bind factories as the other bindings, targeting
 * R.layout.my_page. The adapter is kept in mAdapter. The abstract setAdapter is where a subclass
 * stores it and schedules the views for update, and getAdapter returns whatever was last stored.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public abstract class MyPageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final jp.co.ixvomex.view.CustomViewPager viewPager;
    /**
     * The subclass writes this field in setAdapter and notifies id 1 afterwards.
     */
    @Bindable
    protected jp.co.ixvomex.view.CustomFragmentPagerAdapter mAdapter;
    protected MyPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , jp.co.ixvomex.view.CustomViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * The subclass stores the adapter, null included, and marks it dirty so the pager receives it
     * on the next pass.
     */
    public abstract void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter);
    @Nullable
    public jp.co.ixvomex.view.CustomFragmentPagerAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.my_page, root, attachToRoot, component);
    }
    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyPageBinding>inflateInternal(inflater, R.layout.my_page, null, false, component);
    }
    public static MyPageBinding bind(@NonNull View view) {
        // Binds an existing view against R.layout.my_page with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyPageBinding)bind(component, view, R.layout.my_page);
    }
}
