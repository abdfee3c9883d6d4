package app.student.navigation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kc.p_2;

import lc.i_2;
import lc.j_2;

import app.databinding.ActionButtonsBinding;

/**
 * Shared single instance. Given a parent, it returns the root of a newly inflated
 * student_class_subject_view binding.
 */
public final class ClassSubjectItemViewFactory extends j_2 implements p_2 {
    public static final ClassSubjectItemViewFactory instance = new ClassSubjectItemViewFactory();

    public ClassSubjectItemViewFactory() {
        super(2);
    }

    @Override
    public final Object s(Object orgView, Object purpose) {
        ViewGroup parent = (ViewGroup) orgView;
        int i = ((Number) purpose).intValue();
        i_2.f("parent", parent);
        // Inflated with attachToRoot false, so the caller adds the view to parent.
        return ((ActionButtonsBinding) androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()),
                tech.jalviro.vsk2.R.layout.student_class_subject_view, parent, false, null)).K;
    }
}
