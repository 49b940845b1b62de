/*
 * Builds NavDirections for the actions reachable from home. Actions without arguments use
 * ActionOnlyNavDirections. Actions with arguments put them into a new Bundle wrapped in the
 * private Action class. Every call makes its own Bundle, so the returned directions share no
 * state. Only the two Serializable object arguments are checked for null at run time; the string
 * and boolean arguments are stored as given.
 */
package jp.co.velnovik.app.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.coupon.CouponData;

/**
 * Navigation actions from home and its tab pages (all global actions of the main graph). Each
 * action with arguments packs them into its Bundle under the argument names of the target.
 */
public class HomeFragmentDirections {
  /**
   * No instances are possible; the class only offers static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections showMyPageFragment(boolean isPrevScreen) {
    Bundle args = new Bundle();
    // The key strings are the contract with the receiving screen; if one side renames a key alone,
    // the receiver finds no value.
    args.putBoolean("isPrevScreen", isPrevScreen);
    return new Action(R.id.show_my_page_fragment, args);
  }

  /** id: a notice id (the fct://notice query), category, type: "private" opens the messages. */
  @NonNull
  public static NavDirections showNotice(@Nullable String id, @Nullable String category,
      @Nullable String type) {
    Bundle args = new Bundle();
    // Any of the three may be null, and a null is stored under its key as a null string.
    args.putString("id", id);
    args.putString("category", category);
    args.putString("type", type);
    return new Action(R.id.show_notice, args);
  }

  @NonNull
  public static NavDirections showCouponList() {
    return new ActionOnlyNavDirections(R.id.show_coupon_list);
  }

  @NonNull
  public static NavDirections showProgramDetailFragment(@NonNull Program program,
      boolean isUnderCooperation) {
    // The annotation alone does not stop a null at run time, so this check throws
    // IllegalArgumentException before a Bundle is built.
    if (program == null) {
      throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
    }
    Bundle args = new Bundle();
    // Put as Serializable, so Program must be serializable, and the receiver reads it back with
    // getSerializable.
    args.putSerializable("program", program);
    args.putBoolean("isUnderCooperation", isUnderCooperation);
    return new Action(R.id.show_program_detail_fragment, args);
  }

  @NonNull
  public static NavDirections showCouponDetail(@NonNull CouponData couponData) {
    // Same explicit null check as for program.
    if (couponData == null) {
      throw new IllegalArgumentException("Argument \"couponData\" is marked as non-null but was passed a null value.");
    }
    Bundle args = new Bundle();
    args.putSerializable("couponData", couponData);
    return new Action(R.id.show_coupon_detail, args);
  }

  @NonNull
  public static NavDirections showStampCardList() {
    return new ActionOnlyNavDirections(R.id.show_stamp_card_list);
  }

  @NonNull
  public static NavDirections showGuideFragment() {
    return new ActionOnlyNavDirections(R.id.show_guide_fragment);
  }

  @NonNull
  public static NavDirections showMemberQrFragment() {
    return new ActionOnlyNavDirections(R.id.show_member_qr_fragment);
  }

  /** stampCardJson: the held StampCard as Gson JSON. */
  @NonNull
  public static NavDirections showStampCard(@NonNull String stampCardJson) {
    Bundle args = new Bundle();
    // The stamp card travels as JSON text, not as an object, and the receiver has to parse it
    // back.
    args.putString("stampCardJson", stampCardJson);
    return new Action(R.id.show_stamp_card, args);
  }

  /** qrCardId: the held QrCard's mId. */
  @NonNull
  public static NavDirections showQrCard(@NonNull String qrCardId) {
    Bundle args = new Bundle();
    // Only the id is passed; the receiver must find the card by it.
    args.putString("qrCardId", qrCardId);
    return new Action(R.id.show_qr_card, args);
  }

  @NonNull
  public static NavDirections showReporterFragment() {
    return new ActionOnlyNavDirections(R.id.show_reporter_fragment);
  }

  /** An action id with its argument Bundle. */
  private static class Action implements NavDirections {
    /**
     * Holds the id and the exact Bundle it was given; getArguments returns that same Bundle each
     * time.
     */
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
