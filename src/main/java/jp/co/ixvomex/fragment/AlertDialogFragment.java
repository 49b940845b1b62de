/*
 * Builds an AlertDialog from values that the setters store in the fragment's own arguments Bundle,
 * which arguments() creates on first use. onCreateDialog reads the title, message and button flags
 * back from that Bundle and adds each button whose bit is set, passing the matching listener
 * field. Builder sets only the message, so the title, flags and listeners are set afterwards
 * through the instance setters.
 */
package jp.co.ixvomex.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Message dialog. setButtonFlags picks the buttons as bits: 1 = OK (positive), 2 = cancel
 * (negative); the default is 1. A button closes the dialog after calling its listener, if any.
 * Title, message and flags are kept in the arguments; the listeners are not kept across
 * recreation.
 */
public class AlertDialogFragment extends DialogFragment {
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";
    private static final String KEY_BUTTON_FLAGS = "BUTTON_FLAGS";
    /**
     * Bit values for setButtonFlags. 3 shows both buttons, 2 shows only cancel, and 0 shows no
     * button.
     */
    private static final int BUTTON_POSITIVE = 1;
    private static final int BUTTON_NEGATIVE = 2;

    private DialogInterface.OnClickListener mPositiveListener = null;
    private DialogInterface.OnClickListener mNegativeListener = null;

    /**
     * Sets only the message. The title, button flags and listeners go through the fragment's
     * setters after build.
     */
    public static class Builder {
        private String mMessage = null;

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setMessage(mMessage);
            return dialog;
        }
    }

    /**
     * Written into the arguments, so the value comes back when the dialog is recreated.
     */
    public void setTitle(@Nullable String title) {
        arguments().putString(KEY_TITLE, title);
    }

    public void setMessage(@Nullable String message) {
        arguments().putString(KEY_MESSAGE, message);
    }

    public void setButtonFlags(int flags) {
        arguments().putInt(KEY_BUTTON_FLAGS, flags);
    }

    /**
     * A null listener leaves the button in place; it then only closes the dialog.
     */
    public void setPositiveButton(@Nullable DialogInterface.OnClickListener listener) {
        mPositiveListener = listener;
    }

    public void setNegativeButton(@Nullable DialogInterface.OnClickListener listener) {
        mNegativeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = arguments();
        // With no flags set this reads as 1, so a plain dialog gets only OK.
        int flags = args.getInt(KEY_BUTTON_FLAGS, BUTTON_POSITIVE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE));
        // Each bit is tested on its own. For flags 3, both 3 & 1 and 3 & 2 are non-zero, so both
        // buttons are added.
        if ((flags & BUTTON_POSITIVE) != 0) {
            builder.setPositiveButton("OK", mPositiveListener);
        }
        if ((flags & BUTTON_NEGATIVE) != 0) {
            builder.setNegativeButton("キャンセル", mNegativeListener);
        }
        return builder.create();
    }

    /**
     * Creates the Bundle on first use, so the setters can run before any arguments exist. Later
     * calls return the same Bundle.
     */
    private Bundle arguments() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        return getArguments();
    }
}
