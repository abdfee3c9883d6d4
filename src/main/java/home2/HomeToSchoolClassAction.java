/*
 * Navigation directions from the home screen to the school class screen. They carry one string
 * argument, from, which defaults to "class", and always use the same action id. Equality and
 * hashing depend on from alone, because actionId is the same for every instance.
 */
package home2;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


import tech.jalviro.vsk2.R;

public final class HomeToSchoolClassAction implements NavDirections {
    public final String from;
    public final int actionId;

    public HomeToSchoolClassAction(String from) {
        // Fails fast with an exception when from is null, so the later hashCode and bundle can
        // rely on a non-null value.
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.actionId = R.id.action_homeFragment_to_schoolClassFragment;
    }

    public HomeToSchoolClassAction() {
        this("class");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The argument is stored under the key "from", so the receiving screen must read that same
        // key.
        bundle.putString("from", this.from);
        return bundle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToSchoolClassFragment(from=").append(this.from).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Based on from alone, matching equals.
        return this.from.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeToSchoolClassAction)) {
            return false;
        }
        HomeToSchoolClassAction o = (HomeToSchoolClassAction) other;
        if (!Intrinsics.areEqual(this.from, o.from)) {
            return false;
        }
        return true;
    }
}
