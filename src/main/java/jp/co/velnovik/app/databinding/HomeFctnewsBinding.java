/*
 * Base binding for the fctnews section. It exposes the layout container, the list view and the
 * more button as final view fields, each set once in the constructor, and it declares no bindable
 * variables.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFctnewsBinding extends ViewDataBinding {
  @NonNull
  public final View fctnewsLayout;
  @NonNull
  public final RecyclerView fctnewsListView;
  @NonNull
  public final View moreButton;

  protected HomeFctnewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fctnewsLayout, RecyclerView fctnewsListView, View moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fctnewsLayout = fctnewsLayout;
    this.fctnewsListView = fctnewsListView;
    this.moreButton = moreButton;
  }
}
