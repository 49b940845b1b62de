/*
 * Binds the main activity layout, whose root is the DrawerLayout itself rather than a separate
 * container. There is therefore no mboundView0 field, and the root is passed up as drawerLayout.
 * mapBindings returns four slots: the root at 0 and the three id-tagged views at 1 to 3. The
 * dirty-flag cycle carries no variables.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.ixvomex.view.CustomNavigationView;
import jp.co.ixvomex.view.CustomToolbar;
import jp.co.velnovik.app.R;

public class MainActivityBindingImpl extends MainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The drawer layout has no entry because, as the root, it lands in slot 0.
    sViewsWithIds.put(R.id.bottom_navigation_view, 1);
    sViewsWithIds.put(R.id.navigation_view, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[1]
        , (DrawerLayout) bindings[0]
        , (CustomNavigationView) bindings[2]
        , (CustomToolbar) bindings[3]);
    // The tag is cleared on drawerLayout because it fills slot 0, the role mboundView0 plays in
    // the other layouts.
    this.drawerLayout.setTag(null);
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
    // True for any id; this layout has no variables.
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
