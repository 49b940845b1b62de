/*
 * Binds a LinearLayout root with six views found by id, mapped into a seven-slot array and handed
 * to the base class. Slot numbers follow the order the ids are listed, while the base constructor
 * takes its arguments in a different order, so the casts below pick slots out of sequence. There
 * are no variables, and executeBindings only resets the dirty flags.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomButton;
import jp.co.velnovik.app.R;

public class QrCodeSponsorInfoDialogBindingImpl extends QrCodeSponsorInfoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are sponsor_name 1, reason 2, contents 3, etc 4, ok_button 5 and close_button 6.
    // mapBindings gets 7 so that it includes the root at 0.
    sViewsWithIds.put(R.id.sponsor_name, 1);
    sViewsWithIds.put(R.id.reason, 2);
    sViewsWithIds.put(R.id.contents, 3);
    sViewsWithIds.put(R.id.etc, 4);
    sViewsWithIds.put(R.id.ok_button, 5);
    sViewsWithIds.put(R.id.close_button, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public QrCodeSponsorInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private QrCodeSponsorInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order closeButton, contents, etc, okButton, reason,
    // sponsorName, so they come from slots 6, 3, 4, 5, 2, 1. Swapping one would put a view in the
    // wrong field or fail a cast.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (CustomButton) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
