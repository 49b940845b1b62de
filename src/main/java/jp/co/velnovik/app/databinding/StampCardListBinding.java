/*
 * Abstract base for a list layout binding that exposes a message text view and a RecyclerView as
 * public final fields, fixed once at construction by a subclass.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.view.CustomTextView;

public abstract class StampCardListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView noItemMessage;
  @NonNull
  public final RecyclerView stampCardListView;

  /**
   * Java requires the ViewDataBinding constructor to run first, so the two views are stored only
   * after it returns.
   */
  protected StampCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView noItemMessage, RecyclerView stampCardListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemMessage = noItemMessage;
    this.stampCardListView = stampCardListView;
  }
}
