/*
 * Binds the pager layout: the adapter goes straight into the pager, and the filter decides which
 * page shows and which button looks selected. Button clicks call setFilter, which flags bit 0x2
 * and requests a rebind, so the page changes in the next executeBindings pass rather than in the
 * click itself. invalidateAll sets 0x4, which both masks include.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;
import jp.co.velnovik.app.R;

public class HomeNowOnAirListBindingImpl extends HomeNowOnAirListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the pager is found by id; the two buttons come from the mapped array at indexes 3 and
    // 2.
    sViewsWithIds.put(R.id.now_on_air_view_pager, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public HomeNowOnAirListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeNowOnAirListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomViewPager) bindings[1]
        , (Button) bindings[3]
        , (Button) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButton.setTag(null);
    this.tvButton.setTag(null);
    // The two buttons choose the page: the filter is "tv" or "radio".
    this.radioButton.setOnClickListener(v -> setFilter("radio"));
    this.tvButton.setOnClickListener(v -> setFilter("tv"));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Id 1 routes to setAdapter and 27 to setFilter; other ids return false.
    if (1 == variableId) {
      setAdapter((CustomFragmentPagerAdapter) variable);
    }
    else if (27 == variableId) {
      setFilter((String) variable);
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
  public void setFilter(@Nullable String Filter) {
    // A click stores the filter here first, so the next executeBindings reads the new value.
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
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
    // Filter radio gives page 1, with radio selected and tv unselected; null, tv or any other
    // value gives page 0 with tv selected.
    boolean isRadio = "radio".equals(mFilter);
    // 0x5 covers adapter changes and full rebinds.
    if ((dirtyFlags & 0x5L) != 0) {
      this.nowOnAirViewPager.setAdapter(adapter);
    }
    // 0x6 covers filter changes and full rebinds; because this block runs after the adapter block,
    // a full pass selects the page on the adapter just set.
    if ((dirtyFlags & 0x6L) != 0) {
      this.nowOnAirViewPager.setCurrentItem(isRadio ? 1 : 0);
      this.radioButton.setSelected(isRadio);
      this.tvButton.setSelected(!isRadio);
    }
  }
}
