/*
 * Holds typed references to the views of the announcer_profile layout and three bindable strings
 * (image URL, name, kana) that the concrete subclass pushes into those views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.announcer_profile, and the bind
 * overloads wrap a view that was already inflated. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can mark its own
 * dirty bits before rebinding, while the getters only read the protected fields those setters
 * write.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomTextView;

public abstract class AnnouncerProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView kana;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final WebView profileWebView;

  @NonNull
  public final View view12;

  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mName;

  @Bindable
  protected String mKana;

  /**
   * The subclass resolves the view references from the inflated tree and passes them here;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected AnnouncerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView kana, CustomTextView name, ImageView photoView, WebView profileWebView,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kana = kana;
    this.name = name;
    this.photoView = photoView;
    this.profileWebView = profileWebView;
    this.view12 = view12;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setKana(@Nullable String kana);

  @Nullable
  public String getKana() {
    return mKana;
  }

  @NonNull
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<AnnouncerProfileBinding>inflateInternal(inflater, R.layout.announcer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<AnnouncerProfileBinding>inflateInternal(inflater, R.layout.announcer_profile, null, false, component);
  }

  public static AnnouncerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an announcer_profile layout, because the
    // lookup is keyed by that layout id.
    return (AnnouncerProfileBinding)bind(component, view, R.layout.announcer_profile);
  }
}
