/*
 * Shows one quiz question: its title, a numbered badge drawn into a bitmap, and a selectable list
 * of answer cards. The question and its index come from the fragment arguments under 'quiz' and
 * 'position'. onViewCreated must run after onCreateView, because it reads the binding that
 * onCreateView stores and onDestroyView clears. Answer rows are inflated by AnswerViewBuilder and
 * coloured by a binder that compares each row with the selected index. Picking a row writes that
 * option's id back into the question model.
 */
package quiz;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionBaseBinding;
import app.databinding.TextCardBaseBinding;

import androidx.core.content.ContextCompat;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAnswerModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

public final class QuizQuestionFragment2 extends HiltFragment {
    /**
     * Non-null only between onCreateView and onDestroyView. Each use in onViewCreated checks it.
     */
    public QuestionBaseBinding binding;
    public QuizQuestionModel quizQuestion;
    /**
     * Zero-based index used for the badge, which shows position + 1.
     */
    public int position = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int defaultZero = QuestionBaseBinding.DEFAULT_VALUE;
        QuestionBaseBinding inflated = (QuestionBaseBinding) DataBindingUtil.inflate(inflater, tech.jalviro.vsk2.R.layout.quiz_question_view_fragment, container,
                false, null);
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Drops the view references, so the destroyed view hierarchy is not held while the
        // fragment lives on.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Bundle args = getArguments();
            QuizQuestionModel question;
            if (args != null) {
                question = (QuizQuestionModel) args.getParcelable("quiz");
            } else {
                question = null;
            }
            if (question == null) {
                // A missing bundle or question is an error. This is a checked exception, and the
                // rethrow at the end lets it escape.
                throw new Exception("Invalid data passed to " + Reflection.getOrCreateKotlinClass(QuizQuestionFragment2.class));
            }
            this.quizQuestion = question;
            BaseBundle argsBundle = getArguments();
            // Without a 'position' argument the value is 1, so the badge reads 2.
            position = argsBundle != null ? argsBundle.getInt("position", 1) : 1;
            QuestionBaseBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            QuizQuestionModel quizQuestion = this.quizQuestion;
            if (quizQuestion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quizQuestionModel");
                throw null;
            }
            String title = quizQuestion.getTitle();
            binding.questionTitleView.setText(title);
            QuestionBaseBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            Context context = requireContext();
            // Example: position 0 gives '1', and position 9 gives '10'.
            String text = String.valueOf(position + 1);
            Intrinsics.checkNotNullParameter(text, "text");
            // Draws the question number (at most two characters) centred on a green badge
            Bitmap bitmap = DrawableKt.toBitmap(new ColorDrawable(Color.parseColor("#4ade80")), 200, 200, null);
            Paint paint = new Paint();
            paint.setColor(-1);
            // The badge is a 200 by 200 pixel square, and the text size is 40 percent of its side,
            // 80 pixels.
            float size = 200;
            paint.setTextSize(0.4F * size);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Offset from the vertical centre to the baseline, which centres the text's
            // ascent-to-descent box in the square.
            float baseline = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            // Longer labels are cut to two characters: position 99 gives '100', which is drawn as
            // '10'.
            if (text.length() > 2) {
                text = text.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            Canvas canvas = new Canvas(bitmap);
            float half = size / 2.0F;
            // Align.CENTER centres the text horizontally on x = 100, and y is 100 plus the offset
            // above.
            canvas.drawText(text, half, baseline + half, paint);
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            binding2.questionNumberView.setImageDrawable(drawable);
            QuestionBaseBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            AnswerViewBuilder builder = AnswerViewBuilder.INSTANCE;
            SelectableListView answersView = binding3.answersHolder;
            answersView.setItemBuilder(builder);
            final class AnswerBinder extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object viewHolder, Object position, Object selected) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolder;
                    int positionValue = ((Number) position).intValue();
                    int selectedValue = ((Number) selected).intValue();
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    QuizQuestionModel quizQuestion = QuizQuestionFragment2.this.quizQuestion;
                    if (quizQuestion == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quizQuestionModel");
                        throw null;
                    }
                    // Rows map one to one onto options by index, which matches the item count set
                    // below.
                    QuizAnswerModel model = (QuizAnswerModel) quizQuestion.getOptions().get(positionValue);
                    // Null if the row view was not inflated through data binding; in that case the
                    // row is left unchanged.
                    TextCardBaseBinding cardBinding = (TextCardBaseBinding) DataBindingUtil.getBinding(holder.itemView);
                    if (cardBinding != null) {
                        TextView textView = cardBinding.textView;
                        // The selected card gets the green background and text colour; every other card
                        // gets the theme's colours back, as rows are rebound after each selection.
                        View itemView = cardBinding.getRoot();
                        if (selectedValue == positionValue) {
                            int color = ContextCompat.getColor(itemView.getContext(), tech.jalviro.vsk2.R.color.green_200);
                            cardBinding.cardView.setCardBackgroundColor(color);
                            textView.setTextColor(ContextCompat.getColor(itemView.getContext(), tech.jalviro.vsk2.R.color.green_600));
                        } else {
                            cardBinding.cardView.setCardBackgroundColor(MaterialColors.getColor(itemView, tech.jalviro.vsk2.R.attr.colorSurface));
                            textView.setTextColor(MaterialColors.getColor(itemView, android.R.attr.textColorPrimary));
                        }
                        // The answer text is set on every bind, whether the row is selected or
                        // not.
                        textView.setText(model.getValue());
                    }
                    return Unit.INSTANCE;
                }

                public AnswerBinder() {
                    super(3);
                }
            }
            answersView.setItemBinding(new AnswerBinder());
            final class SelectionListener extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object index) {
                    int indexValue = ((Number) index).intValue();
                    QuizQuestionModel quizQuestion = QuizQuestionFragment2.this.quizQuestion;
                    if (quizQuestion == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quizQuestionModel");
                        throw null;
                    }
                    // Stores the chosen option's id, not its index, on the question model.
                    quizQuestion.setSelectedOption(((QuizAnswerModel) quizQuestion.getOptions().get(indexValue)).getId());
                    return Unit.INSTANCE;
                }

                public SelectionListener() {
                    super(1);
                }
            }
            answersView.setOnSelectionChanges(new SelectionListener());
            QuizQuestionModel optionsQuestion = this.quizQuestion;
            if (optionsQuestion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quizQuestionModel");
                throw null;
            }
            // The count must equal the options list size, because the binder and the selection
            // callback both index into that list.
            answersView.setItemCount(optionsQuestion.getOptions().size());
            QuizQuestionModel selectedQuestion = this.quizQuestion;
            if (selectedQuestion == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quizQuestionModel");
                throw null;
            }
            // Restores any earlier choice; the model turns its stored option id back into a row
            // index.
            answersView.setCurrentSelected(selectedQuestion.findSelectedOptionIndex());
        } catch (Throwable throwable) {
            // rethrow lets the checked exception raised above leave this method, which declares
            // none, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged while the
     * compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
