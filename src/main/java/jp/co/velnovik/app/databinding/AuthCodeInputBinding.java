/*
 * Holds typed references to every view of the auth_code_input layout: an image, title and memo
 * labels, error text, an edit text, six further text views, a LinearLayout, and send, resend and
 * back buttons. The layout declares no bindable variables, so the binding only saves the view
 * lookups, and any behaviour must be wired by the caller through these fields. The inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.auth_code_input,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;

public abstract class AuthCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton backButton;

  /**
   * The root of the layout; the subclass passes bindings[0] here instead of keeping a separate
   * root field.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final CustomTextView errorText;

  @NonNull
  public final ImageView headerImage;

  /**
   * The only CustomEditText in the binding; inputCode1 through inputCode6 are CustomTextViews.
   */
  @NonNull
  public final CustomEditText inputCode;

  @NonNull
  public final CustomTextView inputCode1;

  @NonNull
  public final CustomTextView inputCode2;

  @NonNull
  public final CustomTextView inputCode3;

  @NonNull
  public final CustomTextView inputCode4;

  @NonNull
  public final CustomTextView inputCode5;

  @NonNull
  public final CustomTextView inputCode6;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final CustomTextView memoLabel;

  @NonNull
  public final CustomButton reSendButton;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final CustomTextView titleLabel;

  /**
   * Sixteen views arrive in declaration order. The subclass must pass them in this same order,
   * because many of them share the CustomTextView or CustomButton type and a swap would still
   * compile.
   */
  protected AuthCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton backButton, ConstraintLayout baseLayout, CustomTextView errorText,
      ImageView headerImage, CustomEditText inputCode, CustomTextView inputCode1,
      CustomTextView inputCode2, CustomTextView inputCode3, CustomTextView inputCode4,
      CustomTextView inputCode5, CustomTextView inputCode6, LinearLayout inputCodeLayout,
      CustomTextView memoLabel, CustomButton reSendButton, CustomButton sendButton,
      CustomTextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.baseLayout = baseLayout;
    this.errorText = errorText;
    this.headerImage = headerImage;
    this.inputCode = inputCode;
    this.inputCode1 = inputCode1;
    this.inputCode2 = inputCode2;
    this.inputCode3 = inputCode3;
    this.inputCode4 = inputCode4;
    this.inputCode5 = inputCode5;
    this.inputCode6 = inputCode6;
    this.inputCodeLayout = inputCodeLayout;
    this.memoLabel = memoLabel;
    this.reSendButton = reSendButton;
    this.sendButton = sendButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AuthCodeInputBinding>inflateInternal(inflater, R.layout.auth_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AuthCodeInputBinding>inflateInternal(inflater, R.layout.auth_code_input, null, false, component);
  }

  public static AuthCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an auth_code_input layout.
    return (AuthCodeInputBinding)bind(component, view, R.layout.auth_code_input);
  }
}
