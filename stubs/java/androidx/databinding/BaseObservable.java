// Stand-in for the androidx data-binding runtime (not served): BaseObservable.
package androidx.databinding;

import androidx.annotation.NonNull;

/**
 * An Observable that keeps its callbacks in a CallbackRegistry, created on the first add.
 */
public class BaseObservable implements Observable {
  private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
      new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
            int propertyId, Void unused) {
          callback.onPropertyChanged(sender, propertyId);
        }
      };

  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

  @Override
  public synchronized void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    if (mCallbacks == null) {
      mCallbacks = new CallbackRegistry<>(NOTIFIER);
    }
    mCallbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
    if (mCallbacks != null) {
      mCallbacks.remove(callback);
    }
  }

  /**
   * Tells every callback that all properties changed (property id 0).
   */
  public void notifyChange() {
    notifyPropertyChanged(0);
  }

  /**
   * Tells every callback that the property with this BR id changed. The callbacks run outside
   * this object's lock.
   */
  public void notifyPropertyChanged(int fieldId) {
    CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) {
      callbacks.notifyCallbacks(this, fieldId, null);
    }
  }
}
