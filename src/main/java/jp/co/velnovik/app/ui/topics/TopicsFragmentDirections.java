/*
 * Provides the single navigation action from the topics screen, which opens topic detail with a
 * Cms record as its argument. The argument stays in a map until the navigation framework asks for
 * a Bundle. It is then stored as Parcelable or Serializable according to what the Cms class
 * implements. Equality and hashing use the topic and the action id, so two requests for the same
 * topic compare equal.
 */
package jp.co.velnovik.app.ui.topics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.Cms;

public class TopicsFragmentDirections {
  private TopicsFragmentDirections() {
  }

  @NonNull
  public static ShowTopicDetail showTopicDetail(@NonNull Cms topic) {
    return new ShowTopicDetail(topic);
  }

  public static class ShowTopicDetail implements NavDirections {
    /**
     * Only the key "topic" is ever stored, and construction guarantees it is present, so getTopic
     * returns non-null after a successful build.
     */
    private final HashMap arguments = new HashMap();

    /**
     * A null topic is rejected with IllegalArgumentException, so the failure happens when the
     * action is created, not when it is navigated.
     */
    private ShowTopicDetail(@NonNull Cms topic) {
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic", topic);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowTopicDetail setTopic(@NonNull Cms topic) {
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic", topic);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("topic")) {
        Cms topic = (Cms) arguments.get("topic");
        // Chosen from the Cms class: Parcelable is used when implemented, Serializable is the
        // fallback, and a class with neither throws UnsupportedOperationException when the Bundle
        // is built.
        if (Parcelable.class.isAssignableFrom(Cms.class) || topic == null) {
          __result.putParcelable("topic", Parcelable.class.cast(topic));
        } else if (Serializable.class.isAssignableFrom(Cms.class)) {
          __result.putSerializable("topic", Serializable.class.cast(topic));
        } else {
          throw new UnsupportedOperationException(Cms.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Cms getTopic() {
      return (Cms) arguments.get("topic");
    }

    @Override
    public int getActionId() {
      return R.id.show_topic_detail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowTopicDetail that = (ShowTopicDetail) object;
      // Two actions are equal when both hold the key, their topics compare equal by Cms.equals,
      // and their action ids match.
      if (arguments.containsKey("topic") != that.arguments.containsKey("topic")) {
        return false;
      }
      if (getTopic() != null ? !getTopic().equals(that.getTopic()) : that.getTopic() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same fields as equals; with topic hash h the result is 31 * (31 + h) + action
      // id.
      result = 31 * result + (getTopic() != null ? getTopic().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowTopicDetail(actionId=" + getActionId() + "){"
          + "topic=" + getTopic()
          + "}";
    }
  }
}
