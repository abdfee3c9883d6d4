/*
 * Creates the view for a subject row by inflating student_class_subject_view through data binding,
 * leaving it unattached for the list to add.
 */
package app.student.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ActionButtonsBinding;

public final class ClassSubjectItemViewFactory extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    /**
     * One shared instance serves every row because the factory holds no state.
     */
    public static final ClassSubjectItemViewFactory instance = new ClassSubjectItemViewFactory();

    public ClassSubjectItemViewFactory() {
        super(2);
    }

    @Override
    public final View invoke(ViewGroup orgView, Integer purpose) {
        ViewGroup parent = (ViewGroup) orgView;
        int i = ((Number) purpose).intValue();
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating through DataBindingUtil is what lets ClassSubjectAdapterBinder later find the
        // binding with getBinding.
        return ((ActionButtonsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                tech.jalviro.vsk2.R.layout.student_class_subject_view, parent, false, null)).getRoot();
    }
}
