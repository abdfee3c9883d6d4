/*
 * Describes the navigation action from settings to the web view screen. It carries a title and a
 * WebViewModel. getArguments puts both into a Bundle under fixed keys, and getActionId returns the
 * fixed action id. Equality and hashing use only the two arguments, so two directions with the
 * same title and model count as equal.
 */
package app.settings.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.local.model.web_view.WebViewModel;

/**
 * Navigation from settings to the web view screen with its title and the page to load.
 */
public final class PrivacyPolicyDirection implements NavDirections {
    public final String title;
    public final WebViewModel webViewModel;
    public final int actionId;

    public PrivacyPolicyDirection(String title, WebViewModel webViewModel) {
        // Both arguments are checked at construction, so a null fails at once with an exception
        // instead of producing a Bundle with missing values.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(webViewModel, "webViewModel");
        this.title = title;
        this.webViewModel = webViewModel;
        // Every instance carries this same action id, which is why equals and hashCode leave it
        // out.
        this.actionId = R.id.action_settingsFragment_to_webViewFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names WebViewViewModel.fromBundle reads.
        bundle.putString("title", this.title);
        // The model is stored as a Parcelable. The screen that receives it reads it back under the
        // same "webViewModel" key.
        bundle.putParcelable("webViewModel", this.webViewModel);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual 31-multiplier scheme over the two fields that equals compares.
        return this.title.hashCode() * 31 + this.webViewModel.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyPolicyDirection)) {
            return false;
        }
        PrivacyPolicyDirection o = (PrivacyPolicyDirection) other;
        return Intrinsics.areEqual(this.title, o.title) && Intrinsics.areEqual(this.webViewModel, o.webViewModel);
    }

    @Override
    public final String toString() {
        // The text names the navigation action rather than this class.
        return "ActionSettingsFragmentToWebViewFragment(title=" + this.title + ", webViewModel=" + this.webViewModel + ')';
    }
}
