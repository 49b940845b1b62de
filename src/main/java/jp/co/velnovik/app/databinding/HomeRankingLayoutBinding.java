/*
 * Abstract binding for the home_ranking_layout layout, exposing an icon and a WebView as final
 * fields. It also holds two bindable values, a RecyclerView layout manager and a
 * HomeCouponAdapter, whose setters a subclass supplies. The static inflate overloads build a fresh
 * view tree, and bind wraps an existing one. The getters return whatever was last set, or null
 * before any call.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.home.HomeCouponAdapter;

@SuppressWarnings("unchecked")
public abstract class HomeRankingLayoutBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and are never null afterwards.
   */
  @NonNull
  public final ImageView icon0;

  @NonNull
  public final WebView rankingWeb;

  /**
   * Written by the subclass setter and returned unchanged by getLayoutManager.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Written by the subclass setter and returned unchanged by getAdapter.
   */
  @Bindable
  protected HomeCouponAdapter mAdapter;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected HomeRankingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon0, WebView rankingWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon0 = icon0;
    this.rankingWeb = rankingWeb;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable HomeCouponAdapter adapter);

  @Nullable
  public HomeCouponAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return (HomeRankingLayoutBinding)ViewDataBinding.<HomeRankingLayoutBinding>inflateInternal(inflater, R.layout.home_ranking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned root to a container.
    return (HomeRankingLayoutBinding)ViewDataBinding.<HomeRankingLayoutBinding>inflateInternal(inflater, R.layout.home_ranking_layout, null, false, component);
  }

  public static HomeRankingLayoutBinding bind(@NonNull View view) {
    // The view has to be the root of a home_ranking_layout tree for the cast in the overload below
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRankingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRankingLayoutBinding)bind(component, view, R.layout.home_ranking_layout);
  }
}
