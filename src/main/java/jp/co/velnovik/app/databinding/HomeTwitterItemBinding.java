/*
 * Holds the views of a tweet row (an icon image, a container and four text views) and the bindable
 * title, body, name, time and icon strings meant for them. It declares no setters for those
 * strings, so nothing in this class writes them into the views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class HomeTwitterItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView icon;
  @NonNull
  public final LinearLayout layoutTwitter;
  @NonNull
  public final CustomTextView twBody;
  @NonNull
  public final CustomTextView twName;
  @NonNull
  public final CustomTextView twTime;
  @NonNull
  public final CustomTextView twTitle;

  /**
   * Each string sits next to its matching view: title to twTitle, body to twBody, name to twName
   * and time to twTime.
   */
  @Bindable
  protected String mTwitterTitle;
  @Bindable
  protected String mTwitterBody;
  @Bindable
  protected String mTwitterName;
  @Bindable
  protected String mTwitterTime;
  /**
   * The icon is held as a String while its view is a CustomImageView; nothing in this class turns
   * one into the other.
   */
  @Bindable
  protected String mTwitterIcon;

  protected HomeTwitterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView icon, LinearLayout layoutTwitter, CustomTextView twBody,
      CustomTextView twName, CustomTextView twTime, CustomTextView twTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layoutTwitter = layoutTwitter;
    this.twBody = twBody;
    this.twName = twName;
    this.twTime = twTime;
    this.twTitle = twTitle;
  }
}
