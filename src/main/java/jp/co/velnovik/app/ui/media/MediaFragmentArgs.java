/*
 * Carries one navigation argument, the String "category", in a map keyed by argument name, so
 * whether the key is present and what its value is are tracked separately. Instances come from
 * fromBundle or fromSavedStateHandle, which reject input without the key, or from Builder, which
 * always puts the key. toBundle and toSavedStateHandle write the value back out, and equals,
 * hashCode and toString all read it through getCategory.
 */
package jp.co.velnovik.app.ui.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MediaFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private MediaFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MediaFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the builder's entries, so later Builder calls do not change an instance already
        // built.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MediaFragmentArgs __result = new MediaFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(MediaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            String category;
            // String implements Serializable, so this test passes and the value is read with a
            // plain cast; a key mapped to null yields a null category.
            if (Parcelable.class.isAssignableFrom(String.class)
                    || Serializable.class.isAssignableFrom(String.class)) {
                category = (String) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(String.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("category", category);
        } else {
            // The argument has no default, so a bundle without the key cannot produce an instance.
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MediaFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MediaFragmentArgs __result = new MediaFragmentArgs();
        if (savedStateHandle.contains("category")) {
            String category;
            // The stored value is cast straight to String, with no Parcelable or Serializable test
            // as in fromBundle.
            category = (String) savedStateHandle.get("category");
            __result.arguments.put("category", category);
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getCategory() {
        // Returns null both when the key is absent and when it maps to null, and both factory
        // methods can store a null value.
        return (String) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            // String is not Parcelable, so a non-null category such as "news" takes the
            // putSerializable branch; only a null value goes through putParcelable, which stores
            // the key with a null value.
            if (Parcelable.class.isAssignableFrom(String.class) || category == null) {
                __result.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(String.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("category")) {
            String category = (String) arguments.get("category");
            // Same branching as toBundle: null is set as a null Parcelable, and any other value is
            // set as a Serializable String.
            if (Parcelable.class.isAssignableFrom(String.class) || category == null) {
                __result.set("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.set("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(String.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        MediaFragmentArgs that = (MediaFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key holding null are
        // not equal.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null category hashes to 31, and "a" (hash 97) gives 31 * 1 + 97 = 128, so equal
        // categories always give equal hashes.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MediaFragmentArgs{"
                + "category=" + getCategory()
                + "}";
    }

    /**
     * Starts either from a copy of an existing instance's map or from a required category, and
     * build hands the map to the private constructor.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MediaFragmentArgs original) {
            // Copies the entries, so setCategory on this builder leaves the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String category) {
            this.arguments.put("category", category);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MediaFragmentArgs build() {
            MediaFragmentArgs result = new MediaFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setCategory(@NonNull String category) {
            arguments.put("category", category);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public String getCategory() {
            return (String) arguments.get("category");
        }
    }
}
