/*
 * Abstract binding type that exposes one LinearLayout, liveList. The subclass supplies it from its
 * mapped views and the constructor stores it unchanged.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgramDetailLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liveList;

  protected ProgramDetailLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout liveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
  }
}
