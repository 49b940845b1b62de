/*
 * Builds the NavDirections used from the stamp card list: an action without arguments to the
 * organise screen, and an action to a card that carries its JSON. The nested Action pairs any id
 * with a Bundle and is also used to reach the QR camera.
 */
package jp.co.velnovik.app.ui.stampcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;

/**
 * Navigation actions from the stamp card list.
 */
public class StampCardListFragmentDirections {
  private StampCardListFragmentDirections() {
  }

  @NonNull
  public static NavDirections showOrganization() {
    return new ActionOnlyNavDirections(R.id.show_organization);
  }

  /** stampCardJson: the held StampCard as Gson JSON. */
  @NonNull
  public static NavDirections showStampCard(@NonNull String stampCardJson) {
    Bundle args = new Bundle();
    // The key must match the "stampCardJson" that StampCardFragment reads.
    args.putString("stampCardJson", stampCardJson);
    return new Action(R.id.show_stamp_card, args);
  }

  /** An action id with its argument Bundle. */
  static class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    /**
     * Both values are kept as given and returned as they are by the getters.
     */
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
