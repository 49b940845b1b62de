/*
 * Holds the navigation arguments for the announcer detail screen: one required, non-null
 * ActorMaster under the key "actor". fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException if it is missing or null. toBundle and toSavedStateHandle write it
 * back. Builder creates or copies an instance, and equals and hashCode depend only on the actor.
 */
package jp.co.velnovik.app.ui.announcer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.ixvomex.retsta.data.ActorMaster;

public class AnnouncerDetailFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by "actor". containsKey tells an absent entry apart from a present one.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AnnouncerDetailFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AnnouncerDetailFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so setActor calls on a Builder after build() do not change instances
        // already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AnnouncerDetailFragmentArgs fromBundle(Bundle bundle) {
        AnnouncerDetailFragmentArgs result = new AnnouncerDetailFragmentArgs();
        // Sets the class loader so the Bundle can unmarshal ActorMaster.
        bundle.setClassLoader(AnnouncerDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("actor")) {
            // Runtime check that ActorMaster can be stored in a Bundle; if it cannot,
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ActorMaster.class) || Serializable.class.isAssignableFrom(ActorMaster.class)) {
                ActorMaster actor = (ActorMaster) bundle.get("actor");
                if (actor == null) {
                    throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("actor", actor);
            } else {
                throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Failure order: a missing key throws here, and a present key holding null throws
            // above.
            throw new IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static AnnouncerDetailFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        AnnouncerDetailFragmentArgs result = new AnnouncerDetailFragmentArgs();
        // Unlike fromBundle, this path sets no class loader and has no type check.
        if (savedStateHandle.contains("actor")) {
            ActorMaster actor;
            actor = savedStateHandle.get("actor");
            if (actor == null) {
                throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("actor", actor);
        } else {
            throw new IllegalArgumentException("Required argument \"actor\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public ActorMaster getActor() {
        return (ActorMaster) arguments.get("actor");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("actor")) {
            ActorMaster actor = (ActorMaster) arguments.get("actor");
            // Parcelable types, and a null actor, go through putParcelable. A type that is only
            // Serializable goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
                __outBundle.putParcelable("actor", (Parcelable) Parcelable.class.cast(actor));
            } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
                __outBundle.putSerializable("actor", (Serializable) Serializable.class.cast(actor));
            } else {
                throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("actor")) {
            ActorMaster actor = (ActorMaster) arguments.get("actor");
            if (Parcelable.class.isAssignableFrom(ActorMaster.class) || actor == null) {
                __outSavedStateHandle.set("actor", (Parcelable) Parcelable.class.cast(actor));
            } else if (Serializable.class.isAssignableFrom(ActorMaster.class)) {
                __outSavedStateHandle.set("actor", (Serializable) Serializable.class.cast(actor));
            } else {
                throw new UnsupportedOperationException(ActorMaster.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outSavedStateHandle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnnouncerDetailFragmentArgs that = (AnnouncerDetailFragmentArgs) object;
        if (arguments.containsKey("actor") != that.arguments.containsKey("actor")) {
            return false;
        }
        // Actors are compared with ActorMaster.equals, which keeps this consistent with hashCode.
        if (getActor() != null ? !getActor().equals(that.getActor()) : that.getActor() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null actor gives 31 * 1 + 0 = 31.
        result = 31 * result + (getActor() != null ? getActor().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AnnouncerDetailFragmentArgs{"
                + "actor=" + getActor()
                + "}";
    }

    /**
     * Starts either from a copy of existing args or from a non-null actor. Every setter rejects
     * null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(AnnouncerDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(ActorMaster actor) {
            if (actor == null) {
                throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actor", actor);
        }

        public AnnouncerDetailFragmentArgs build() {
            AnnouncerDetailFragmentArgs result = new AnnouncerDetailFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setActor(ActorMaster actor) {
            if (actor == null) {
                throw new IllegalArgumentException("Argument \"actor\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actor", actor);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public ActorMaster getActor() {
            return (ActorMaster) arguments.get("actor");
        }
    }
}
