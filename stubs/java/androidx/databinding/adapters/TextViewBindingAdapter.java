// Stand-in for the androidx data-binding runtime (not served): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for android:text, both ways.
 */
public class TextViewBindingAdapter {
  /**
   * The watcher each view got last, so that a rebind replaces it instead of adding another. The
   * view's own listener list keeps the watcher alive.
   */
  private static final Map<TextView, WeakReference<TextWatcher>> sWatchers = new WeakHashMap<>();

  public interface BeforeTextChanged {
    void beforeTextChanged(CharSequence s, int start, int count, int after);
  }

  public interface OnTextChanged {
    void onTextChanged(CharSequence s, int start, int before, int count);
  }

  public interface AfterTextChanged {
    void afterTextChanged(Editable s);
  }

  /**
   * Sets the text only when its characters differ (equals for spanned text), so an unchanged
   * value neither moves the cursor nor fires the text watchers. Null counts as equal to "".
   */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if ((text == null && oldText.length() == 0)
        || (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText))) {
      return;
    }
    view.setText(text);
  }

  public static String getTextString(TextView view) {
    return view.getText().toString();
  }

  /**
   * Replaces the watcher this adapter set on the view before with one that calls the given
   * listeners; textAttrChanged runs after onTextChanged.
   */
  public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
      AfterTextChanged after, InverseBindingListener textAttrChanged) {
    WeakReference<TextWatcher> old = sWatchers.remove(view);
    if (old != null) {
      view.removeTextChangedListener(old.get());
    }
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
        if (before != null) {
          before.beforeTextChanged(s, start, count, afterCount);
        }
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
        if (on != null) {
          on.onTextChanged(s, start, beforeCount, count);
        }
        if (textAttrChanged != null) {
          textAttrChanged.onChange();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (after != null) {
          after.afterTextChanged(s);
        }
      }
    };
    sWatchers.put(view, new WeakReference<>(watcher));
    view.addTextChangedListener(watcher);
  }
}
