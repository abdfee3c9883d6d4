package tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm;

import viewmodel.SimpleViewModel;

/**
 * Declares no fields and no event handling. Both type arguments are plain Object.
 */
public final class MidaNiaFragmentViewModel extends SimpleViewModel<Object, Object> {
}
