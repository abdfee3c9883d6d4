/*
 * Abstract state type with one nested case, FetchContents, which carries an optional user model
 * and compares, hashes and prints by that model alone.
 */
package app.user.state;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

public abstract class UserContentState {
    public static final class FetchContents extends UserContentState {
        public final UserResourceModel userResourceModel;

        public FetchContents() {
            // The no-argument form leaves the model null.
            this.userResourceModel = null;
        }

        public FetchContents(UserResourceModel userResourceModel) {
            this.userResourceModel = userResourceModel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FetchContents)) {
                return false;
            }
            FetchContents other = (FetchContents) o;
            // areEqual treats two null models as equal, so two no-argument instances are equal.
            return Intrinsics.areEqual(userResourceModel, other.userResourceModel);
        }

        @Override
        public final int hashCode() {
            UserResourceModel userResourceModel = this.userResourceModel;
            // A null model hashes to 0, consistent with equals on null models.
            return userResourceModel == null ? 0 : userResourceModel.hashCode();
        }

        @Override
        public final String toString() {
            return "FetchContents(userResourceModel=" + userResourceModel + ")";
        }
    }
}
