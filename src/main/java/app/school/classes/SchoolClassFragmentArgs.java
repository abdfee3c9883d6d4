/*
 * Navigation arguments for the school class screen, holding one non-null string, from, that
 * defaults to "class".
 */
package app.school.classes;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolClassFragmentArgs implements NavArgs {
    public final String from;

    public SchoolClassFragmentArgs() {
        this("class");
    }

    public SchoolClassFragmentArgs(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }

    public static final SchoolClassFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the bundle find this app's classes when it unpacks values.
        bundle.setClassLoader(SchoolClassFragmentArgs.class.getClassLoader());
        String from;
        // A missing key falls back to "class", but a key stored with a null value throws
        // IllegalArgumentException.
        if (bundle.containsKey("from")) {
            from = bundle.getString("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
        } else {
            from = "class";
        }
        return new SchoolClassFragmentArgs(from);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SchoolClassFragmentArgs) && Intrinsics.areEqual(this.from, ((SchoolClassFragmentArgs) obj).from);
    }

    public final int hashCode() {
        // Never null, since the one-argument constructor checks from and the no-argument one
        // delegates to it.
        return this.from.hashCode();
    }

    public final String toString() {
        // Example output: SchoolClassFragmentArgs(from=class).
        return new StringBuilder("SchoolClassFragmentArgs(from=").append(this.from).append(')').toString();
    }
}
