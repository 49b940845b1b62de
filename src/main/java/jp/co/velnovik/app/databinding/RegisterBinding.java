/*
 * Exposes the registration layout's log-in link, its next button and the binding of an embedded
 * profile layout. All three are assigned once in the constructor, so screen code reaches the
 * profile's own views through userProfile.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button logInLink;
  @NonNull
  public final Button nextButton;
  @NonNull
  public final UserProfileBinding userProfile;

  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button logInLink, Button nextButton, UserProfileBinding userProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInLink = logInLink;
    this.nextButton = nextButton;
    this.userProfile = userProfile;
  }
}
