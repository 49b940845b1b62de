/*
 * Abstract binding exposing two TextViews, rewardName and rewardStatus. The subclass passes them
 * in from its mapped views, and this constructor stores them in final public fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrCardRewardListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardName;
  @NonNull
  public final TextView rewardStatus;

  protected QrCardRewardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardName, TextView rewardStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardName = rewardName;
    this.rewardStatus = rewardStatus;
  }
}
