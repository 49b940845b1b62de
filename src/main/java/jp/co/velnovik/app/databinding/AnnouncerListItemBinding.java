/*
 * Base binding for one row of the announcer list, giving access to its name text view and photo
 * image view and to bindable name and image URL strings. The setters are abstract and supplied by
 * the implementing class, and the getters return the stored strings. The static inflate and bind
 * methods create the binding for R.layout.announcer_list_item.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.view.CustomTextView;

public abstract class AnnouncerListItemBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView photoView;

  /**
   * The getters return these fields as last set, which may be null.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mName;

  protected AnnouncerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView name, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.photoView = photoView;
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

  /**
   * Delegates with the default DataBindingComponent; root supplies layout params and, if
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnnouncerListItemBinding>inflateInternal(inflater, R.layout.announcer_list_item, root, attachToRoot, component);
  }

  /**
   * No parent, so no layout params are resolved from a container.
   */
  @NonNull
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncerListItemBinding>inflateInternal(inflater, R.layout.announcer_list_item, null, false, component);
  }

  /**
   * Attaches the binding to an existing view of this layout.
   */
  public static AnnouncerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.announcer_list_item.
    return (AnnouncerListItemBinding)bind(component, view, R.layout.announcer_list_item);
  }
}
