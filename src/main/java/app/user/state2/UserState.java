/*
 * Represents a loaded user as UserFetched, a subtype of the abstract UserState that holds one
 * UserModel. The constructor throws if the model is null, which lets hashCode call
 * userModel.hashCode without a guard, and toString embeds the model's own string form.
 */
package app.user.state2;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.local.model.user.UserModel;

public abstract class UserState {

    /**
     * Equality and hashing depend only on userModel, so hashCode must stay consistent with the
     * Intrinsics.areEqual comparison in equals.
     */
    public final static class UserFetched extends UserState {

        public final UserModel userModel;

        public UserFetched(UserModel userModel) {
            Intrinsics.checkNotNullParameter(userModel, "userModel");
            this.userModel = userModel;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            // The same reference returns true before any model comparison.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false rather than throwing.
            if (!(obj instanceof UserFetched)) {
                return false;
            }
            UserFetched userFetched = (UserFetched) obj;
            if (!Intrinsics.areEqual(this.userModel, userFetched.userModel)) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userModel.hashCode();
        }

        @Override
        public final String toString() {
            return "UserFetched(userModel=" + this.userModel + ")";
        }
    }
}
