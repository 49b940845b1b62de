/*
 * Holds a row layout's two text views and its start time, end time and program name strings;
 * subclasses store each string, flag it and write the views on the next bind.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeNowOnAirItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView programName;
  @NonNull
  public final TextView time;

  @Bindable
  protected String mStartTime;
  @Bindable
  protected String mEndTime;
  @Bindable
  protected String mProgramName;

  protected HomeNowOnAirItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView programName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programName = programName;
    this.time = time;
  }

  /**
   * Implementations join start and end time into the one time view, so setting either one rewrites
   * it.
   */
  public abstract void setStartTime(@Nullable String startTime);

  public abstract void setEndTime(@Nullable String endTime);

  public abstract void setProgramName(@Nullable String programName);
}
