/*
 * Abstract binding for the program_detail_present_keyword_confirm layout. It exposes six text
 * views and a send button as final fields, plus a bindable isLoggedIn flag. The inflate overloads
 * funnel into ViewDataBinding.inflateInternal with this layout id, while the bind overloads go
 * through ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is passed. The subclass implements setIsLoggedIn.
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
import jp.co.ixvomex.view.CustomTextView;

public abstract class ProgramDetailPresentKeywordConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView keyword;

  @NonNull
  public final CustomTextView keywordLabel;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView messageInput;

  @NonNull
  public final CustomTextView messageLabel;

  @NonNull
  public final CustomButton sendButton;

  @NonNull
  public final CustomTextView userInfo;

  /**
   * Assigns the resolved views in parameter order. The subclass chooses which mapped slot feeds
   * each parameter.
   */
  protected ProgramDetailPresentKeywordConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView keyword, CustomTextView keywordLabel,
      CustomTextView message, CustomTextView messageInput, CustomTextView messageLabel,
      CustomButton sendButton, CustomTextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
    this.keywordLabel = keywordLabel;
    this.message = message;
    this.messageInput = messageInput;
    this.messageLabel = messageLabel;
    this.sendButton = sendButton;
    this.userInfo = userInfo;
  }

  /**
   * Abstract here. The concrete class in this package keeps the value in mIsLoggedIn for
   * getIsLoggedIn.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * Delegates to the four-argument form with the default component. The root only receives the
   * view when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.program_detail_present_keyword_confirm and returns the
    // binding created for that layout.
    return ViewDataBinding.<ProgramDetailPresentKeywordConfirmBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays unattached and the caller must add it to
    // a container.
    return ViewDataBinding.<ProgramDetailPresentKeywordConfirmBinding>inflateInternal(inflater, R.layout.program_detail_present_keyword_confirm, null, false, component);
  }

  /**
   * Uses the default component for an already inflated view.
   */
  @NonNull
  public static ProgramDetailPresentKeywordConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramDetailPresentKeywordConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being program_detail_present_keyword_confirm.
    // ViewDataBinding.bind picks the binding from that layout id.
    return (ProgramDetailPresentKeywordConfirmBinding)bind(component, view, R.layout.program_detail_present_keyword_confirm);
  }
}
