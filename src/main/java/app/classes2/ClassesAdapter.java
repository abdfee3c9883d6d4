package app.classes2;

import ac.Unit;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

import app.navigation.ClickRouter;

import i1.PagingDataAdapter;

import kc.Function1;

import lc.Intrinsics;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

public final class ClassesAdapter extends PagingDataAdapter {

    public Function1<? super ClassModel, Unit> onClassClick;

    public ClassesAdapter() {
        // Diffing uses the shared callback, matching rows by id and then by full equality.
        super(ClassDiffCallback.INSTANCE);
    }

    @Override
    public final void m(RecyclerView.ViewHolder holder, int position) {
        ClassViewHolder classHolder = (ClassViewHolder) holder;
        Object item = y(position);
        Intrinsics.c(item);
        ClassModel classModel = (ClassModel) item;
        TextPairBinding viewBinding = classHolder.binding;
        viewBinding.headingView.setText(classModel.classNameFormatted());
        // For example, grade 5 shows "Grade 5".
        String gradeText = "Grade " + classModel.getGrade();
        viewBinding.detailView.setText(gradeText);
        // A new listener is made on every bind, so a recycled row always routes the model it
        // currently shows.
        ClickRouter clickListener = new ClickRouter(this, 8, classModel);
        viewBinding.K.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder n(RecyclerView parent, int viewType) {
        Intrinsics.f("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Static reads whose values go unused.
        int ignoredValue = TextPairBinding.Y;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // attachToParent is false because the RecyclerView attaches rows itself.
        TextPairBinding viewBinding = (TextPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.class_view, parent, false, null);
        Intrinsics.e("inflate(\n               \u2026      false\n            )", viewBinding);
        return new ClassViewHolder(viewBinding);
    }

    public final class ClassViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final TextPairBinding binding;

        public ClassViewHolder(TextPairBinding binding) {
            // The binding's root becomes the item view.
            super(binding.K);
            this.binding = binding;
        }
    }
}
