/*
 * Abstract base for the logged-in profile editing screen. It exposes the save and unsubscribe
 * buttons plus the nested bindings of the included user profile and SNS linkage layouts. The
 * subclass passes these in constructor parameter order: linkageSns first and userProfile last.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;

public abstract class EditLoginProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinkageSnsBinding linkageSns;
  @NonNull
  public final CustomButton saveButton;
  @NonNull
  public final CustomButton unsubscribeButton;
  @NonNull
  public final UserProfileBinding userProfile;

  protected EditLoginProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageSnsBinding linkageSns, CustomButton saveButton, CustomButton unsubscribeButton,
      UserProfileBinding userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkageSns = linkageSns;
    this.saveButton = saveButton;
    this.unsubscribeButton = unsubscribeButton;
    this.userProfile = userProfile;
  }
}
