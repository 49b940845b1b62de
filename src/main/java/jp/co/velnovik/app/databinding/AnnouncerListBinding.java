/*
 * Base binding for the announcer_list layout, exposing its RecyclerView and three bindable values:
 * layout manager, adapter and divider decoration. The setters are abstract and implemented by the
 * concrete binding, while the getters return the last stored value. The static inflate and bind
 * factories create the binding for R.layout.announcer_list or attach it to an existing view.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.announcer.AnnouncerListAdapter;

public abstract class AnnouncerListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the implementing setters can store into them; the values reach the RecyclerView
   * only when the bindings execute.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected AnnouncerListAdapter mAdapter;

  @Bindable
  protected DividerItemDecoration mItemDecoration;

  protected AnnouncerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable AnnouncerListAdapter Adapter);

  @Nullable
  public AnnouncerListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncerListBinding>inflateInternal(inflater, R.layout.announcer_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncerListBinding>inflateInternal(inflater, R.layout.announcer_list, null, false, component);
  }

  /**
   * Binds to an existing view of the announcer_list layout.
   */
  public static AnnouncerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.announcer_list.
    return (AnnouncerListBinding)bind(component, view, R.layout.announcer_list);
  }
}
