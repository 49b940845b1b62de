/*
 * Abstract binding base for the guest profile layout, exposing its labels, a button, row layouts
 * and plain views as final fields. It also holds four bindable values for subclasses. The
 * constructor forwards the first three arguments to ViewDataBinding and stores each view
 * reference, so the fields stay fixed for the life of the binding.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.network.model.User;

public abstract class ProfileGuestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout etcLayout;
  @NonNull
  public final CustomTextView guestEditLabel;
  @NonNull
  public final CustomTextView guestHistoryLabel;
  @NonNull
  public final LinearLayout guestLoginLayout;
  @NonNull
  public final LinearLayout guestRegionLayout;
  @NonNull
  public final LinearLayout guestRegisterLayout;
  @NonNull
  public final CustomTextView guestSettingLabel;
  @NonNull
  public final LinearLayout guestSettingLayout;
  @NonNull
  public final LinearLayout memoLayout;
  @NonNull
  public final CustomTextView message1;
  @NonNull
  public final CustomButton regionButton;
  @NonNull
  public final CustomTextView regionLabel;
  @NonNull
  public final View view5;
  @NonNull
  public final View view6;
  @NonNull
  public final View view7;
  @NonNull
  public final View view9;

  /**
   * These are protected so a subclass can write and read them; this class declares no accessors
   * for the four values.
   */
  @Bindable
  protected User mProfile;
  @Bindable
  protected String mFacebookUserName;
  /**
   * A primitive int reads 0 until assigned, while the String and User fields start as null.
   */
  @Bindable
  protected int mPoint;
  @Bindable
  protected String mTwitterUserName;

  protected ProfileGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout etcLayout, CustomTextView guestEditLabel, CustomTextView guestHistoryLabel,
      LinearLayout guestLoginLayout, LinearLayout guestRegionLayout,
      LinearLayout guestRegisterLayout, CustomTextView guestSettingLabel,
      LinearLayout guestSettingLayout, LinearLayout memoLayout, CustomTextView message1,
      CustomButton regionButton, CustomTextView regionLabel, View view5, View view6, View view7,
      View view9) {
    // _localFieldCount passes through unchanged; the base class uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etcLayout = etcLayout;
    this.guestEditLabel = guestEditLabel;
    this.guestHistoryLabel = guestHistoryLabel;
    this.guestLoginLayout = guestLoginLayout;
    this.guestRegionLayout = guestRegionLayout;
    this.guestRegisterLayout = guestRegisterLayout;
    this.guestSettingLabel = guestSettingLabel;
    this.guestSettingLayout = guestSettingLayout;
    this.memoLayout = memoLayout;
    this.message1 = message1;
    this.regionButton = regionButton;
    this.regionLabel = regionLabel;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }
}
