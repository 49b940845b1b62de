/*
 * Forwards each action to WebViewFragmentDirections, so both screens give the same NavDirections
 * for the same input, including the null check on user.
 */
package jp.co.ixvomex;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.network.model.User;

/**
 * Actions from WebViewFragment2: the same global actions as WebViewFragment's.
 */
public class WebViewFragment2Directions {
  /**
   * Holds only static factories and is never instantiated.
   */
  private WebViewFragment2Directions() {
  }

  @NonNull
  public static NavDirections showMyPageFragment(boolean isPrevScreen) {
    return WebViewFragmentDirections.showMyPageFragment(isPrevScreen);
  }

  @NonNull
  public static NavDirections showEditLoginProfileFragment(@NonNull User user) {
    return WebViewFragmentDirections.showEditLoginProfileFragment(user);
  }
}
