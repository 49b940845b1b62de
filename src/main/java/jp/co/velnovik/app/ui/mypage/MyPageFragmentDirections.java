/*
 * Produces NavDirections for the actions from my page. Actions without arguments use
 * ActionOnlyNavDirections; the others put a new Bundle into an anonymous NavDirections made by
 * action. The programme detail action is delegated to ProgramFragmentDirections and yields the
 * same directions that class builds. None of these factories checks its arguments for null, so a
 * null user or string is stored as is.
 */
package jp.co.velnovik.app.ui.mypage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.ui.program.ProgramFragmentDirections;

/**
 * Navigation actions from my page and its profile tab. Arguments go into the bundle under the
 * names the target screens read: "user", "stampCardJson" and "qrCardId".
 */
public class MyPageFragmentDirections {
  private MyPageFragmentDirections() {
  }

  @NonNull
  public static NavDirections showMemberQrFragment() {
    return new ActionOnlyNavDirections(R.id.show_member_qr_fragment);
  }

  @NonNull
  public static NavDirections showEditLoginProfile(@NonNull User user) {
    Bundle args = new Bundle();
    // Both edit screens get the User serialized under "user"; the member and guest actions differ
    // only in their action id.
    args.putSerializable("user", user);
    return action(R.id.show_edit_login_profile, args);
  }

  @NonNull
  public static NavDirections showEditGuestProfile(@NonNull User user) {
    Bundle args = new Bundle();
    args.putSerializable("user", user);
    return action(R.id.show_edit_guest_profile, args);
  }

  @NonNull
  public static NavDirections showProgramDetailFragment(@NonNull Program program, boolean isUnderCooperation) {
    // Delegating keeps both entry points on one action id and one argument layout.
    return ProgramFragmentDirections.showProgramDetailFragment(program, isUnderCooperation);
  }

  @NonNull
  public static NavDirections showSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.show_settings_fragment);
  }

  @NonNull
  public static NavDirections showCouponHistoryList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_history_list);
  }

  @NonNull
  public static NavDirections showStampCard(@NonNull String stampCardJson) {
    Bundle args = new Bundle();
    // The stamp card travels as JSON text, which the receiver has to parse back.
    args.putString("stampCardJson", stampCardJson);
    return action(R.id.show_stamp_card, args);
  }

  @NonNull
  public static NavDirections showQrCard(@NonNull String qrCardId) {
    Bundle args = new Bundle();
    args.putString("qrCardId", qrCardId);
    return action(R.id.show_qr_card, args);
  }

  private static NavDirections action(int actionId, Bundle args) {
    // The anonymous class captures actionId and args, and getArguments returns that same Bundle
    // each time.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return actionId;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return args;
      }
    };
  }
}
