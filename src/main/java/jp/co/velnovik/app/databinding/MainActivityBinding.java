/*
 * Holds the main activity's top-level views: a bottom navigation bar, the drawer layout, a custom
 * navigation view and a custom toolbar. All are non-null and set once by the subclass constructor.
 * In the implementation the drawer layout is the root view itself. No bindable variables are
 * declared.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.ixvomex.view.CustomNavigationView;
import jp.co.ixvomex.view.CustomToolbar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final CustomNavigationView navigationView;
  @NonNull
  public final CustomToolbar toolbar;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, DrawerLayout drawerLayout,
      CustomNavigationView navigationView, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }
}
