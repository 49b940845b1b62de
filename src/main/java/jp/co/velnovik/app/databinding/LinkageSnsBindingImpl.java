/*
 * Binds a two-button layout to a LinkageList and labels the Facebook and Twitter buttons each with
 * a linked or unlinked suffix. setLinkageList stores the list, sets the single dirty bit and
 * requests a rebind. executeBindings then takes and clears that bit under the lock and rewrites
 * both labels through label, which scans the list for a matching type. The constructor's
 * invalidateAll makes the first pass label both buttons even before any list is set.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.view.CustomButton;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.mypage.profile.LinkageList;

public class LinkageSnsBindingImpl extends LinkageSnsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 1 of the mapped bindings array becomes the Facebook button and index 2 the Twitter
    // button, matching the casts in the private constructor; index 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.linkage_facebook_button, 1);
    sViewsWithIds.put(R.id.linkage_twitter_button, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only bit
   * this binding uses.
   */
  private long mDirtyFlags = -1L;

  public LinkageSnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LinkageSnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomButton) bindings[1]
        , (CustomButton) bindings[2]);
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
    // Id 75 is the only variable this layout accepts; any other id returns false and changes
    // nothing.
    if (75 == variableId) {
      setLinkageList((LinkageList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinkageList(@Nullable LinkageList LinkageList) {
    this.mLinkageList = LinkageList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      linkageFacebookButton.setText(label("Facebook", "facebook"));
      linkageTwitterButton.setText(label("Twitter", "twitter"));
    }
  }

  // "<name> 連携済み" when the list holds a linkage of that type, else "<name> 未連携".
  private String label(String name, String type) {
    // A null list, null entries and entries of other types leave this false, and duplicates only
    // set it again. The match is case-sensitive, and a null mLinkageType never matches. Example: a
    // list holding one linkage of type "twitter" gives Twitter the linked suffix and Facebook the
    // unlinked one.
    boolean linked = false;
    if (mLinkageList != null) {
      for (Linkage linkage : mLinkageList) {
        linked |= linkage != null && type.equals(linkage.mLinkageType);
      }
    }
    return name + (linked ? " \u9023\u643a\u6e08\u307f" : " \u672a\u9023\u643a");
  }
}
