package jp.co.velnovik.app.ui.passwordreset;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.top.LoginActivity;

/**
 * Opened by the link of the password reset mail (fct://password_reset): the log-in graph from the
 * new password screen on.
 */
public class PasswordResetActivity extends LoginActivity {

    @Override
    protected int getStartDestination() {
        return R.id.password_reset_fragment;
    }
}
