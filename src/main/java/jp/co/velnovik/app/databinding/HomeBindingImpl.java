/*
 * Binds a home layout that includes the alert layout as a child binding. The tab-adapter setter
 * marks 0x1 and invalidateAll marks 0x2. executeBindings sets the adapter on the custom pager when
 * either bit is set, then runs the child's pending bindings on every pass. invalidateAll and
 * hasPendingBindings also reach into the child, so the two refresh and report together.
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
import jp.co.ixvomex.view.CustomViewPager;
import jp.co.velnovik.app.R;

public class HomeBindingImpl extends HomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Root slot 0 holds an include tagged home_alert, whose binding is built from
    // R.layout.home_alert and stored in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"home_alert"},
        new int[] {1},
        new int[] {R.layout.home_alert});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adv_view, 2);
    sViewsWithIds.put(R.id.alert_click, 3);
    sViewsWithIds.put(R.id.home_tab_layout, 4);
    sViewsWithIds.put(R.id.home_tab_view_pager, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses six slots: the root, the included binding and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager) bindings[2]
        , (HomeAlertBinding) bindings[1]
        , (View) bindings[3]
        , (TabLayout) bindings[4]
        , (CustomViewPager) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child so it is managed together with this one.
    setContainedBinding(this.alert);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full refresh also rebinds the alert's adapter and layout
    // manager.
    alert.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work in the child even when this binding's own flags are clear.
    if (alert.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setHomeTabAdapter((CustomFragmentPagerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeTabAdapter(@Nullable CustomFragmentPagerAdapter HomeTabAdapter) {
    this.mHomeTabAdapter = HomeTabAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CustomFragmentPagerAdapter homeTabAdapter = mHomeTabAdapter;
    // 0x3 is adapter change (0x1) or full refresh (0x2). After construction the flags are 0x2, so
    // the pager gets a null adapter until setHomeTabAdapter runs.
    if ((dirtyFlags & 0x3L) != 0) {
      this.homeTabViewPager.setAdapter(homeTabAdapter);
    }
    // Runs after this binding's own work on every pass, whatever the flags are.
    executeBindingsOn(alert);
  }
}
