/*
 * Exposes a tab layout as a final field and holds one bindable pager adapter, mAdapter, which the
 * subclass gives to the pager in the layout. setAdapter is the entry point, and the subclass
 * stores the value and applies it on the next rebind.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

public abstract class TopicsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;

  protected TopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  /**
   * Null is accepted and is passed on to the pager unchanged.
   */
  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);
}
