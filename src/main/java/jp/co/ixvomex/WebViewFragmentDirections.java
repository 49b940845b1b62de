/*
 * Builds the NavDirections for the actions that leave the web screens. Each factory packs its
 * arguments into a new Bundle and passes it with an action id to a shared private helper. The
 * helper's anonymous NavDirections returns that same Bundle on every getArguments call.
 * showRegisterInput takes no arguments, so it uses ActionOnlyNavDirections instead.
 */
package jp.co.ixvomex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.User;

/**
 * Actions from the web screens (WebViewFragment, and ContactFragment and ApplicationHistoryFragment
 * through the main graph's global actions).
 */
public class WebViewFragmentDirections {
  private WebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections showMyPageFragment(boolean isPrevScreen) {
    Bundle arguments = new Bundle();
    // The key must match the argument name that the destination reads.
    arguments.putBoolean("isPrevScreen", isPrevScreen);
    return directions(R.id.show_my_page_fragment, arguments);
  }

  @NonNull
  public static NavDirections showEditLoginProfileFragment(@NonNull User user) {
    // Checked at run time because @NonNull is not enforced when the method is called.
    if (user == null) {
      throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
    }
    Bundle arguments = new Bundle();
    // The User travels in the Bundle serialized, so the destination gets a copy rather than this
    // instance.
    arguments.putSerializable("user", user);
    return directions(R.id.show_edit_login_profile_fragment, arguments);
  }

  @NonNull
  public static NavDirections showRegisterInput() {
    // This action carries no arguments, so an empty action-only direction is enough.
    return new ActionOnlyNavDirections(R.id.show_register_input);
  }

  /**
   * Every direction built here returns the Bundle it was given, with no copy.
   */
  private static NavDirections directions(int actionId, Bundle arguments) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
