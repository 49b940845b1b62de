// Stand-in for the androidx data-binding runtime (not served): ViewDataBinding.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Base of the generated bindings: finds the layout's views, runs executeBindings in one batched
 * pass on the main thread after changes, and watches registered observable fields.
 */
public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;
  /** Listener per local field id, set by updateRegistration. */
  private final FieldListener[] mLocalFieldObservers;
  /** The binding whose layout includes this one; it runs this one's bindings. */
  private ViewDataBinding mContainingBinding;
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  // taken on the main thread that builds the binding, so a rebind may be asked from any thread
  private final Choreographer mChoreographer = Choreographer.getInstance();

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mLocalFieldObservers = new FieldListener[localFieldCount];
  }

  /**
   * Sets the variable with this BR id; false when the layout has no such variable.
   */
  public abstract boolean setVariable(int variableId, @Nullable Object value);

  /**
   * Marks every expression dirty and requests a rebind.
   */
  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  protected abstract void executeBindings();

  /**
   * Called when the observable registered as local field localFieldId changes; true requests a
   * rebind. Bindings that register no observable keep this default.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No caller passes an owner, so rebinding is not tied to a lifecycle; the generated overrides
   * call this and forward the owner to their included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  /**
   * Runs executeBindings now if anything is pending, together with the included bindings. An
   * included binding hands the call to the binding that contains it.
   */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      // A change made while binding: run again in a later pass.
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /**
   * Runs an included binding's pending bindings from within its container's executeBindings.
   */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Runs one executePendingBindings on the next frame; further requests before it runs are
   * merged into it. An included binding asks its container instead.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mChoreographer.postFrameCallback(frameTimeNanos -> mRebindRunnable.run());
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  /**
   * Keeps this binding on its root view, whose tag the constructor has just cleared.
   */
  protected void setRootTag(View root) {
    root.setTag(this);
  }

  /**
   * Watches observable as local field localFieldId, replacing the one watched before; changes
   * reach onFieldChange. A null observable stops watching.
   */
  protected void updateRegistration(int localFieldId, @Nullable Observable observable) {
    FieldListener old = mLocalFieldObservers[localFieldId];
    if (old != null && old.mTarget == observable) {
      return;
    }
    if (old != null) {
      old.mTarget.removeOnPropertyChangedCallback(old);
    }
    mLocalFieldObservers[localFieldId] =
        observable == null ? null : new FieldListener(this, localFieldId, observable);
  }

  protected static int getBuildSdkInt() {
    return Build.VERSION.SDK_INT;
  }

  /**
   * list.get(index), or null for a null list or an index out of range.
   */
  protected static <T> T getFromList(List<T> list, int index) {
    return list == null || index < 0 || index >= list.size() ? null : list.get(index);
  }

  /**
   * list.set(index, value), skipped for a null list or an index out of range.
   */
  protected static <T> void setTo(List<T> list, int index, T value) {
    if (list != null && index >= 0 && index < list.size()) {
      list.set(index, value);
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the layout's views into an array of numBindings slots: the root, tagged
   * "layout/<name>_N", goes to slot N; a view tagged "binding_N" to slot N; an untagged view whose
   * id is in viewsWithIds to the slot mapped there; an included layout's root, found among the
   * direct children of a tagged view in the order given to includes, is bound through its own
   * mapper and its binding goes to the include's slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
    int index = -1;
    if (tag != null && isRoot && tag.startsWith("layout")) {
      index = parseSlot(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseSlot(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() > 0) {
      int idIndex = viewsWithIds.get(view.getId(), -1);
      if (idIndex >= 0 && bindings[idIndex] == null) {
        bindings[idIndex] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includeNames = includes != null && index >= 0 ? includes.mLayouts[index] : null;
    int minInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      int include = includeNames == null ? -1 : findInclude(child.getTag(), includeNames, minInclude);
      if (include >= 0) {
        minInclude = include + 1;
        bindings[includes.mIndexes[index][include]] = DataBindingUtil.bind(bindingComponent, child,
            includes.mLayoutIds[index][include]);
      } else {
        mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  /**
   * The number that fills tag from start to its end, or -1 if there is none.
   */
  private static int parseSlot(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    int slot = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      slot = slot * 10 + (c - '0');
    }
    return slot;
  }

  /**
   * Index, from min on, of the layout name in an included root's "layout/<name>_0" tag, or -1.
   */
  private static int findInclude(Object tag, String[] names, int min) {
    if (!(tag instanceof String)) {
      return -1;
    }
    String s = (String) tag;
    int slash = s.indexOf('/');
    if (slash < 0 || !s.startsWith("layout") || !s.endsWith("_0")) {
      return -1;
    }
    String name = s.substring(slash + 1, s.length() - 2);
    for (int i = min; i < names.length; i++) {
      if (name.equals(names[i])) {
        return i;
      }
    }
    return -1;
  }

  /**
   * The layouts included under each bound slot, with the slot and layout id of each.
   */
  protected static class IncludedLayouts {
    private final String[][] mLayouts;
    private final int[][] mIndexes;
    private final int[][] mLayoutIds;

    public IncludedLayouts(int bindingCount) {
      mLayouts = new String[bindingCount][];
      mIndexes = new int[bindingCount][];
      mLayoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      mLayouts[index] = layouts;
      mIndexes[index] = indexes;
      mLayoutIds[index] = layoutIds;
    }
  }

  /**
   * Forwards an observable's changes to onFieldChange. It holds the binding weakly, so a watched
   * model that outlives the screen does not keep its views alive.
   */
  private static final class FieldListener extends Observable.OnPropertyChangedCallback {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    private final Observable mTarget;

    FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mTarget = target;
      target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      ViewDataBinding binding = mBinding.get();
      if (binding != null && binding.onFieldChange(mLocalFieldId, sender, propertyId)) {
        binding.requestRebind();
      }
    }
  }
}
