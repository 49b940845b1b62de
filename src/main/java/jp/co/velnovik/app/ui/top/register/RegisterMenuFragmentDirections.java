/*
 * Supplies the navigation actions the registration menu triggers, each an argument-free
 * ActionOnlyNavDirections built from a navigation resource id. The private constructor leaves the
 * static factories as the only entry point.
 */
package jp.co.velnovik.app.ui.top.register;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

public class RegisterMenuFragmentDirections {
  private RegisterMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections showRegisterInput() {
    return new ActionOnlyNavDirections(R.id.show_register_input);
  }

  @NonNull
  public static NavDirections showTermsOfService() {
    return new ActionOnlyNavDirections(R.id.show_terms_of_service);
  }

  @NonNull
  public static NavDirections showGuestLogIn() {
    return new ActionOnlyNavDirections(R.id.show_guest_log_in);
  }

  @NonNull
  public static NavDirections showPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.show_privacy_policy_fragment);
  }
}
