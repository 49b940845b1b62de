/*
 * Binds a stamp card layout whose root is a LinearLayout. The constructor finds eight child views
 * by id, hands them to the base class and schedules a first rebind. Three variables arrive through
 * setVariable or the typed setters and are stored in inherited fields. A single long, mDirtyFlags,
 * is the state shared by invalidateAll, hasPendingBindings and executeBindings. It is read and
 * written only under this object's lock, and executeBindings resets it to zero without writing to
 * any view.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.view.StampView;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomTextView;
import jp.co.velnovik.app.R;

public class StampCardBindingImpl extends StampCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so the eight ids take slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description, 1);
    sViewsWithIds.put(R.id.dummy_background_view, 2);
    sViewsWithIds.put(R.id.expiration_date, 3);
    sViewsWithIds.put(R.id.remaining, 4);
    sViewsWithIds.put(R.id.show_store_coupon_button, 5);
    sViewsWithIds.put(R.id.space, 6);
    sViewsWithIds.put(R.id.stamp_view, 7);
    sViewsWithIds.put(R.id.stampcard_info_layout, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 1; any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public StampCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the highest slot, 8, plus one, since slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private StampCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot number in sViewsWithIds, for example slot 7 holds the stamp
    // view; a view of another type at a slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (WebView) bindings[1]
        , (ImageView) bindings[2]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomButton) bindings[5]
        , (Space) bindings[6]
        , (StampView) bindings[7]
        , (ScrollView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the scheduled rebind sees every view field already assigned.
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
    if (109 == variableId) {
      // The cast throws ClassCastException if the value is not a StampCard, while null passes
      // through.
      setStampCard((StampCard) variable);
    }
    else if (18 == variableId) {
      setDescription((String) variable);
    }
    else if (66 == variableId) {
      // Unboxing a null here throws NullPointerException, and a value that is not a Boolean throws
      // ClassCastException.
      setIsShowCoupon((boolean) variable);
    }
    else {
      // Any other id falls through to false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStampCard(@Nullable StampCard StampCard) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mStampCard = StampCard;
  }

  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
  }

  @Override
  public void setIsShowCoupon(boolean IsShowCoupon) {
    this.mIsShowCoupon = IsShowCoupon;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
