/*
 * Navigation directions from the home screen to the school details screen, carrying a title
 * string. The action id is the same for every instance, so equality and hashing compare only the
 * title.
 */
package home2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;

public final class HomeToSchoolDetailsAction implements NavDirections {
    public final String title;
    public final int actionId;

    /**
     * Unlike the class action, the title is not null-checked here; a null title is put in the
     * bundle as null.
     */
    public HomeToSchoolDetailsAction(String title) {
        this.title = title;
        this.actionId = R.id.action_homeFragment_to_schoolDetailsFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionHomeFragmentToSchoolDetailsFragment(title=").append(this.title).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Dereferences title, so hashing requires a non-null title.
        return this.title.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeToSchoolDetailsAction)) {
            return false;
        }
        HomeToSchoolDetailsAction o = (HomeToSchoolDetailsAction) other;
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        return true;
    }
}
