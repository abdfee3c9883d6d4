/*
 * Holds the inputs for app-bar up navigation: the destination ids treated as top level, an
 * Openable drawer, and a fallback listener whose onNavigateUp returns a boolean. The set is kept
 * by reference, not copied.
 */
package app.navigation;

import java.util.Set;

import androidx.customview.widget.Openable;

public final class AppBarConfiguration {
    public final Openable drawerLayout;
    public final OnNavigateUpListener fallbackOnNavigateUpListener;
    public final Set<Integer> topLevelDestinationIds;

    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    public AppBarConfiguration(Set<Integer> set, Openable drawerLayout, OnNavigateUpListener onNavigateUpListener) {
        this.topLevelDestinationIds = set;
        this.drawerLayout = drawerLayout;
        this.fallbackOnNavigateUpListener = onNavigateUpListener;
    }
}
