package tech.jalviro.vsk2.presentation.app.fragment.web_view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import c3.e;

import kc.a_2;

import lc.j_2;

public final class FragmentArgumentsProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments are treated as a setup error. It throws with the fragment named
        // instead of returning null.
        if (arguments == null) {
            throw new IllegalStateException(e.b("Fragment ", fragment, " has null arguments"));
        }
        return arguments;
    }
}
