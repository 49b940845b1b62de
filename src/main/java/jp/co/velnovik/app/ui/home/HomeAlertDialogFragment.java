/*
 * Shows an alert with a plain title and an HTML message that the user can close only through its
 * close button. Builder stores the title and message in the fragment's arguments, so they survive
 * fragment re-creation. onCreateView reads them back and wraps the message in an HTML page with
 * white body text. It then loads that page, base64-encoded, into the message view.
 * onActivityCreated makes the window transparent and full width, so the layout decides the
 * dialog's look.
 */
package jp.co.velnovik.app.ui.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.Optional;

import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeAlertDialogBinding;

public class HomeAlertDialogFragment extends DialogFragment {
    /**
     * These bundle keys are shared by Builder.build and onCreateView, so both sides must use the
     * same names.
     */
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_MESSAGE = "MESSAGE";

    private HomeAlertDialogBinding mBinding = null;

    public static class Builder {
        private String mTitle = null;
        private String mMessage = null;

        public Builder() {
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public HomeAlertDialogFragment build() {
            HomeAlertDialogFragment dialog = new HomeAlertDialogFragment();
            Bundle args = new Bundle();
            args.putString(KEY_TITLE, mTitle);
            args.putString(KEY_MESSAGE, mMessage);
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_alert_dialog, container, false);

        Optional.ofNullable(getArguments()).ifPresent(bundle -> {
            String title   = bundle.getString(KEY_TITLE);
            String message = bundle.getString(KEY_MESSAGE);
            mBinding.title.setText(title);

            // message.html (<html><head><body> でくくる)
            message = "<html><head><style type=\"text/css\">body{color: #fff;}</style></head><body>" +
                      Objects.toString(message, "").replaceAll("\\r|\\n|\\r\\n","") +
                       "</body></html>";
            // Before this step, a null message becomes an empty string and every CR and LF is
            // removed, so "a\r\nb" becomes "ab". Base64 encoding lets characters such as '#' and
            // '%' in the HTML reach the view unchanged.
            String encodeMessage = Base64.encodeToString(message.getBytes(), Base64.DEFAULT);

            mBinding.message.loadData(encodeMessage, null, "base64");
            // A transparent background lets whatever lies behind the message view show through the
            // white text.
            mBinding.message.setBackgroundColor(Color.TRANSPARENT);


        });

        // close button.・・・
        mBinding.closeButton.setOnClickListener(v -> {
            dismiss();
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With cancelable set to false, neither a back press nor a tap outside dismisses the
        // dialog, which leaves the close button as the way out.
        setCancelable(false);

        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // If the window returns no attributes, a fresh LayoutParams is used so that width and
            // height can still be applied.
            WindowManager.LayoutParams attributes = Optional.ofNullable(dialog.getWindow().getAttributes()).orElseGet(WindowManager.LayoutParams::new);
            // width
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // height wrap_content
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(attributes);
        }
    }
}
