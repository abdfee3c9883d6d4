/*
 * Hosts a navigation graph behind a toolbar. onCreate sets the layout through data binding and
 * finds the nav controller of the authNavHost fragment. It links the toolbar to that controller
 * with an app bar configuration that has no top-level destinations, so every destination shows an
 * Up button. A ToolbarVisibilityListener reacts to each destination change, and Up finishes the
 * activity once the back stack is empty.
 */
package tech.jalviro.vsk2.presentation.auth.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashSet;

import app.databinding.ToolbarContainerBaseBinding;

import app.activity.base.ToolbarVisibilityListener;

import app.ui.activity.HiltActivityBase;

import tech.jalviro.vsk2.R;

public final class AuthActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE = 0;

    public ToolbarContainerBaseBinding binding;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.auth_activity);

        ((ToolbarContainerBaseBinding) contentView).setLifecycleOwner(this);

        binding = (ToolbarContainerBaseBinding) contentView;

        // The layout must hold a NavHostFragment with id authNavHost; a missing fragment or one of
        // another type makes this line throw.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.authNavHost)).getNavController();

        appBarConfiguration = new AppBarConfiguration.Builder(new HashSet<Integer>()).build();

        MaterialToolbar toolbar = binding.toolbar.toolbar;
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        navController.addOnDestinationChangedListener(new ToolbarVisibilityListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A menu item whose id matches a destination navigates there; otherwise the default
        // handling decides.
        return NavigationUI.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Close the activity when there is nothing left to go back to
        boolean navigated = NavigationUI.navigateUp(navController, appBarConfiguration);
        if (!navigated)
            finish();
        return navigated || super.onSupportNavigateUp();
    }
}
