/*
 * Holds the ProgramDetailFragment navigation arguments, a required non-null Program and a required
 * isUnderCooperation flag, in an untyped map keyed by the argument names. fromBundle and
 * fromSavedStateHandle read them, throwing IllegalArgumentException when either is missing or the
 * program is null. toBundle and toSavedStateHandle write them back, storing the program as a
 * Parcelable if Program implements it and otherwise as a Serializable. Builder creates or copies
 * instances, and equals and hashCode compare both values.
 */
package jp.co.velnovik.app.ui.program.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.network.model.Program;

public class ProgramDetailFragmentArgs implements NavArgs {
  /**
   * Values are a Program under "program" and a Boolean under "isUnderCooperation".
   */
  private final HashMap arguments = new HashMap();

  private ProgramDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProgramDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ProgramDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProgramDetailFragmentArgs __result = new ProgramDetailFragmentArgs();
    // Set before reading so the bundle can load the Program class when it unpacks its contents.
    bundle.setClassLoader(ProgramDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("program")) {
      // The check is on the Program class rather than the instance, and it throws
      // UnsupportedOperationException when neither interface applies.
      if (!Parcelable.class.isAssignableFrom(Program.class) && !Serializable.class.isAssignableFrom(Program.class)) {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Program program;
      program = (Program) bundle.get("program");
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("program", program);
    } else {
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isUnderCooperation")) {
      boolean isUnderCooperation;
      // Both keys must be present; unlike program, this value has no null check.
      isUnderCooperation = bundle.getBoolean("isUnderCooperation");
      __result.arguments.put("isUnderCooperation", isUnderCooperation);
    } else {
      throw new IllegalArgumentException("Required argument \"isUnderCooperation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ProgramDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProgramDetailFragmentArgs __result = new ProgramDetailFragmentArgs();
    // Same rules as fromBundle, but without the class loader step or the Parcelable/Serializable
    // check.
    if (savedStateHandle.contains("program")) {
      Program program;
      program = (Program) savedStateHandle.get("program");
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("program", program);
    } else {
      throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isUnderCooperation")) {
      Boolean isUnderCooperation;
      isUnderCooperation = (Boolean) savedStateHandle.get("isUnderCooperation");
      // Unboxing here makes a stored null fail with NullPointerException instead of being kept in
      // the map.
      isUnderCooperation.booleanValue();
      __result.arguments.put("isUnderCooperation", isUnderCooperation);
    } else {
      throw new IllegalArgumentException("Required argument \"isUnderCooperation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Program getProgram() {
    return (Program) arguments.get("program");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUnderCooperation() {
    // Unboxes the stored Boolean; every path that creates an instance puts this key.
    return (boolean) arguments.get("isUnderCooperation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      // Parcelable is chosen first, and also when program is null, so putParcelable then stores a
      // null value.
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        __result.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        __result.putSerializable("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isUnderCooperation")) {
      // The value is read back out of the map and stored as a plain boolean.
      boolean isUnderCooperation = (boolean) arguments.get("isUnderCooperation");
      __result.putBoolean("isUnderCooperation", isUnderCooperation);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("program")) {
      Program program = (Program) arguments.get("program");
      if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
        // Uses the same Parcelable-first choice as toBundle.
        __result.set("program", (Parcelable) Parcelable.class.cast(program));
      } else if (Serializable.class.isAssignableFrom(Program.class)) {
        __result.set("program", (Serializable) Serializable.class.cast(program));
      } else {
        throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isUnderCooperation")) {
      boolean isUnderCooperation = (boolean) arguments.get("isUnderCooperation");
      __result.set("isUnderCooperation", isUnderCooperation);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProgramDetailFragmentArgs that = (ProgramDetailFragmentArgs) object;
    // Both the presence of each key and its value must match; program values are compared with
    // Program.equals.
    if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
      return false;
    }
    if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
      return false;
    }
    if (arguments.containsKey("isUnderCooperation") != that.arguments.containsKey("isUnderCooperation")) {
      return false;
    }
    if (getIsUnderCooperation() != that.getIsUnderCooperation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With program hash h and isUnderCooperation true, the result is 31*(31*1+h)+1 = 962+31h.
    result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
    result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgramDetailFragmentArgs{"
        + "program=" + getProgram()
        + ", isUnderCooperation=" + getIsUnderCooperation()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both values are required up front, and a null program is rejected with
     * IllegalArgumentException.
     */
    public Builder(@NonNull Program program, boolean isUnderCooperation) {
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("program", program);
      this.arguments.put("isUnderCooperation", isUnderCooperation);
    }

    /**
     * Copies the entries of an existing instance so single values can be changed before build.
     */
    public Builder(@NonNull ProgramDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProgramDetailFragmentArgs build() {
      // The constructor copies the map, so this builder can go on changing values without
      // affecting the result.
      ProgramDetailFragmentArgs result = new ProgramDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProgram(@NonNull Program program) {
      if (program == null) {
        throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("program", program);
      return this;
    }

    @NonNull
    public Builder setIsUnderCooperation(boolean isUnderCooperation) {
      // Replaces any earlier value, including the one given to the constructor.
      this.arguments.put("isUnderCooperation", isUnderCooperation);
      return this;
    }

    @NonNull
    public Program getProgram() {
      return (Program) arguments.get("program");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUnderCooperation() {
      return (boolean) arguments.get("isUnderCooperation");
    }
  }
}
