/*
 * Exposes a recycler view and a more-button view from a list layout as final fields. The subclass
 * finds both and passes them in, and callers set the list adapter and click handling on them
 * directly.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicsListContentsBinding extends ViewDataBinding {
  @NonNull
  public final View moreButton;
  @NonNull
  public final RecyclerView recyclerView;

  protected TopicsListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View moreButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
  }
}
