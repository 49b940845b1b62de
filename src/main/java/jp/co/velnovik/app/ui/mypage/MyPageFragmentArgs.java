/*
 * Holds the single required boolean navigation argument isPrevScreen for the my-page destination
 * in a map, and converts it to and from a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent, and the Builder is the other way to construct
 * an instance.
 */
package jp.co.velnovik.app.ui.mypage;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyPageFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every public way of building an instance puts isPrevScreen, so
   * the unboxing in getIsPrevScreen finds a value.
   */
  private final HashMap arguments = new HashMap();

  private MyPageFragmentArgs() {
  }

  /**
   * Copies the map so later Builder changes do not affect instances already built.
   */
  private MyPageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyPageFragmentArgs fromBundle(Bundle bundle) {
    MyPageFragmentArgs result = new MyPageFragmentArgs();
    // Sets the class loader before any read, which is needed when bundled values are app classes.
    bundle.setClassLoader(MyPageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isPrevScreen")) {
      boolean isPrevScreen = bundle.getBoolean("isPrevScreen");
      result.arguments.put("isPrevScreen", isPrevScreen);
    } else {
      // There is no default value, so a bundle without the key is rejected rather than read as
      // false.
      throw new IllegalArgumentException("Required argument \"isPrevScreen\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static MyPageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MyPageFragmentArgs result = new MyPageFragmentArgs();
    if (savedStateHandle.contains("isPrevScreen")) {
      boolean isPrevScreen = savedStateHandle.get("isPrevScreen");
      result.arguments.put("isPrevScreen", isPrevScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isPrevScreen\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPrevScreen() {
    return (boolean) arguments.get("isPrevScreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when present, so toBundle followed by fromBundle gives back an equal
    // instance.
    if (arguments.containsKey("isPrevScreen")) {
      boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
      __result.putBoolean("isPrevScreen", isPrevScreen);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isPrevScreen")) {
      boolean isPrevScreen = (boolean) arguments.get("isPrevScreen");
      __result.set("isPrevScreen", isPrevScreen);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MyPageFragmentArgs that = (MyPageFragmentArgs) object;
    // Compares whether the key is present first, then compares the value.
    if (arguments.containsKey("isPrevScreen") != that.arguments.containsKey("isPrevScreen")) {
      return false;
    }
    if (getIsPrevScreen() != that.getIsPrevScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 when isPrevScreen is true and 31 when false, consistent with equals.
    result = 31 * result + (getIsPrevScreen() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MyPageFragmentArgs{"
        + "isPrevScreen=" + getIsPrevScreen()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MyPageFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, which setIsPrevScreen can then
      // change.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
    }

    public MyPageFragmentArgs build() {
      MyPageFragmentArgs result = new MyPageFragmentArgs(arguments);
      return result;
    }

    public Builder setIsPrevScreen(boolean isPrevScreen) {
      this.arguments.put("isPrevScreen", isPrevScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPrevScreen() {
      return (boolean) arguments.get("isPrevScreen");
    }
  }
}
