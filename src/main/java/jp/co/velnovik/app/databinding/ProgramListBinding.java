/*
 * Abstract binding for the program_list layout. It exposes a button row with radio and TV image
 * views and a RecyclerView. It declares four bindable variables: layoutManager, adapter,
 * itemDecoration and filter. Each variable has an abstract setter and a getter that returns the
 * protected field a subclass fills. The static inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.program_list, and bind goes through
 * ViewDataBinding.bind. DataBindingUtil's default component fills in where none is passed.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.program.ProgramListAdapter;

public abstract class ProgramListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView buttonRadio;

  @NonNull
  public final ImageView buttonTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the four views handed in by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ProgramListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, ImageView buttonRadio, ImageView buttonTv,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buttonRadio = buttonRadio;
    this.buttonTv = buttonTv;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the subclass decides when the stored manager reaches the RecyclerView. null is
   * allowed.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Accepts null. The stored value is what getAdapter later returns.
   */
  public abstract void setAdapter(@Nullable ProgramListAdapter adapter);

  @Nullable
  public ProgramListAdapter getAdapter() {
    return mAdapter;
  }

  @Bindable
  protected ProgramListAdapter mAdapter;

  /**
   * Nullable decoration setter. The subclass holds the value in mItemDecoration.
   */
  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @Bindable
  protected DividerItemDecoration mItemDecoration;

  /**
   * The filter is a nullable String. getFilter returns whatever the subclass last stored, which is
   * null before any set.
   */
  public abstract void setFilter(@Nullable String filter);

  @Nullable
  public String getFilter() {
    return mFilter;
  }

  @Bindable
  protected String mFilter;

  /**
   * Uses the default component. root and attachToRoot are passed through unchanged to the
   * four-argument form.
   */
  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ProgramListBinding>inflateInternal(inflater, R.layout.program_list, null, false, component);
  }

  @NonNull
  public static ProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by R.layout.program_list, so the cast needs a view
    // from that layout.
    return (ProgramListBinding)bind(component, view, R.layout.program_list);
  }
}
