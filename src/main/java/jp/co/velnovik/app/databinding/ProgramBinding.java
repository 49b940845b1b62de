/*
 * Exposes the TabLayout and ViewPager of the program layout as public fields. Static factories
 * inflate or bind R.layout.program through ViewDataBinding. The variants without a component
 * argument pass DataBindingUtil's default component, and the deprecated ones forward one the
 * caller gives.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.velnovik.app.R;

public abstract class ProgramBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views and forwards the local field count to ViewDataBinding.
   */
  protected ProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing inflate methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramBinding>inflateInternal(inflater, R.layout.program, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing inflate methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  @NonNull
  public static ProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProgramBinding>inflateInternal(inflater, R.layout.program, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from the program layout, using the default
   * component.
   */
  public static ProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other existing bind methods and pass DataBindingComponent if needed.
   */
  @Deprecated
  public static ProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id.
    return (ProgramBinding)bind(component, view, R.layout.program);
  }
}
