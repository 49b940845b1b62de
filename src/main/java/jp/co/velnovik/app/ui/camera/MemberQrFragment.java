/*
 * Builds the screen from the login flag, which is read from Preferences once per view creation.
 * Logged-in users get a QR image of their user key plus an expiry, redrawn by showMemberCode at
 * creation and on each reload tap. Guests get two buttons that start LoginActivity with 2 (login)
 * or 1 (register). Logging in while the screen is open changes nothing until the view is rebuilt.
 */
package jp.co.velnovik.app.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MemberQrBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.Logger;

/**
 * 会員QRコード画面: the user's member code as a QR image that stays valid for a few minutes; the
 * reload button issues a new one. Guests get the login and register buttons instead.
 */
public class MemberQrFragment extends BaseFragment {

    /** How long one code is valid. */
    private static final long VALID_MILLIS = 5 * 60 * 1000L;

    private MemberQrBinding mBinding = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.member_qr_title));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.member_qr, container, false);

        boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        // One visibility value drives the three member-only views, and the guest layout gets the
        // opposite.
        int member = isLoggedIn ? View.VISIBLE : View.GONE;
        mBinding.reloadButton.setVisibility(member);
        mBinding.imageView.setVisibility(member);
        mBinding.limitDateText.setVisibility(member);
        mBinding.guestLayout.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        mBinding.message.setText(isLoggedIn ? R.string.member_qr_message : R.string.member_qr_guest);
        if (isLoggedIn) {
            mBinding.reloadButton.setOnClickListener(v -> showMemberCode());
            showMemberCode();
        } else {
            mBinding.showLoginButton.setOnClickListener(v -> LoginActivity.startActivity(getContext(), 2));
            mBinding.showRegisterUserButton.setOnClickListener(v -> LoginActivity.startActivity(getContext(), 1));
        }
        return mBinding.getRoot();
    }

    /**
     * Draws "userKey|limit" (limit as yyyyMMddHHmmss) and shows the limit below it.
     */
    private void showMemberCode() {
        // Worked example: a call at 12:00:00 gives a limit of 12:05:00, so the code ends in 120500
        // and the label shows 12:05.
        Date limit = new Date(System.currentTimeMillis() + VALID_MILLIS);
        // Both formats use the device's default time zone, so the encoded limit is local time.
        // Locale.JAPAN fixes only the formatting symbols.
        String code = getReTSTADataManager().getUserKey() + "|" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(limit);
        try {
            // The matrix size is read back below rather than assumed to be 400.
            BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: pixel (x, y) sits at index y * width + x. A set bit becomes
                    // black and a clear bit white.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // The limit label is updated only after the bitmap is built. On a WriterException,
            // both the image and the label keep their previous values.
            mBinding.imageView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
            mBinding.limitDateText.setText(getString(R.string.member_qr_limit,
                    new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(limit)));
        } catch (WriterException e) {
            Logger.error(getClassName(), e.getMessage(), e);
        }
    }
}
