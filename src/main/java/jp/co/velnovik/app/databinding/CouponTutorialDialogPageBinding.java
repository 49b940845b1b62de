/*
 * Abstract base that holds one tutorial page's image view and text view as public final fields.
 * The subclass supplies both views after finding them in the inflated page layout.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class CouponTutorialDialogPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomImageView image;
  @NonNull
  public final CustomTextView text;

  protected CouponTutorialDialogPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView image, CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }
}
