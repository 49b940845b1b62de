/*
 * Binds one fctnews item: setCms stores the record, sets dirty bit 0x1, notifies listeners and
 * requests a rebind, and executeBindings then writes the record's title into the private TextView.
 * Bit 0x2 marks a full refresh. The thumbnail is exposed to callers but never written here.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.velnovik.app.R;

public class HomeFctnewsItemBindingImpl extends HomeFctnewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the thumbnail is found by id, into slot 2; slots 0 and 1, the root layout and the title
    // text, are filled through their lookup tags.
    sViewsWithIds.put(R.id.thumbnail, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  private long mDirtyFlags = -1L;

  public HomeFctnewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeFctnewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Id 10 matches the id that setCms passes to notifyPropertyChanged; any other id is refused.
    if (10 == variableId) {
      setCms((Cms) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCms(@Nullable Cms Cms) {
    this.mCms = Cms;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a setCms that races this pass keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Cms cms = mCms;
    // Mask 0x3 covers both a new Cms (0x1) and a full refresh (0x2). With a null Cms, the text is
    // set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, cms != null ? cms.mCmsTitle : null);
    }
  }
}
