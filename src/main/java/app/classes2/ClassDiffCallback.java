/*
 * Diff rules for the paged class list. Two ClassModel entries are the same item when their ids
 * match, and unchanged when the whole models are equal. One shared INSTANCE is built when the
 * class loads.
 */
package app.classes2;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassDiffCallback extends DiffUtil.ItemCallback<ClassModel> {

    public static final ClassDiffCallback INSTANCE;

    static {
        INSTANCE = new ClassDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(ClassModel oldItem, ClassModel newItem) {
        ClassModel model1 = (ClassModel) oldItem;
        ClassModel model2 = (ClassModel) newItem;
        Intrinsics.checkNotNullParameter(model1, "oldItem");
        Intrinsics.checkNotNullParameter(model2, "newItem");
        // Whole-model equality decides whether a row that matched by id needs rebinding.
        return Intrinsics.areEqual(model1, model2);
    }

    @Override
    public final boolean areItemsTheSame(ClassModel oldItem, ClassModel newItem) {
        ClassModel model1 = (ClassModel) oldItem;
        ClassModel model2 = (ClassModel) newItem;
        Intrinsics.checkNotNullParameter(model1, "oldItem");
        Intrinsics.checkNotNullParameter(model2, "newItem");
        // Identity by id alone, so an edited class with the same id counts as a change in place,
        // not a removal plus an insert.
        return Intrinsics.areEqual(model1.getId(), model2.getId());
    }
}
