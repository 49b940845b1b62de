/*
 * Builds the navigation action that opens a program's detail screen with two arguments: a Program
 * and a cooperation flag. The arguments sit in a map keyed by their names and are turned into a
 * Bundle only when navigation asks for them. Program is stored as Parcelable or Serializable,
 * depending on which interface its class implements. equals, hashCode and toString all read the
 * same two arguments plus the action id, so two actions match only when both arguments and the
 * destination match.
 */
package jp.co.velnovik.app.ui.program;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.Program;

public class ProgramFragmentDirections {
    private ProgramFragmentDirections() {
    }

    @NonNull
    public static ShowProgramDetailFragment showProgramDetailFragment(Program program, boolean isUnderCooperation) {
        return new ShowProgramDetailFragment(program, isUnderCooperation);
    }

    public static class ShowProgramDetailFragment implements NavDirections {
        /**
         * A raw map holding the boxed values under "program" and "isUnderCooperation". The getters
         * below cast the values back to their types.
         */
        private final HashMap arguments = new HashMap();

        private ShowProgramDetailFragment(Program program, boolean isUnderCooperation) {
            // Null is rejected here and in setProgram, so the "program" key always holds a
            // non-null value.
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            this.arguments.put("isUnderCooperation", isUnderCooperation);
        }

        @NonNull
        public ShowProgramDetailFragment setProgram(@NonNull Program program) {
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("program", program);
            return this;
        }

        @NonNull
        public ShowProgramDetailFragment setIsUnderCooperation(boolean isUnderCooperation) {
            this.arguments.put("isUnderCooperation", isUnderCooperation);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("program")) {
                Program program = (Program) arguments.get("program");
                // The check is made on the Program class, not on the instance, so the branch is
                // the same for every call. The null part of the test cannot be true here, because
                // null programs are rejected earlier.
                if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
                    __result.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
                } else if (Serializable.class.isAssignableFrom(Program.class)) {
                    __result.putSerializable("program", (Serializable) Serializable.class.cast(program));
                } else {
                    // Thrown at navigation time, not at construction, when Program implements
                    // neither interface.
                    throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isUnderCooperation")) {
                // Both the constructor and the setter store a Boolean, so this unboxing cannot
                // meet null.
                __result.putBoolean("isUnderCooperation", (boolean) arguments.get("isUnderCooperation"));
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Program getProgram() {
            return (Program) arguments.get("program");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsUnderCooperation() {
            return (boolean) arguments.get("isUnderCooperation");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ShowProgramDetailFragment that = (ShowProgramDetailFragment) object;

            // A key present on only one side makes the actions unequal before their values are
            // compared.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a program hash of h, flag true and action id a, this gives 31 + h, then 31 × (31
            // + h) + 1, then 31 × that + a. The same inputs used by equals feed the hash, so equal
            // actions hash alike.
            result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
            result = 31 * result + (getIsUnderCooperation() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ShowProgramDetailFragment(actionId=" + getActionId() + "){"
                    + "program=" + getProgram()
                    + ", isUnderCooperation=" + getIsUnderCooperation()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Every instance of this action reports the same destination id, which equals and
            // hashCode also fold in.
            return R.id.show_program_detail_fragment;
        }
    }
}
