/*
 * Navigation host activity. onCreate inflates app_activity and makes the bound toolbar the action
 * bar. It then takes the NavController of the appNavHost fragment and builds an
 * AppBarConfiguration whose only top-level destination is the graph's start destination. The
 * toolbar is wired to the controller so its title and Up arrow follow navigation.
 * onSupportNavigateUp and onOptionsItemSelected read navController and appBarConfiguration, which
 * are set in onCreate; each read throws an uninitialised-property exception if it happens earlier.
 */
package tech.jalviro.vsk2.presentation.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.activity.base.AppActivityScopeKey;
import app.activity.base.InjectableActivity;
import app.activity.base.ToolbarVisibilityListener;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.fragment.NavHostFragment;

import app.databinding.AbstractHolderBinding;

import androidx.navigation.ui.NavigationUI;

import java.util.HashSet;

import androidx.navigation.ui.AppBarConfiguration;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

public final class AppActivity extends InjectableActivity {
    public static final int INIT_MARKER;
    public AbstractHolderBinding binding;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // If nothing could be popped, the activity finishes. The NavigationUi call below is then
        // skipped.
        if (navController.getPreviousBackStackEntry() == null) {
            // When the start destination is the only back-stack entry, Up closes the activity
            // instead of leaving the user on the same screen.
            finish();
            return true;
        }
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        if (appBarConfiguration != null) {
            // On a top-level destination, navigateUp calls the fallback listener set in onCreate;
            // otherwise it pops the stack. If it returns false, the base class handles Up.
            return NavigationUI.navigateUp(navController2, appBarConfiguration) || super.onSupportNavigateUp();
        }
        Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, tech.jalviro.vsk2.R.layout.app_activity);
        ((AbstractHolderBinding) viewDataBinding).setLifecycleOwner(this);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView<AppActivi\u2026AppActivity\n            }");
        this.binding = ((AbstractHolderBinding) viewDataBinding);
        // The toolbar comes from the included child binding, not from the outer layout.
        MaterialToolbar materialToolbar = ((AbstractHolderBinding) viewDataBinding).childBinding.toolbar;
        getDelegate().setSupportActionBar(materialToolbar);
        // navController is assigned inside this expression, and its graph is read at once; the
        // cast requires the fragment with id appNavHost to be a NavHostFragment.
        NavGraph graph = (this.navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(tech.jalviro.vsk2.R.id.appNavHost)).getNavController()).getGraph();
        HashSet hashSet = new HashSet();
        // findStartDestination follows nested graphs down to the real start screen. So if the
        // graph starts at a home screen, only home hides the Up arrow.
        hashSet.add(Integer.valueOf(NavGraph.Companion.findStartDestination(graph).getId()));
        // The fallback listener runs when Up is pressed on a top-level destination, where there is
        // nothing to pop.
        this.appBarConfiguration = new AppBarConfiguration.Builder(hashSet).setFallbackOnNavigateUpListener(new AppActivityScopeKey()).build();
        AbstractHolderBinding holderBinding = this.binding;
        if (holderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialToolbar toolbar = holderBinding.childBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.appBar.toolbar");
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        if (appBarConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // From here on, the toolbar title follows each destination's label, and Up clicks go
        // through the same configuration.
        NavigationUI.setupWithNavController(toolbar, navController2, appBarConfiguration);
        NavController navController3 = this.navController;
        if (navController3 != null) {
            // The controller calls this listener after each destination change, and also at once
            // if a destination is already shown.
            navController3.addOnDestinationChangedListener(new ToolbarVisibilityListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        NavController navController = this.navController;
        if (navController != null) {
            // onNavDestinationSelected navigates to the destination whose id matches the menu
            // item's id; if there is no match it returns false, and the base class handles the
            // item.
            return NavigationUI.onNavDestinationSelected(menuItem, navController) || super.onOptionsItemSelected(menuItem);
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
