/*
 * Paged RecyclerView adapter that shows each class as a heading, its formatted name, and a detail
 * line such as "Grade 5". Each holder inflates class_view into a TextPairBinding. Every bind
 * attaches a fresh ClickRouter that carries this adapter, the code 8 and the class. onClassClick
 * is a public slot typed to take a ClassModel. Diffing uses ClassDiffCallback.
 */
package app.classes2;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

import app.navigation.ClickRouter;
import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassesAdapter extends PagingDataAdapter<ClassModel, ClassesAdapter.ClassViewHolder> {

    public Function1<? super ClassModel, Unit> onClassClick;

    public ClassesAdapter() {
        super(ClassDiffCallback.INSTANCE);
    }

    @Override
    public final void onBindViewHolder(ClassViewHolder holder, int position) {
        ClassViewHolder classHolder = (ClassViewHolder) holder;
        Object item = getItem(position);
        // getItem returns null for a placeholder that has not loaded yet, and this check throws in
        // that case. The adapter therefore works only when placeholders never reach it.
        Intrinsics.checkNotNull(item);
        ClassModel classModel = (ClassModel) item;
        TextPairBinding viewBinding = classHolder.binding;
        viewBinding.headingView.setText(classModel.classNameFormatted());
        String gradeText = "Grade " + classModel.getGrade();
        viewBinding.detailView.setText(gradeText);
        // The listener is replaced on every bind, so a recycled row never routes to the class it
        // showed before.
        ClickRouter clickListener = new ClickRouter(this, 8, classModel);
        viewBinding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Static reads whose values go unused.
        int ignoredValue = TextPairBinding.defaultFlag;
        // attachToParent is false because the RecyclerView adds the item view itself.
        TextPairBinding viewBinding = (TextPairBinding) DataBindingUtil.inflate(inflater, R.layout.class_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(\n               \u2026      false\n            )");
        return new ClassViewHolder(viewBinding);
    }

    public final class ClassViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final TextPairBinding binding;

        public ClassViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
