/*
 * Declares the bindable state of a list screen: an adapter, a divider decoration and a layout
 * manager. They are kept in protected fields that the subclass writes from its abstract setters
 * and then applies to the RecyclerView root. Only the adapter has a public getter.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.guide.GuideAdapter;

public abstract class GuideBinding extends ViewDataBinding {
  @Bindable
  protected GuideAdapter mAdapter;
  @Bindable
  protected DividerItemDecoration mItemDecoration;
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected GuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable GuideAdapter adapter);

  @Nullable
  public GuideAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
