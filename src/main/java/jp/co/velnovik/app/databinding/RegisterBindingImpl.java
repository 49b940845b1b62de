/*
 * Builds the registration binding from a five-slot array. Slot 0 is the scroll root, slot 1 an
 * inner linear layout, slot 2 the included profile binding, and slots 3 and 4 the two buttons.
 * Each lifecycle call handles the local dirty bit first, then passes the same call on to the
 * included binding.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class RegisterBindingImpl extends RegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // States that the view at slot 1 contains a user_profile include whose binding goes into slot
    // 2. That is why bindings[2] is cast to UserProfileBinding.
    sIncludes.setIncludes(1,
        new String[] {"user_profile"},
        new int[] {2},
        new int[] {R.layout.user_profile});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.log_in_link, 3);
    sViewsWithIds.put(R.id.next_button, 4);
  }

  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  private long mDirtyFlags = -1L;

  public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (UserProfileBinding) bindings[2]);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as a child of this one.
    setContainedBinding(this.userProfile);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    userProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included profile counts too, even when the local bit is clear.
    return userProfile.hasPendingBindings();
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
    // Runs the profile's pending bindings in the same pass, after the local bit is cleared.
    executeBindingsOn(userProfile);
  }
}
