package tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm;

import app.state.UiState;

import content.ContentRepository;

import viewmodel.StatefulViewModel;

import app.classes.ClassResultState;

/**
 * Takes UiState input and publishes ClassResultState, reading through the content repository.
 */
public final class ZendeTraFragmentViewModel extends StatefulViewModel<UiState, ClassResultState> {
    public final ContentRepository repository;


    public ZendeTraFragmentViewModel(ContentRepository repository) {
        this.repository = repository;
    }
}
