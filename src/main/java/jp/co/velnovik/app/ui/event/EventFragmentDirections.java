/*
 * Navigation action from the event list to the event detail. showEventDetail wraps the event in
 * ShowEventDetail; its arguments bundle stores the event under "event" for EventDetailFragment to
 * read back, and its action id selects the destination.
 */
package jp.co.velnovik.app.ui.event;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.Event;

/**
 * Navigation actions from the event tab.
 */
public class EventFragmentDirections {
  private EventFragmentDirections() {
  }

  @NonNull
  public static ShowEventDetail showEventDetail(@NonNull Event event) {
    return new ShowEventDetail(event);
  }

  /** Opens the event detail with the event (Serializable) under "event". */
  public static class ShowEventDetail implements NavDirections {
    private final Event event;

    private ShowEventDetail(@NonNull Event event) {
      // A null event fails here, at navigation time, rather than later on the detail screen.
      if (event == null) {
        throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
      }
      this.event = event;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putSerializable("event", event);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_event_detail;
    }
  }
}
