/*
 * Navigation action to the add-student destination carrying a ClassModel and a from value fixed at
 * "classes". getArguments puts them into a Bundle under the keys "classModel" and "from", which
 * the receiving side must read by those names, and equals, hashCode and toString use the same two
 * fields.
 */
package presentation.classstudents.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ActionClassStudentsFragmentToAddStudentFragment implements NavDirections {
    public final ClassModel classModel;
    public final String from = "classes";
    public final int actionId = R.id.action_classStudentsFragment_to_addStudentFragment;

    public ActionClassStudentsFragmentToAddStudentFragment(ClassModel classModel) {
        this.classModel = classModel;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Class<ClassModel> cls = ClassModel.class;
        // The branch depends on the declared class, not on the value: Parcelable is tried before
        // Serializable, and a class that is neither makes the method throw instead of returning a
        // partial Bundle; a null classModel is still stored.
        if (Parcelable.class.isAssignableFrom(cls)) {
            bundle.putParcelable("classModel", this.classModel);
        } else if (Serializable.class.isAssignableFrom(cls)) {
            bundle.putSerializable("classModel", (Serializable) (Object) this.classModel);
        } else {
            throw new UnsupportedOperationException(ClassModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("from", this.from);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionClassStudentsFragmentToAddStudentFragment)) {
            return false;
        }
        ActionClassStudentsFragmentToAddStudentFragment other = (ActionClassStudentsFragmentToAddStudentFragment) obj;
        if (!Intrinsics.areEqual(this.classModel, other.classModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ClassModel classModel = this.classModel;
        int hashCode = classModel == null ? 0 : classModel.hashCode();
        // Equals 31 * hash(classModel) + hash(from), with a null classModel counting as 0, so an
        // action without a model hashes to "classes".hashCode().
        return this.from.hashCode() + (hashCode * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionClassStudentsFragmentToAddStudentFragment(classModel=");
        sb.append(this.classModel);
        sb.append(", from=");
        return sb.append(this.from).append(')').toString();
    }
}
