/*
 * Abstract base for a list row binding with two text views and a checkbox, all held as public
 * final fields that the subclass constructor assigns once.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StampCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stampCardName;
  @NonNull
  public final TextView stampCount;
  @NonNull
  public final CheckBox visibleCheck;

  /**
   * Calls the ViewDataBinding constructor first, as Java requires, then stores the three views the
   * subclass looked up.
   */
  protected StampCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stampCardName, TextView stampCount, CheckBox visibleCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stampCardName = stampCardName;
    this.stampCount = stampCount;
    this.visibleCheck = visibleCheck;
  }
}
