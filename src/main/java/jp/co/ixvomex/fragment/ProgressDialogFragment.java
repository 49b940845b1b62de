package jp.co.ixvomex.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Modal spinner with an optional message. One instance may be shown again after it was
 * dismissed; showing it while it is up, or dismissing it when it is not, does nothing.
 */
public class ProgressDialogFragment extends DialogFragment {
    private String mMessage = null;

    public ProgressDialogFragment() {
        setCancelable(false);
    }

    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (mMessage != null) {
            TextView message = new TextView(context);
            message.setText(mMessage);
            message.setPadding(padding, 0, 0, 0);
            layout.addView(message);
        }
        return new AlertDialog.Builder(context).setView(layout).create();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The fragment manager is set from show until the removal has run.
        if (getFragmentManager() != null || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    /**
     * Also works after the host saved its state, since results often arrive late.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
