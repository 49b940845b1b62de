/*
 * Binds one row: the time view shows the start and end time joined by a separator character, and
 * the program name view shows the name as given. Each setter flags its own bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then rewrites only the views
 * whose inputs changed.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.R;

public class HomeNowOnAirItemBindingImpl extends HomeNowOnAirItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Both text views are found by id, at indexes 1 and 2, and passed to the base class as
    // programName and time.
    sViewsWithIds.put(R.id.program_name, 1);
    sViewsWithIds.put(R.id.time, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits: 0x1 start time, 0x2 end time, 0x4 program name, 0x8 full rebind set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public HomeNowOnAirItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeNowOnAirItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Ids 112, 20 and 103 route to the start time, end time and program name setters; any other id
    // returns false and leaves the fields alone.
    if (112 == variableId) {
      setStartTime((String) variable);
    }
    else if (20 == variableId) {
      setEndTime((String) variable);
    }
    else if (103 == variableId) {
      setProgramName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStartTime(@Nullable String StartTime) {
    this.mStartTime = StartTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Override
  public void setEndTime(@Nullable String EndTime) {
    this.mEndTime = EndTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setProgramName(@Nullable String ProgramName) {
    this.mProgramName = ProgramName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String startTime = mStartTime;
    String endTime = mEndTime;
    String programName = mProgramName;
    // 0xb is 0x8 | 0x2 | 0x1, so a change to either time or a full rebind rewrites the time text.
    // For start 10:00 and end 11:00 it reads 10:00, the separator, then 11:00. A null part shows
    // as the text null, through Java string concatenation.
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.time, startTime + "\u301c" + endTime);
    }
    // 0xc is 0x8 | 0x4, so only a name change or a full rebind touches the name view.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.programName, programName);
    }
  }
}
