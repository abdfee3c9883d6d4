package tech.jalviro.vsk2.presentation.auth.activity;

import ac.n;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import c5.v_2;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.obfuscated.m_2;

import java.util.HashSet;

import app.databinding.ToolbarContainerBaseBinding;

import app.activity.base.ToolbarVisibilityListener;

import app.ui.activity.HiltActivityBase;

import tech.jalviro.vsk2.R;

public final class AuthActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE = 0;

    public ToolbarContainerBaseBinding binding;
    public m_2 navController;
    public h1.a_2 appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast to ToolbarContainerBaseBinding assumes auth_activity generates that binding.
        // Any other binding type throws ClassCastException.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.auth_activity);

        ((ToolbarContainerBaseBinding) contentView).setLifecycleOwner(this);

        binding = (ToolbarContainerBaseBinding) contentView;

        // navController must be assigned before the toolbar setup and listener below, since both
        // use it.
        navController = v_2.y(this);

        appBarConfiguration = new h1.a_2(new HashSet(), null, null);

        MaterialToolbar toolbar = binding.appbar.toolbar;
        n.k0(toolbar, navController, appBarConfiguration);

        navController.b(new ToolbarVisibilityListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Because of the ||, the superclass handler only runs when the first call returns false.
        return l4.a_2.e0(item, navController) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Close the activity when there is nothing left to go back to
        if (!navController.o())
            finish();
        // This still runs after finish(), so the result is passed back either way.
        return m6.d_2.F(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }
}
