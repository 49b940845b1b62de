package jp.co.velnovik.app.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

/**
 * Navigation actions from the QR-code camera to the QR card screen.
 */
public class QRCodeFragmentDirections {
  private QRCodeFragmentDirections() {
  }

  /** Replaces the QR card screen that opened the camera; the card id comes from Preferences. */
  @NonNull
  public static NavDirections backToQrCardFragment() {
    return new ActionOnlyNavDirections(R.id.back_to_qr_card_fragment);
  }

  /** cardId: the held QrCard's mId. */
  @NonNull
  public static NavDirections showQrCardFragment(@NonNull String cardId) {
    Bundle args = new Bundle();
    args.putString("qrCardId", cardId);
    return new Action(R.id.show_qr_card_fragment, args);
  }

  /** An action id with its argument Bundle. */
  private static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    Action(int actionId, @NonNull Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
