package jp.co.velnovik.app.ui.stampcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

/**
 * Navigation from the QR card screen.
 */
public class QrCardFragmentDirections {
  private QrCardFragmentDirections() {
  }

  /** Opens the QR-code camera (by destination id), which returns to a new QR card screen. */
  @NonNull
  public static NavDirections showQrCodeFragment() {
    Bundle args = new Bundle();
    args.putBoolean("isPrevQrCardFragment", true);
    return new StampCardListFragmentDirections.Action(R.id.qr_code_fragment, args);
  }
}
