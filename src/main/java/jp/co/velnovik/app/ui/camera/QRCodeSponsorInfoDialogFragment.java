/*
 * Holds four texts and two listeners that callers set before the dialog is shown. onCreateView
 * copies the texts into the inflated layout once, so a setter called after that leaves the screen
 * unchanged. The OK and close buttons are the only exits, and each reports through its own
 * optional listener.
 */
package jp.co.velnovik.app.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.QrCodeSponsorInfoDialogBinding;
import jp.co.ixvomex.fragment.CustomDialogFragment;

/**
 * Asks the user to agree that the sponsor of a QR code receives their data. Both buttons close the
 * dialog before calling their listener.
 */
public class QRCodeSponsorInfoDialogFragment extends CustomDialogFragment {

    public interface OnClickOKListener {
        void onClickOK();
    }

    public interface OnClickCloseListener {
        void onClickClose();
    }

    /**
     * Null texts are passed to setText as they are, and TextView shows null as empty.
     */
    private String mSponsorName = null;
    private String mReason = null;
    private String mContents = null;
    private String mEtc = null;
    /**
     * Listeners and texts are plain fields, not saved state. A dialog the system recreates after a
     * configuration change comes back with them null, and its buttons then only dismiss.
     */
    private OnClickOKListener mOnClickOKListener = null;
    private OnClickCloseListener mOnClickCloseListener = null;

    /**
     * A public no-argument constructor lets the framework recreate the fragment. Nothing is passed
     * through it.
     */
    public QRCodeSponsorInfoDialogFragment() {
        // Only the two buttons end the dialog, so the camera always learns the answer.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        QrCodeSponsorInfoDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.qr_code_sponsor_info_dialog, container, false);
        binding.sponsorName.setText(mSponsorName);
        binding.reason.setText(mReason);
        binding.contents.setText(mContents);
        binding.etc.setText(mEtc);
        binding.okButton.setOnClickListener(v -> {
            // With no listener set, a tap still closes the dialog.
            dismiss();
            if (mOnClickOKListener != null) {
                mOnClickOKListener.onClickOK();
            }
        });
        binding.closeButton.setOnClickListener(v -> {
            dismiss();
            if (mOnClickCloseListener != null) {
                mOnClickCloseListener.onClickClose();
            }
        });
        return binding.getRoot();
    }

    public void setSponsorName(String sponsorName) {
        mSponsorName = sponsorName;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setContents(String contents) {
        mContents = contents;
    }

    public void setEtc(String etc) {
        mEtc = etc;
    }

    public void setOnClickOKListener(OnClickOKListener listener) {
        mOnClickOKListener = listener;
    }

    public void setOnClickCloseListener(OnClickCloseListener listener) {
        mOnClickCloseListener = listener;
    }
}
