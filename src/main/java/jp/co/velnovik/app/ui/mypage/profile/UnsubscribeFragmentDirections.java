/*
 * Navigation action from the first withdrawal screen to the confirmation screen, an argument-free
 * NavDirections wrapping its action id.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

public class UnsubscribeFragmentDirections {
    private UnsubscribeFragmentDirections() {
    }

    public static NavDirections showUnsubscribeConfirmFragment() {
        return new ActionOnlyNavDirections(R.id.show_unsubscribe_confirm_fragment);
    }
}
