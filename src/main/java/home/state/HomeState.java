/*
 * Models what the home screen can show as a closed set of two states: one carries the fetched user
 * and one carries the home page contents. Each state wraps exactly one non-null model and takes
 * its equality, hash and text form from that model alone. Two states of the same kind with equal
 * models therefore compare equal and hash alike.
 */
package home.state;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.local.model.user.UserModel;
import tech.jalviro.vsk2.data.remote.model.home.HomePageModel;

public abstract class HomeState {

    public static final class UserFetched extends HomeState {
        public final UserModel userModel;

        public UserFetched(UserModel userModel) {
            // Null is rejected here with an exception, so userModel is never null and hashCode can
            // call it directly.
            Intrinsics.checkNotNullParameter(userModel, "userModel");
            this.userModel = userModel;
        }

        @Override
        public final int hashCode() {
            return this.userModel.hashCode();
        }

        @Override
        public final String toString() {
            return "UserFetched(userModel=" + this.userModel + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserFetched)) {
                return false;
            }
            // Equality falls to the wrapped models, so two separate UserFetched instances built
            // from equal users are equal.
            return Intrinsics.areEqual(this.userModel, ((UserFetched) obj).userModel);
        }
    }

    public static final class HomeContents extends HomeState {
        public final HomePageModel homePageModel;

        public HomeContents(HomePageModel homePageModel) {
            // The same null rule as in UserFetched applies: the field is always set, so hashCode
            // below needs no null check.
            Intrinsics.checkNotNullParameter(homePageModel, "homePageModel");
            this.homePageModel = homePageModel;
        }

        @Override
        public final int hashCode() {
            return this.homePageModel.hashCode();
        }

        @Override
        public final String toString() {
            return "HomeContents(homePageModel=" + this.homePageModel + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HomeContents)) {
                return false;
            }
            return Intrinsics.areEqual(this.homePageModel, ((HomeContents) obj).homePageModel);
        }
    }
}
