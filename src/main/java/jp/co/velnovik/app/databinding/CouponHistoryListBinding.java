/*
 * Abstract binding base that exposes two views, a LinearLayout and a CustomTextView, as final
 * public fields supplied by a subclass through the constructor.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyList;
  @NonNull
  public final CustomTextView noHistory;

  /**
   * Subclasses pass views already found in the inflated tree, and both parameters are annotated as
   * non-null.
   */
  protected CouponHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout historyList, CustomTextView noHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.noHistory = noHistory;
  }
}
