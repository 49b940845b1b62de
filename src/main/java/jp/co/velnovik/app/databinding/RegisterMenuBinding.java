/*
 * Abstract binding for the register menu layout. It exposes four views as final fields: the guest
 * and register-account buttons and the privacy-policy and term links. The constructor takes them
 * after the ViewDataBinding arguments and stores each one as given.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterMenuBinding extends ViewDataBinding {
  @NonNull
  public final View guestButton;
  @NonNull
  public final View privacyPolicyLink;
  @NonNull
  public final View registerAccountButton;
  @NonNull
  public final View termLink;

  protected RegisterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guestButton, View privacyPolicyLink, View registerAccountButton, View termLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestButton = guestButton;
    this.privacyPolicyLink = privacyPolicyLink;
    this.registerAccountButton = registerAccountButton;
    this.termLink = termLink;
  }
}
