/*
 * Binds an item layout with five views found by id and one string variable that feeds the title
 * text view. Setting the string, directly or by id through setVariable, stores it, raises dirty
 * bit 0x1 and schedules a rebind. invalidateAll raises bit 0x2 instead. executeBindings copies and
 * clears the flags under the lock, then writes the text if either bit was set.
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

import jp.co.velnovik.app.R;

public class TopicItemBindingImpl extends TopicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_icon, 1);
    sViewsWithIds.put(R.id.news_layout, 2);
    sViewsWithIds.put(R.id.period, 3);
    sViewsWithIds.put(R.id.thumbnail, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public TopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped views, in id-map order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything and is kept apart from the title bit 0x1.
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
    // Only this variable id is accepted. Any other id returns false, so a caller can tell the
    // variable does not belong to this layout.
    if (118 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // OR keeps any pending full-refresh bit; for example, flags of 0x2 become 0x3, and one pass
      // covers both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setTitle that arrives during the pass sets a
      // new bit and starts another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // Mask 0x3 covers the title bit and the full-refresh bit, so the text is written on the first
    // bind and after each setTitle.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, title);
    }
  }
}
