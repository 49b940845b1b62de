/*
 * Exposes a notice container and its RecyclerView, plus a bindable adapter and layout manager that
 * the subclass applies to that RecyclerView. The subclass passes the layout root in as
 * noticeLayout, and no getters are declared for the two bindable fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.home.HomeNoticeAdapter;

public abstract class HomeAlertBinding extends ViewDataBinding {
  @NonNull
  public final View noticeLayout;
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeNoticeAdapter mAdapter;
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected HomeAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noticeLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable HomeNoticeAdapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
