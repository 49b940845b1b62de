/*
 * Builds the navigation requests that leave the register input screen. Two of them are
 * argument-free actions wrapped in ActionOnlyNavDirections. The third carries a User to the
 * confirm screen and keeps it in a map until the navigation framework asks for a Bundle; at that
 * point it picks Parcelable or Serializable storage based on what the User class implements.
 */
package jp.co.velnovik.app.ui.top.register;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.User;

public class RegisterInputFragmentDirections {
  private RegisterInputFragmentDirections() {
  }

  @NonNull
  public static ShowRegisterConfirm showRegisterConfirm(@NonNull User user) {
    return new ShowRegisterConfirm(user);
  }

  @NonNull
  public static NavDirections showGuide() {
    return new ActionOnlyNavDirections(R.id.show_guide);
  }

  @NonNull
  public static NavDirections showLogInInput() {
    return new ActionOnlyNavDirections(R.id.show_log_in_input);
  }

  public static class ShowRegisterConfirm implements NavDirections {
    /**
     * Raw map from argument name to value. Only the key "user" is ever stored, and it is always
     * present once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * A null user fails here with IllegalArgumentException, when the action is created rather than
     * when it is navigated.
     */
    private ShowRegisterConfirm(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowRegisterConfirm setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The check is on the declared User class, not the runtime object. Parcelable storage is
        // used when User implements it (or the value is null), Serializable is the fallback, and a
        // type with neither throws when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public int getActionId() {
      return R.id.show_register_confirm;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowRegisterConfirm that = (ShowRegisterConfirm) object;
      // Two actions are equal when both hold the key, their users compare equal by User.equals,
      // and their action ids match.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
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
      // Uses the same fields as equals; with user hash h the result is 31 * (31 + h) + action id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowRegisterConfirm(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
