// Stand-in for the androidx data-binding runtime (not served): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Creates the binding for a layout's root view. Only the single-view getDataBinder is called by
 * the runtime; the other members exist for the generated mappers to override.
 */
public abstract class DataBinderMapper {
  /**
   * Returns null for a layout this mapper does not know.
   */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  public int getLayoutId(String tag) {
    return 0;
  }

  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * Mappers of the libraries this one's layouts depend on.
   */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
