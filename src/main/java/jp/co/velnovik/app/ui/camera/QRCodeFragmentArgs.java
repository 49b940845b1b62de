/*
 * Reads the camera's single boolean argument from a navigation Bundle through fromBundle. A
 * missing key yields false, and the value is fixed after construction.
 */
package jp.co.velnovik.app.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the QR-code camera. isPrevQrCardFragment defaults to false.
 */
public class QRCodeFragmentArgs implements NavArgs {
  private final boolean isPrevQrCardFragment;

  private QRCodeFragmentArgs(boolean isPrevQrCardFragment) {
    this.isPrevQrCardFragment = isPrevQrCardFragment;
  }

  @NonNull
  public static QRCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The Bundle's class loader is set to this class's loader before any value is read.
    bundle.setClassLoader(QRCodeFragmentArgs.class.getClassLoader());
    return new QRCodeFragmentArgs(bundle.getBoolean("isPrevQrCardFragment", false));
  }

  public boolean getIsPrevQrCardFragment() {
    return isPrevQrCardFragment;
  }
}
