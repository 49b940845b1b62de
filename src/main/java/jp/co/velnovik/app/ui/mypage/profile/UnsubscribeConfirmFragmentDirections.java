/*
 * Navigation actions available from the withdrawal confirmation screen. Each one wraps a
 * navigation graph action id in an argument-free NavDirections: back to profile editing, or
 * forward to the completed screen.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

public class UnsubscribeConfirmFragmentDirections {
    private UnsubscribeConfirmFragmentDirections() {
    }

    public static NavDirections backToEditLoginProfileFragment() {
        return new ActionOnlyNavDirections(R.id.back_to_edit_login_profile_fragment);
    }

    public static NavDirections showUnsubscribeCompletedFragment() {
        return new ActionOnlyNavDirections(R.id.show_unsubscribe_completed_fragment);
    }
}
