/*
 * Gives typed, final access to four views of a layout with guide, point guide, privacy policy and
 * terms entries. A subclass finds the views and passes them in, and this class only stores them.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TermsListBinding extends ViewDataBinding {
  @NonNull
  public final View showGuideButton;
  @NonNull
  public final View showPointGuideButton;
  @NonNull
  public final View showPrivacyPolicyButton;
  @NonNull
  public final View showTermsButton;

  /**
   * Each view argument must be the view found for the matching id, because the fields are non-null
   * and never reassigned.
   */
  protected TermsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View showGuideButton, View showPointGuideButton, View showPrivacyPolicyButton,
      View showTermsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showGuideButton = showGuideButton;
    this.showPointGuideButton = showPointGuideButton;
    this.showPrivacyPolicyButton = showPrivacyPolicyButton;
    this.showTermsButton = showTermsButton;
  }
}
