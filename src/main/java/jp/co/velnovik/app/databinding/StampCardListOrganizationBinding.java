/*
 * Abstract base for a binding whose only exposed child is a RecyclerView, held in a public final
 * field that the subclass sets once.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StampCardListOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stampCardListView;

  /**
   * Hands the root and local field count to ViewDataBinding before storing the list view.
   */
  protected StampCardListOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView stampCardListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stampCardListView = stampCardListView;
  }
}
