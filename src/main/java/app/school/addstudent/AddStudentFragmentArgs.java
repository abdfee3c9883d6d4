/*
 * Navigation arguments for the add-student screen: a class model and a "from" string, read from a
 * Bundle by fromBundle and compared by value over both fields.
 */
package app.school.addstudent;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class AddStudentFragmentArgs implements androidx.navigation.NavArgs {
    public final ClassModel classModel;
    public final String from;

    /**
     * Takes from first and classModel second, the reverse of the field order.
     */
    public AddStudentFragmentArgs(String str, ClassModel classModel) {
        this.classModel = classModel;
        this.from = str;
    }

    public static final AddStudentFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading the parcelable classModel so the bundle can
        // rebuild a ClassModel.
        bundle.setClassLoader(AddStudentFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("classModel")) {
            throw new IllegalArgumentException("Required argument \"classModel\" is missing and does not have an android:defaultValue");
        }
        if (!(Parcelable.class.isAssignableFrom(ClassModel.class) || Serializable.class.isAssignableFrom(ClassModel.class))) {
            throw new UnsupportedOperationException(ClassModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key must exist, but its value may still be null, which the nullable field allows.
        ClassModel classModel = (ClassModel) bundle.get("classModel");
        String string = "classes";
        // An absent from key keeps the default "classes"; a present key holding null throws
        // instead of falling back.
        if (bundle.containsKey("from") && (string = bundle.getString("from")) == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        return new AddStudentFragmentArgs(string, classModel);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddStudentFragmentArgs)) {
            return false;
        }
        AddStudentFragmentArgs addStudentFragmentArgs = (AddStudentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.classModel, addStudentFragmentArgs.classModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.from, addStudentFragmentArgs.from);
    }

    public final int hashCode() {
        ClassModel classModel = this.classModel;
        // classModel's hash times 31 plus from's hash, with a null classModel counting as 0; e.g.
        // hashes 2 and 5 give 2*31+5 = 67.
        return this.from.hashCode() + ((classModel == null ? 0 : classModel.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddStudentFragmentArgs(classModel=");
        sb.append(this.classModel);
        sb.append(", from=");
        return sb.append(this.from).append(')').toString();
    }
}
