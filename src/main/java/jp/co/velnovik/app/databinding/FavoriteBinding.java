/*
 * Gives the favorite layout a final, non-null handle to its RecyclerView, which the subclass
 * constructor sets after the layout's views are collected.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
