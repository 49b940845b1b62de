/*
 * Abstract binding for the program_detail_present_keyword layout. It holds seven of the layout's
 * views as final fields and one bindable isLoggedIn flag. Its static inflate and bind methods
 * produce the concrete instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. Overloads that take no
 * component pass DataBindingUtil's default component. Subclasses decide what setIsLoggedIn does.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomEditText;
import jp.co.ixvomex.view.CustomTextView;

public abstract class ProgramDetailPresentKeywordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final CustomEditText keywordInput;

  @NonNull
  public final CustomTextView keywordLabel;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView message2;

  @NonNull
  public final CustomEditText messageInput;

  @NonNull
  public final CustomTextView messageLabel;

  /**
   * Only stores views that the subclass has already resolved from the inflated tree.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ProgramDetailPresentKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton confirmButton, CustomEditText keywordInput,
      CustomTextView keywordLabel, CustomTextView message, CustomTextView message2,
      CustomEditText messageInput, CustomTextView messageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.keywordInput = keywordInput;
    this.keywordLabel = keywordLabel;
    this.message = message;
    this.message2 = message2;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
  }

  /**
   * The Impl in this package writes the value into mIsLoggedIn, which getIsLoggedIn returns.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * Same as the four-argument form with the default component. Per LayoutInflater, attachToRoot
   * has effect only when root is non-null.
   */
  @NonNull
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets custom binding adapters be supplied instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramDetailPresentKeywordBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout params are not resolved against a parent
    // and the view comes back detached.
    return ViewDataBinding.<ProgramDetailPresentKeywordBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword, null, false, component);
  }

  @NonNull
  public static ProgramDetailPresentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The view must therefore come
    // from that layout for this cast to hold.
    return (ProgramDetailPresentKeywordBinding)bind(component, view, R.layout.program_detail_present_keyword);
  }
}
