/*
 * Base unchecked exception for argument problems in a fragment, keeping the fragment alongside the
 * message; the fragment must be non-null.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentArgumentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentArgumentException(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
