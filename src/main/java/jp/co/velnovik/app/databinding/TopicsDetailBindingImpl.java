/*
 * Binds a scrolling detail layout with five views found by id and no variables. mapBindings fills
 * a six-slot array, and the constructor reorders the slots into the base class's parameter order.
 * It then attaches the binding to the root and asks for a rebind, which only clears the dirty
 * flag.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class TopicsDetailBindingImpl extends TopicsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this list: thumbnail 1, period 2, title 3, body 4, link 5, with the root at 0.
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.period, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.body, 4);
    sViewsWithIds.put(R.id.link_button, 5);
  }

  @NonNull
  private final ScrollView mboundView0;
  private long mDirtyFlags = -1L;

  public TopicsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TopicsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken out of slot order to match the base parameters: body is slot 4, link
    // slot 5, period slot 2, thumbnail slot 1 and title slot 3. Swapping two indices would put a
    // view in the wrong field or fail a cast.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]);
    // The root of this layout is cast to ScrollView; any other root type fails here with a
    // ClassCastException.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
