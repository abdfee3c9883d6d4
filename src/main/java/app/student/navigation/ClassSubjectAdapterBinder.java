package app.student.navigation;

import androidx.recyclerview.widget.RecyclerView;

import ac.p_2;

import app.databinding.ActionButtonsBinding;

import java.util.List;

import lc.i_2;
import lc.j_2;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.ZendeTraFragment;

/**
 * Binds one subject row. It sets the heading text and gives each of the four buttons its own
 * listener.
 */
public final class ClassSubjectAdapterBinder extends j_2 implements kc.p_2 {
    public final List<ClassSubjectModel> subjects;
    public final ZendeTraFragment fragment;

    public ClassSubjectAdapterBinder(List<ClassSubjectModel> subjects, ZendeTraFragment fragment) {
        super(2);
        this.subjects = subjects;
        this.fragment = fragment;
    }

    @Override
    public final Object s(Object holder, Object idx) {
        RecyclerView.b0_2 holderBase = (RecyclerView.b0_2) holder;
        int index = ((Number) idx).intValue();
        i_2.f("holder", holderBase);
        // index must lie within subjects. An out-of-range index throws IndexOutOfBoundsException
        // before any view is touched.
        ClassSubjectModel model = subjects.get(index);
        ActionButtonsBinding b = (ActionButtonsBinding) androidx.databinding.c_2.a(holderBase.a);
        // A row view with no data binding is left as it is.
        if (null != b) {
            String subject_formatted = model.getSubject_formatted();
            b.headingView.setText(subject_formatted);

            ZendeTraFragment fragment = this.fragment;
            // Indices 0 to 3 must match the cases in ClassSubjectClickListener, in the order
            // textbook, video, quiz, milestone.
            b.textbookButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 0));

            b.videoButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 1));

            b.quizButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 2));

            b.milestoneButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 3));
        }
        return p_2.a;
    }
}
