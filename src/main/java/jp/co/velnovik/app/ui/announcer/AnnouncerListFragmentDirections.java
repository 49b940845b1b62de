/*
 * Builds NavDirections for the announcer list. showAnnouncerDetailFragment wraps an ActorMaster in
 * an action whose id is R.id.show_announcer_detail_fragment and whose argument Bundle is built
 * fresh on each getArguments call.
 */
package jp.co.velnovik.app.ui.announcer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.ActorMaster;

/**
 * Navigation actions from the announcer tab.
 */
public class AnnouncerListFragmentDirections {
  private AnnouncerListFragmentDirections() {
  }

  @NonNull
  public static ShowAnnouncerDetailFragment showAnnouncerDetailFragment(@NonNull ActorMaster actor) {
    return new ShowAnnouncerDetailFragment(actor);
  }

  /** Opens the announcer detail with the announcer under "actor" (AnnouncerDetailFragmentArgs). */
  public static class ShowAnnouncerDetailFragment implements NavDirections {
    private final ActorMaster actor;

    private ShowAnnouncerDetailFragment(@NonNull ActorMaster actor) {
      // This runtime check backs the @NonNull annotation, failing at construction rather than when
      // the Bundle is read.
      if (actor == null) {
        throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
      }
      this.actor = actor;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Stored with putSerializable, which needs ActorMaster to be Serializable for this call to
      // compile.
      __result.putSerializable("actor", actor);
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.show_announcer_detail_fragment;
    }
  }
}
