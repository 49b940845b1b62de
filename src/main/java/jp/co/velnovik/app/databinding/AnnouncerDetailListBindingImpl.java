/*
 * Concrete binding for the detail layout that tracks pending work in a bit mask. Bit 0x1 marks a
 * new adapter and bit 0x2 a full invalidation. setAdapter and invalidateAll set bits and request a
 * rebind. executeBindings consumes the mask, pushes the adapter into the ViewPager and, only on
 * full invalidation, links the TabLayout to it.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AnnouncerDetailListBindingImpl extends AnnouncerDetailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AnnouncerDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from root: index 0 the RelativeLayout root, 1 the
    // TabLayout and 2 the ViewPager, cast in that order by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AnnouncerDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
    this.announcerViewPager.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first bind both applies the adapter and attaches the
    // tabs.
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
    // Reports pending work while any bit remains set; only executeBindings clears the mask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted, mapped to the adapter; any other id returns false so the caller knows
    // this layout lacks that variable.
    if (1 == variableId) {
      setAdapter((jp.co.ixvomex.view.CustomFragmentPagerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable jp.co.ixvomex.view.CustomFragmentPagerAdapter Adapter) {
    this.mAdapter = Adapter;
    // Set under the same lock executeBindings uses to take and clear the mask, so a call made
    // during binding is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.ixvomex.view.CustomFragmentPagerAdapter adapter = mAdapter;
    // 0x3 covers the adapter bit and the full-invalidation bit. For example, a later setAdapter
    // leaves the mask at 0x1. 0x1 & 0x3 is nonzero, so the pager gets the new adapter; 0x1 & 0x2
    // is zero, so setupWithViewPager is not repeated.
    if ((dirtyFlags & 0x3L) != 0) {
      this.announcerViewPager.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.tabLayout.setupWithViewPager(this.announcerViewPager);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
