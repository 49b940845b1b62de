/*
 * Declares the stamp card section layout's view handles, its list's layout manager and adapter,
 * and the static ways to get a binding. The constructor stores six views a subclass has located;
 * the two bindable values sit in protected fields that abstract setters fill and getters return.
 * inflate builds the tree from R.layout.mypage_stampcard_layout and bind wraps an existing one,
 * with overloads lacking a component using DataBindingUtil's default.
 * MypageStampcardLayoutBindingImpl supplies the setters.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.stampcard.StampQrCardListAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class MypageStampcardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView btnStampHowto;

  @NonNull
  public final CustomTextView noItemMessage;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout stampCardArea;

  @NonNull
  public final RecyclerView stampCardListView;

  @NonNull
  public final CustomTextView stampcardTitle;

  /**
   * Read by the subclass when bindings are applied; only setLayoutManager marks it as changed.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Holds a StampQrCardListAdapter; the subclass hands it to stampCardListView on the next pass.
   */
  @Bindable
  protected StampQrCardListAdapter mAdapter;

  protected MypageStampcardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomImageView btnStampHowto, CustomTextView noItemMessage,
      RadioGroup radioGroup, ConstraintLayout stampCardArea, RecyclerView stampCardListView,
      CustomTextView stampcardTitle) {
    // The parent keeps the root and the observable-field count; the implementation passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStampHowto = btnStampHowto;
    this.noItemMessage = noItemMessage;
    this.radioGroup = radioGroup;
    this.stampCardArea = stampCardArea;
    this.stampCardListView = stampCardListView;
    this.stampcardTitle = stampcardTitle;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // Returns the last value set, or null before any setter call.
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable StampQrCardListAdapter adapter);

  @Nullable
  public StampQrCardListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root, which only lends layout
    // parameters.
    return ViewDataBinding.<MypageStampcardLayoutBinding>inflateInternal(inflater, R.layout.mypage_stampcard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageStampcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned tree is detached and has no container layout parameters.
    return ViewDataBinding.<MypageStampcardLayoutBinding>inflateInternal(inflater, R.layout.mypage_stampcard_layout, null, false, component);
  }

  public static MypageStampcardLayoutBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageStampcardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (MypageStampcardLayoutBinding)bind(component, view, R.layout.mypage_stampcard_layout);
  }
}
