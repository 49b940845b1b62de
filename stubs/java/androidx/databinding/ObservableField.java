// Stand-in for the androidx data-binding runtime (not served): ObservableField.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A value holder that notifies its callbacks (property id 0) when set to a different object. It
 * is Serializable, so models holding it can travel as navigation arguments.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
  private static final long serialVersionUID = 1L;
  private T mValue;

  @Nullable
  public T get() {
    return mValue;
  }

  public void set(T value) {
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }
}
