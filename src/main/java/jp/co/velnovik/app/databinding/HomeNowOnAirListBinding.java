/*
 * Holds a pager layout with radio and tv buttons, plus a bindable pager adapter and a filter
 * string; the subclass puts the adapter in the pager and uses the filter to pick the page and mark
 * the selected button.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.ixvomex.view.CustomViewPager;

public abstract class HomeNowOnAirListBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager nowOnAirViewPager;
  @NonNull
  public final Button radioButton;
  @NonNull
  public final Button tvButton;

  @Bindable
  protected CustomFragmentPagerAdapter mAdapter;
  /**
   * Only the exact value radio selects the second page; any other value, null included, selects
   * the first.
   */
  @Bindable
  protected String mFilter;

  protected HomeNowOnAirListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager nowOnAirViewPager, Button radioButton, Button tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nowOnAirViewPager = nowOnAirViewPager;
    this.radioButton = radioButton;
    this.tvButton = tvButton;
  }

  public abstract void setAdapter(@Nullable CustomFragmentPagerAdapter adapter);

  public abstract void setFilter(@Nullable String filter);
}
