/*
 * Abstract binding for program_detail_present_shortage_profile. It holds an edit-profile button
 * and two text views and declares no bindable variables. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;

public abstract class ProgramDetailPresentShortageProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton editProfileButton;

  @NonNull
  public final CustomTextView message;

  /**
   * The field name is spelled as the view id shotage_items, which the subclass maps.
   */
  @NonNull
  public final CustomTextView shotageItems;

  /**
   * Stores the three views the subclass resolved. No variables exist, so the subclass passes 0 for
   * the local field count.
   */
  protected ProgramDetailPresentShortageProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton editProfileButton, CustomTextView message,
      CustomTextView shotageItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileButton = editProfileButton;
    this.message = message;
    this.shotageItems = shotageItems;
  }

  /**
   * Default-component shortcut. Attachment happens only when root is non-null and attachToRoot is
   * true.
   */
  @NonNull
  public static ProgramDetailPresentShortageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from R.layout.program_detail_present_shortage_profile and returns its
    // binding.
    return ViewDataBinding.<ProgramDetailPresentShortageProfileBinding>inflateInternal(inflater, R.layout.program_detail_present_shortage_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentShortageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ProgramDetailPresentShortageProfileBinding>inflateInternal(inflater, R.layout.program_detail_present_shortage_profile, null, false, component);
  }

  @NonNull
  public static ProgramDetailPresentShortageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentShortageProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since ViewDataBinding.bind chooses the
    // binding by layout id before the cast.
    return (ProgramDetailPresentShortageProfileBinding)bind(component, view, R.layout.program_detail_present_shortage_profile);
  }
}
