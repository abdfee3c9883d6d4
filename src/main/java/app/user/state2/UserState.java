package app.user.state2;

import lc.i_2;

import tech.jalviro.vsk2.data.local.model.user.UserModel;

/**
 * Base type for user states; each subclass carries the data that belongs to its state.
 */
public abstract class UserState {

    /**
     * Equality and hashing depend only on userModel, so hashCode must stay consistent with the
     * i_2.a comparison in equals.
     */
    public final static class UserFetched extends UserState {

        public final UserModel userModel;

        public UserFetched(UserModel userModel) {
            i_2.f("userModel", userModel);
            this.userModel = userModel;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserFetched)) {
                return false;
            }
            UserFetched userFetched = (UserFetched) obj;
            if (!i_2.a(this.userModel, userFetched.userModel)) {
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
            // Prints as "UserFetched(userModel=", then the model's own toString, then ")".
            return "UserFetched(userModel=" + this.userModel + ")";
        }
    }
}
