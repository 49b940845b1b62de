/*
 * Declares the coupon section layout's view handles, its two bindable values and the static ways
 * to obtain a binding. The six final view fields are set once by the constructor from views a
 * subclass has already located. The layout manager and adapter live in protected fields that the
 * abstract setters fill and the getters read back. The inflate overloads create the view tree from
 * R.layout.mypage_coupon_layout, while bind wraps a tree that already exists; overloads without a
 * component argument use DataBindingUtil's default component.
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
import jp.co.velnovik.app.ui.mypage.profile.MypageCouponAdapter;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class MypageCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView btnCouponHowto;

  @NonNull
  public final ConstraintLayout couponArea;

  @NonNull
  public final RecyclerView couponListView;

  @NonNull
  public final CustomTextView couponTitle;

  @NonNull
  public final CustomTextView noItemMessage;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Read by the subclass when it applies bindings; changing it through setLayoutManager is what
   * flags it for the next pass.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected MypageCouponAdapter mAdapter;

  protected MypageCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView btnCouponHowto, ConstraintLayout couponArea, RecyclerView couponListView,
      CustomTextView couponTitle, CustomTextView noItemMessage, RadioGroup radioGroup) {
    // _localFieldCount is how many observable fields the parent tracks for change callbacks;
    // MypageCouponLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponHowto = btnCouponHowto;
    this.couponArea = couponArea;
    this.couponListView = couponListView;
    this.couponTitle = couponTitle;
    this.noItemMessage = noItemMessage;
    this.radioGroup = radioGroup;
  }

  /**
   * MypageCouponLayoutBindingImpl stores the value, sets its dirty bit and requests a rebind that
   * passes it to couponListView.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // Returns the last value given to the setter, or null if none has been set.
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable MypageCouponAdapter adapter);

  @Nullable
  public MypageCouponAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so every inflate ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<MypageCouponLayoutBinding>inflateInternal(inflater, R.layout.mypage_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<MypageCouponLayoutBinding>inflateInternal(inflater, R.layout.mypage_coupon_layout, null, false, component);
  }

  public static MypageCouponLayoutBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the given view.
    return (MypageCouponLayoutBinding)bind(component, view, R.layout.mypage_coupon_layout);
  }
}
