/*
 * Holds a repository adapter for a view model whose events are UiState values and whose results
 * are ClassResultState; it handles no events itself.
 */
package tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm;

import th.UiState;

import adapter.RepositoryAdapter;

import viewmodel.BaseViewModel;

import app.classes.ClassResultState;

public final class ZendeTraFragmentViewModel extends BaseViewModel<UiState, ClassResultState> {
    public final RepositoryAdapter repository;


    public ZendeTraFragmentViewModel(RepositoryAdapter repository) {
        this.repository = repository;
    }
}
