// Stand-in for the androidx data-binding runtime (not served): DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates layouts and binds their root view through the app's mapper.
 */
public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  /**
   * No default component is ever set, so this is always null.
   */
  @Nullable
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /**
   * Inflates a layout with a single root view and returns its binding, or null when no mapper
   * knows the layout. With attachToParent the binding is for the child added to parent.
   */
  public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
  }

  static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (parent != null && attachToParent) {
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /**
   * Binds an inflated root view; the mapper checks its tag against the layout.
   */
  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }
}
