/*
 * Abstract binding exposing six dialog views: two CustomButtons, closeButton and okButton, and
 * four TextViews, contents, etc, reason and sponsorName. The subclass passes them in, and the
 * constructor stores each in a final public field, in a parameter order that differs from the
 * subclass's slot order.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;

public abstract class QrCodeSponsorInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton closeButton;
  @NonNull
  public final TextView contents;
  @NonNull
  public final TextView etc;
  @NonNull
  public final CustomButton okButton;
  @NonNull
  public final TextView reason;
  @NonNull
  public final TextView sponsorName;

  protected QrCodeSponsorInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton closeButton, TextView contents, TextView etc, CustomButton okButton, TextView reason, TextView sponsorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contents = contents;
    this.etc = etc;
    this.okButton = okButton;
    this.reason = reason;
    this.sponsorName = sponsorName;
  }
}
