/*
 * Base binding type that exposes a layout's empty-state CustomTextView and its RecyclerView as
 * final public fields. The constructor assigns them once, from views the subclass locates.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomTextView;

public abstract class EventBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView noContent;
  @NonNull
  public final RecyclerView recyclerView;

  protected EventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView noContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContent = noContent;
    this.recyclerView = recyclerView;
  }
}
