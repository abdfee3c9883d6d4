/*
 * Tells DiffUtil and Paging when two video models are the same list entry and when that entry's
 * shown data changed. Identity is decided by id alone, content by full model equality. One shared
 * INSTANCE is enough because the callback keeps no state.
 */
package app.classsubject2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;

public final class ClassSubjectVideoDiffCallback extends DiffUtil.ItemCallback {
    public static final ClassSubjectVideoDiffCallback INSTANCE = new ClassSubjectVideoDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ClassSubjectVideoModel classSubjectVideoModel = (ClassSubjectVideoModel) obj;
        ClassSubjectVideoModel classSubjectVideoModel2 = (ClassSubjectVideoModel) obj2;
        Intrinsics.checkNotNullParameter(classSubjectVideoModel, "oldItem");
        Intrinsics.checkNotNullParameter(classSubjectVideoModel2, "newItem");
        // Relies on the model's equals; if the model does not override it, only the very same
        // instance counts as unchanged.
        return Intrinsics.areEqual(classSubjectVideoModel, classSubjectVideoModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ClassSubjectVideoModel classSubjectVideoModel = (ClassSubjectVideoModel) obj;
        ClassSubjectVideoModel classSubjectVideoModel2 = (ClassSubjectVideoModel) obj2;
        Intrinsics.checkNotNullParameter(classSubjectVideoModel, "oldItem");
        Intrinsics.checkNotNullParameter(classSubjectVideoModel2, "newItem");
        // Equal ids make two models the same row even if other fields differ; two null ids also
        // match, because areEqual treats null as equal to null.
        return Intrinsics.areEqual(classSubjectVideoModel.getId(), classSubjectVideoModel2.getId());
    }
}
