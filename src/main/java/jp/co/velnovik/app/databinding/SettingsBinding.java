/*
 * Gathers the settings layout's views into final fields: 26 CustomTextView fields for the version
 * value, labels and memo lines, 11 switches and 7 plain views. All of them arrive through a single
 * constructor and are assigned to the same-named fields. The only state beyond the views is the
 * bindable boolean mIsRegionSetting, written through the abstract setIsRegionSetting that a
 * concrete subclass supplies. The class adds no listeners and no logic of its own.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * applicationVersion and applicationVersionLabel are a value-and-label pair; the remaining text
   * fields are labels or memo lines.
   */
  @NonNull
  public final CustomTextView applicationVersion;
  @NonNull
  public final CustomTextView applicationVersionLabel;
  /**
   * Most option labels have a matching memo label. gpsLabel and pushNotificationLabel have no memo
   * partner among these fields.
   */
  @NonNull
  public final CustomTextView gpsInfoLabel;
  @NonNull
  public final CustomTextView gpsInfoMemoLabel;
  @NonNull
  public final CustomTextView gpsLabel;
  @NonNull
  public final CustomTextView onTimeNewsLabel;
  @NonNull
  public final CustomTextView onTimeNewsMemoLabel;
  @NonNull
  public final CustomTextView onTimeWeatherLabel;
  @NonNull
  public final CustomTextView onTimeWeatherMemoLabel;
  /**
   * The push fields come in label and memo pairs for coupon, info, movie, present, program,
   * setting, topic and update. Keep each pair together when adding or removing an option.
   */
  @NonNull
  public final CustomTextView pushCouponLabel;
  @NonNull
  public final CustomTextView pushCouponMemoLabel;
  @NonNull
  public final CustomTextView pushInfoLabel;
  @NonNull
  public final CustomTextView pushInfoMemoLabel;
  @NonNull
  public final CustomTextView pushMovieLabel;
  @NonNull
  public final CustomTextView pushMovieMemoLabel;
  @NonNull
  public final CustomTextView pushNotificationLabel;
  @NonNull
  public final CustomTextView pushPresentLabel;
  @NonNull
  public final CustomTextView pushPresentMemoLabel;
  @NonNull
  public final CustomTextView pushProgramLabel;
  @NonNull
  public final CustomTextView pushProgramMemoLabel;
  @NonNull
  public final CustomTextView pushSettingLabel;
  @NonNull
  public final CustomTextView pushSettingMemoLabel;
  @NonNull
  public final CustomTextView pushTopicLabel;
  @NonNull
  public final CustomTextView pushTopicMemoLabel;
  @NonNull
  public final CustomTextView pushUpdateLabel;
  @NonNull
  public final CustomTextView pushUpdateMemoLabel;
  /**
   * There are eleven switches. Their names do not always match the label spelling;
   * switchPushTopics is plural while its labels use pushTopic, so search both forms when renaming.
   */
  @NonNull
  public final SwitchCompat switchGpsInfo;
  @NonNull
  public final SwitchCompat switchOnTimeNews;
  @NonNull
  public final SwitchCompat switchOnTimeWeather;
  @NonNull
  public final SwitchCompat switchPushCoupon;
  @NonNull
  public final SwitchCompat switchPushInfo;
  @NonNull
  public final SwitchCompat switchPushMovie;
  @NonNull
  public final SwitchCompat switchPushPresent;
  @NonNull
  public final SwitchCompat switchPushProgram;
  @NonNull
  public final SwitchCompat switchPushSetting;
  @NonNull
  public final SwitchCompat switchPushTopics;
  @NonNull
  public final SwitchCompat switchPushUpdate;
  /**
   * Seven plain views with numbered names. The numbers are not contiguous, and view10 is declared
   * first.
   */
  @NonNull
  public final View view10;
  @NonNull
  public final View view2;
  @NonNull
  public final View view3;
  @NonNull
  public final View view4;
  @NonNull
  public final View view5;
  @NonNull
  public final View view6;
  @NonNull
  public final View view9;

  @Bindable
  protected boolean mIsRegionSetting;

  /**
   * Parameters follow the field declaration order. Many share a type, so passing two
   * CustomTextView or SwitchCompat arguments in swapped order still compiles but puts each view in
   * the other's field.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView applicationVersion, CustomTextView applicationVersionLabel,
      CustomTextView gpsInfoLabel, CustomTextView gpsInfoMemoLabel, CustomTextView gpsLabel,
      CustomTextView onTimeNewsLabel, CustomTextView onTimeNewsMemoLabel,
      CustomTextView onTimeWeatherLabel, CustomTextView onTimeWeatherMemoLabel,
      CustomTextView pushCouponLabel, CustomTextView pushCouponMemoLabel,
      CustomTextView pushInfoLabel, CustomTextView pushInfoMemoLabel,
      CustomTextView pushMovieLabel, CustomTextView pushMovieMemoLabel,
      CustomTextView pushNotificationLabel, CustomTextView pushPresentLabel,
      CustomTextView pushPresentMemoLabel, CustomTextView pushProgramLabel,
      CustomTextView pushProgramMemoLabel, CustomTextView pushSettingLabel,
      CustomTextView pushSettingMemoLabel, CustomTextView pushTopicLabel,
      CustomTextView pushTopicMemoLabel, CustomTextView pushUpdateLabel,
      CustomTextView pushUpdateMemoLabel, SwitchCompat switchGpsInfo,
      SwitchCompat switchOnTimeNews, SwitchCompat switchOnTimeWeather,
      SwitchCompat switchPushCoupon, SwitchCompat switchPushInfo, SwitchCompat switchPushMovie,
      SwitchCompat switchPushPresent, SwitchCompat switchPushProgram,
      SwitchCompat switchPushSetting, SwitchCompat switchPushTopics,
      SwitchCompat switchPushUpdate, View view10, View view2, View view3, View view4, View view5,
      View view6, View view9) {
    // The parent receives only the component, root and local field count; every view is stored by
    // the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationVersion = applicationVersion;
    this.applicationVersionLabel = applicationVersionLabel;
    this.gpsInfoLabel = gpsInfoLabel;
    this.gpsInfoMemoLabel = gpsInfoMemoLabel;
    this.gpsLabel = gpsLabel;
    this.onTimeNewsLabel = onTimeNewsLabel;
    this.onTimeNewsMemoLabel = onTimeNewsMemoLabel;
    this.onTimeWeatherLabel = onTimeWeatherLabel;
    this.onTimeWeatherMemoLabel = onTimeWeatherMemoLabel;
    this.pushCouponLabel = pushCouponLabel;
    this.pushCouponMemoLabel = pushCouponMemoLabel;
    this.pushInfoLabel = pushInfoLabel;
    this.pushInfoMemoLabel = pushInfoMemoLabel;
    this.pushMovieLabel = pushMovieLabel;
    this.pushMovieMemoLabel = pushMovieMemoLabel;
    this.pushNotificationLabel = pushNotificationLabel;
    this.pushPresentLabel = pushPresentLabel;
    this.pushPresentMemoLabel = pushPresentMemoLabel;
    this.pushProgramLabel = pushProgramLabel;
    this.pushProgramMemoLabel = pushProgramMemoLabel;
    this.pushSettingLabel = pushSettingLabel;
    this.pushSettingMemoLabel = pushSettingMemoLabel;
    this.pushTopicLabel = pushTopicLabel;
    this.pushTopicMemoLabel = pushTopicMemoLabel;
    this.pushUpdateLabel = pushUpdateLabel;
    this.pushUpdateMemoLabel = pushUpdateMemoLabel;
    this.switchGpsInfo = switchGpsInfo;
    this.switchOnTimeNews = switchOnTimeNews;
    this.switchOnTimeWeather = switchOnTimeWeather;
    this.switchPushCoupon = switchPushCoupon;
    this.switchPushInfo = switchPushInfo;
    this.switchPushMovie = switchPushMovie;
    this.switchPushPresent = switchPushPresent;
    this.switchPushProgram = switchPushProgram;
    this.switchPushSetting = switchPushSetting;
    this.switchPushTopics = switchPushTopics;
    this.switchPushUpdate = switchPushUpdate;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view9 = view9;
  }

  /**
   * This is the only write path declared here. The concrete subclass decides how storing the value
   * leads to rebinding of the views that depend on it.
   */
  public abstract void setIsRegionSetting(boolean isRegionSetting);
}
