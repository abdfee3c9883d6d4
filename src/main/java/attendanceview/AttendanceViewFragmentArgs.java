/*
 * Holds and reads the two navigation arguments of the attendance view screen. fromBundle checks
 * each key for presence and then for a non-null value, throwing IllegalArgumentException at the
 * first failure. An instance read from a bundle therefore has both fields non-null. Equality and
 * hashing use both fields, so two argument sets with the same user and type compare equal.
 */
package attendanceview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * Arguments of the attendance view screen: the user whose attendance is shown and the user type
 * ("student" or "teacher"). Both are required.
 */
public final class AttendanceViewFragmentArgs implements NavArgs {
    public final String userId;
    public final String type;

    public AttendanceViewFragmentArgs(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    public static final AttendanceViewFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(AttendanceViewFragmentArgs.class.getClassLoader());
        // userId is checked before type, so a bundle missing both reports userId.
        if (!bundle.containsKey("userId")) {
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
        String userId = bundle.getString("userId");
        if (userId == null) {
            throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new AttendanceViewFragmentArgs(userId, type);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttendanceViewFragmentArgs)) {
            return false;
        }
        AttendanceViewFragmentArgs args = (AttendanceViewFragmentArgs) object;
        return Objects.equals(userId, args.userId) && Objects.equals(type, args.type);
    }

    public final int hashCode() {
        // The hash is the type's hash plus 31 times the userId's hash, so hashes 1 and 2 give 1 +
        // 62 = 63, and overflow wraps silently. Both fields must be non-null here; fromBundle
        // ensures this, but the constructor does not check it.
        return type.hashCode() + (userId.hashCode() * 31);
    }

    public final String toString() {
        return "AttendanceViewFragmentArgs(userId=" + userId + ", type=" + type + ')';
    }
}
