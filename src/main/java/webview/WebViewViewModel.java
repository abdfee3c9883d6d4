/*
 * Carries the web view screen's two navigation arguments, a title and a WebViewModel, between a
 * Bundle and typed fields. fromBundle checks each key before reading it and throws
 * IllegalArgumentException for a missing key or a null value, so an instance built there always
 * has both fields set. toBundle writes the same two keys back. equals and hashCode both use the
 * two fields, so two argument sets with the same title and page are treated as one.
 */
package webview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.local.model.web_view.WebViewModel;

/**
 * Arguments of the web view screen: the page title and the page to load. Both are required.
 */
public final class WebViewViewModel implements NavArgs {
    public final String title;
    public final WebViewModel webViewModel;

    public WebViewViewModel(String title, WebViewModel webViewModel) {
        this.title = title;
        this.webViewModel = webViewModel;
    }

    public static final WebViewViewModel fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs the app's class loader to unparcel the WebViewModel.
        bundle.setClassLoader(WebViewViewModel.class.getClassLoader());
        // Presence is checked apart from the null check, so an absent key and a key mapped to null
        // give different messages.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("webViewModel")) {
            throw new IllegalArgumentException("Required argument \"webViewModel\" is missing and does not have an android:defaultValue");
        }
        WebViewModel webViewModel;
        // This test depends only on WebViewModel's type, so every call takes the same branch. The
        // untyped get returns an Object, which the cast narrows.
        if (Parcelable.class.isAssignableFrom(WebViewModel.class) || Serializable.class.isAssignableFrom(WebViewModel.class)) {
            webViewModel = (WebViewModel) bundle.get("webViewModel");
        } else {
            throw new UnsupportedOperationException(WebViewModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (webViewModel == null) {
            throw new IllegalArgumentException("Argument \"webViewModel\" is marked as non-null but was passed a null value.");
        }
        return new WebViewViewModel(title, webViewModel);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        // putParcelable needs WebViewModel to be Parcelable. fromBundle reads the value back under
        // the same "webViewModel" key.
        bundle.putParcelable("webViewModel", this.webViewModel);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewViewModel)) {
            return false;
        }
        WebViewViewModel other = (WebViewViewModel) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.webViewModel, other.webViewModel);
    }

    @Override
    public int hashCode() {
        // Combines the fields as title hash * 31 + page hash. These are the same fields equals
        // compares, so equal instances hash alike. Both fields must be non-null here.
        return this.title.hashCode() * 31 + this.webViewModel.hashCode();
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs(title=" + this.title + ", webViewModel=" + this.webViewModel + ")";
    }
}
