/*
 * Binds a tab layout and a view pager, giving the pager the bound adapter and linking the tabs to
 * the pager. Bit 0x1 marks an adapter change and 0x2 a full invalidation. executeBindings reads
 * and clears these bits under the lock, then applies only the steps they select.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.velnovik.app.R;

public class ProgramDetailBindingImpl extends ProgramDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ProgramDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProgramDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // 1 is the id setAdapter passes to notifyPropertyChanged; any other id returns false and
    // changes nothing.
    if (1 == variableId) {
      setAdapter((CustomFragmentPagerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable CustomFragmentPagerAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomFragmentPagerAdapter adapter = mAdapter;
    // 0x3 covers both an adapter change and a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs before the tab linking below, so the first pass links the tabs to a pager that
      // already has its adapter.
      this.viewPager.setAdapter(adapter);
    }
    // Only a full invalidation reaches this step. For example, setAdapter alone leaves the flags
    // at 0x1, and 0x1 & 0x2 is 0, so the link is made only on passes after invalidateAll, such as
    // the first.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tabLayout.setupWithViewPager(this.viewPager);
    }
  }
}
