package app.classes2;

import androidx.recyclerview.widget.DiffUtil;
import lc.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassDiffCallback extends DiffUtil.ItemCallback<ClassModel> {

    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final ClassDiffCallback INSTANCE;

    static {
        INSTANCE = new ClassDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(ClassModel oldItem, ClassModel newItem) {
        ClassModel model1 = (ClassModel) oldItem;
        ClassModel model2 = (ClassModel) newItem;
        Intrinsics.f("oldItem", model1);
        Intrinsics.f("newItem", model2);
        return Intrinsics.a(model1, model2);
    }

    @Override
    public final boolean areItemsTheSame(ClassModel oldItem, ClassModel newItem) {
        ClassModel model1 = (ClassModel) oldItem;
        ClassModel model2 = (ClassModel) newItem;
        Intrinsics.f("oldItem", model1);
        Intrinsics.f("newItem", model2);
        return Intrinsics.a(model1.getId(), model2.getId());
    }
}
