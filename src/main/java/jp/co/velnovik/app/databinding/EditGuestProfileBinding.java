/*
 * Abstract base that exposes the guest profile screen's save button and the nested binding of the
 * included user profile layout. The subclass constructor passes both in.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;

public abstract class EditGuestProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton saveButton;
  @NonNull
  public final UserProfileBinding userProfile;

  protected EditGuestProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton saveButton, UserProfileBinding userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.userProfile = userProfile;
  }
}
