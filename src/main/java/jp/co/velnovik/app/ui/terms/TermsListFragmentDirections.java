/*
 * Factory for the terms list screen's navigation actions, none of which take arguments; each
 * method wraps one action id from the navigation graph, and the private constructor leaves only
 * the static methods.
 */
package jp.co.velnovik.app.ui.terms;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

public class TermsListFragmentDirections {
  private TermsListFragmentDirections() {
  }

  public static NavDirections showGuide() {
    return new ActionOnlyNavDirections(R.id.show_guide);
  }

  public static NavDirections showPointGuide() {
    return new ActionOnlyNavDirections(R.id.show_point_guide);
  }

  public static NavDirections showPrivacyPolicy() {
    return new ActionOnlyNavDirections(R.id.show_privacy_policy);
  }

  public static NavDirections showTermsOfService() {
    return new ActionOnlyNavDirections(R.id.show_terms_of_service);
  }
}
