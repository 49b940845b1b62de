/*
 * Declares the stamp card item layout's five view handles, its one bindable flag and static
 * factories. The constructor stores views that a subclass has already located. setIsOpen is
 * abstract and is implemented in MypageStampcardItemBindingImpl, while getIsOpen returns the
 * stored field. inflate builds the tree from R.layout.mypage_stampcard_item, and bind attaches a
 * binding to a tree that is already inflated; overloads without a component use DataBindingUtil's
 * default.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomTextView;

public abstract class MypageStampcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CustomTextView textCardOpen;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View view;

  /**
   * A primitive, so it reads false until a value is set rather than null.
   */
  @Bindable
  protected boolean mIsOpen;

  protected MypageStampcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, ConstraintLayout cardLayout, CustomTextView textCardOpen,
      TextView textName, View view) {
    // The parent receives the root and the count of observable fields; the view fields below are
    // assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.textCardOpen = textCardOpen;
    this.textName = textName;
    this.view = view;
  }

  public abstract void setIsOpen(boolean isOpen);

  public boolean getIsOpen() {
    // Returns the stored flag directly, with no rebind or lookup.
    return mIsOpen;
  }

  @NonNull
  public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so all inflation goes
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies its layout
    // parameters.
    return ViewDataBinding.<MypageStampcardItemBinding>inflateInternal(inflater, R.layout.mypage_stampcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStampcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<MypageStampcardItemBinding>inflateInternal(inflater, R.layout.mypage_stampcard_item, null, false, component);
  }

  public static MypageStampcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageStampcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (MypageStampcardItemBinding)bind(component, view, R.layout.mypage_stampcard_item);
  }
}
