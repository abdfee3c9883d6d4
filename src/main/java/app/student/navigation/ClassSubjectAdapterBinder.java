/*
 * Binds one subject row. It takes the model at the row index and sets the heading from its
 * formatted subject. It then gives each of the four buttons a ClassSubjectClickListener carrying
 * the fragment, the model and a fixed action index.
 */
package app.student.navigation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.databinding.ActionButtonsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel;
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.ZendeTraFragment;

public final class ClassSubjectAdapterBinder extends Lambda<Unit> implements Function2<RecyclerView.ViewHolder, Integer, Unit> {
    public final List<ClassSubjectModel> subjects;
    public final ZendeTraFragment fragment;

    public ClassSubjectAdapterBinder(List<ClassSubjectModel> subjects, ZendeTraFragment fragment) {
        // Arity 2 for the Kotlin function base: holder and index.
        super(2);
        this.subjects = subjects;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(RecyclerView.ViewHolder holder, Integer idx) {
        RecyclerView.ViewHolder holderBase = holder;
        int index = ((Number) idx).intValue();
        Intrinsics.checkNotNullParameter(holderBase, "holder");
        // The index must be within subjects; anything else throws IndexOutOfBoundsException.
        ClassSubjectModel model = subjects.get(index);
        ActionButtonsBinding b = (ActionButtonsBinding) androidx.databinding.DataBindingUtil.getBinding(holderBase.itemView);
        // getBinding returns null for a view not inflated through data binding, and such a row is
        // left unbound.
        if (null != b) {
            String subject_formatted = model.getSubject_formatted();
            b.headingView.setText(subject_formatted);

            ZendeTraFragment fragment = this.fragment;
            // Indices 0 to 3 must match the cases in ClassSubjectClickListener, in the order
            // textbook, video, milestone, quiz.
            b.textbookButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 0));

            b.videoButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 1));

            // Quiz takes 3 and milestone 2 even though they are wired in the opposite order; only
            // the index passed matters.
            b.quizButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 3));

            b.milestoneButton.setOnClickListener(new ClassSubjectClickListener(fragment, model, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
