/*
 * Declares the notice screen binding. Its constructor stores four views that a subclass has
 * already found, and three abstract setters carry the list's layout manager, adapter and divider
 * decoration into protected fields that plain getters return. The static inflate overloads create
 * the tree from R.layout.notice and bind wraps one that already exists, both through
 * ViewDataBinding; overloads without a component argument pass DataBindingUtil's default
 * component.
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
import jp.co.velnovik.app.ui.notice.NoticeListAdapter;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

/**
 * Binding for R.layout.notice. It has four views (the two tab buttons, the empty message and the
 * list) and three bindable values: layout manager, adapter and item decoration.
 */
public abstract class NoticeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView noitemMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomButton noticeTabButton;

  @NonNull
  public final CustomButton messageTabButton;

  /**
   * Set only through setLayoutManager so that the implementing subclass can flag the change before
   * rebinding.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected NoticeListAdapter mAdapter;

  /**
   * Held as a DividerItemDecoration; null until setItemDecoration is called.
   */
  @Bindable
  protected DividerItemDecoration mItemDecoration;

  protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView noitemMessage, RecyclerView recyclerView, CustomButton noticeTabButton,
      CustomButton messageTabButton) {
    // The parent keeps the root and the observable-field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.noitemMessage = noitemMessage;
    this.recyclerView = recyclerView;
    this.noticeTabButton = noticeTabButton;
    this.messageTabButton = messageTabButton;
  }

  /**
   * Abstract: the subclass decides how a new value reaches recyclerView.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // Returns the stored field, or null if nothing has been set.
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable NoticeListAdapter adapter);

  @Nullable
  public NoticeListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract like the other setters; the getter below only reads what this setter stored.
   */
  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    // Returns the last decoration set, or null.
    return mItemDecoration;
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<NoticeBinding>inflateInternal(inflater, R.layout.notice, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the tree is detached and gets no container layout parameters.
    return ViewDataBinding.<NoticeBinding>inflateInternal(inflater, R.layout.notice, null, false, component);
  }

  public static NoticeBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (NoticeBinding)bind(component, view, R.layout.notice);
  }
}
