package quiz;

import ac.Unit;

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

import b0.ContextCompat;

import c5.v_2;

import kc.Function1;
import kc.Function3;

import lc.Intrinsics;
import lc.Lambda;
import lc.Reflection;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAnswerModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.presentation.component.selectable_list.SelectableListView;

/**
 * Shows one quiz question: its title, a numbered badge and selectable options; the chosen option
 * is written back into the question model.
 */
public final class QuizQuestionFragment2 extends HiltFragment {
    public QuestionBaseBinding binding;
    public QuizQuestionModel quizQuestion;
    /**
     * Default when the arguments carry no position; the badge shows position + 1.
     */
    public int position = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f("inflater", inflater);
        int defaultZero = QuestionBaseBinding.DEFAULT_ZERO;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        QuestionBaseBinding inflated = (QuestionBaseBinding) ViewDataBinding.w0(inflater, tech.jalviro.vsk2.R.layout.quiz_question_view_fragment, container,
                false, null);
        inflated.B0(r());
        binding = inflated;
        return inflated.K;
    }

    @Override
    public final void F() {
        binding = null;
        T = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.f("view", view);
            Bundle args = this.v;
            QuizQuestionModel question;
            if (args != null) {
                // A missing bundle and a missing "quiz" entry both end in the exception below,
                // leaving the view unfilled.
                question = (QuizQuestionModel) args.getParcelable("quiz");
            } else {
                question = null;
            }
            if (question == null) {
                throw new Exception("Invalid data passed to " + Reflection.a(QuizQuestionFragment2.class));
            }
            this.quizQuestion = question;
            BaseBundle argsBundle = this.v;
            // Without a "position" argument this stays 1, so the badge reads "2".
            position = argsBundle != null ? argsBundle.getInt("position", 1) : 1;
            QuestionBaseBinding binding = this.binding;
            Intrinsics.c(binding);
            QuizQuestionModel quizQuestion = this.quizQuestion;
            if (quizQuestion == null) {
                Intrinsics.m("quizQuestionModel");
                throw null;
            }
            String title = quizQuestion.getTitle();
            binding.titleView.setText(title);
            QuestionBaseBinding binding2 = this.binding;
            Intrinsics.c(binding2);
            Context context = V();
            // The badge is one-based: position 0 shows "1", position 9 shows "10".
            String text = String.valueOf(position + 1);
            Intrinsics.f("text", text);
            // Draws the question number (at most two characters) centred on a green badge
            Bitmap bitmap = v_2.V(new ColorDrawable(Color.parseColor("#4ade80")));
            Paint paint = new Paint();
            paint.setColor(-1);
            // Drawing uses 200 as the side length: text is 0.4 × 200 = 80 px and is centred at x =
            // 100.
            float size = 200;
            paint.setTextSize(0.4F * size);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Half the text height minus the descent puts the text's vertical middle on the centre
            // line.
            float baseline = (paint.descent() - paint.ascent()) / 2 - paint.descent();
            // Position 99 gives "100", which is drawn as "10".
            if (text.length() > 2) {
                text = text.substring(0, 2);
                Intrinsics.e("this as java.lang.String\u2026ing(startIndex, endIndex)", text);
            }
            Canvas canvas = new Canvas(bitmap);
            float half = size / 2.0F;
            canvas.drawText(text, half, baseline + half, paint);
            Resources resources = context.getResources();
            Intrinsics.e("context.resources", resources);
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            binding2.numberView.setImageDrawable(drawable);
            QuestionBaseBinding binding3 = this.binding;
            Intrinsics.c(binding3);
            AnswerViewBuilder builder = AnswerViewBuilder.INSTANCE;
            SelectableListView answersView = binding3.optionsList;
            answersView.setItemBuilder(builder);
            final class AnswerBinder extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object viewHolder, Object position, Object selected) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolder;
                    int positionValue = ((Number) position).intValue();
                    int selectedValue = ((Number) selected).intValue();
                    Intrinsics.f("holder", holder);
                    QuizQuestionModel quizQuestion = QuizQuestionFragment2.this.quizQuestion;
                    if (quizQuestion == null) {
                        Intrinsics.m("quizQuestionModel");
                        throw null;
                    }
                    // positionValue must be a valid index into the options list, or get throws.
                    QuizAnswerModel model = (QuizAnswerModel) quizQuestion.getOptions().get(positionValue);
                    TextCardBaseBinding cardBinding = (TextCardBaseBinding) DataBindingUtil.a(holder.a);
                    // Holders whose view carries no card binding are left untouched.
                    if (cardBinding != null) {
                        TextView textView = cardBinding.textView;
                        // Only the selected card gets the green background and text colour in this
                        // binder.
                        if (selectedValue == positionValue) {
                            View itemView = cardBinding.K;
                            int color = ContextCompat.b(itemView.getContext(), tech.jalviro.vsk2.R.color.green_200);
                            cardBinding.cardView.setCardBackgroundColor(color);
                            textView.setTextColor(ContextCompat.b(itemView.getContext(), tech.jalviro.vsk2.R.color.green_600));
                        }
                        textView.setText(model.getValue());
                    }
                    return Unit.a;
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
                        Intrinsics.m("quizQuestionModel");
                        throw null;
                    }
                    // Stores the option's id, not its index; findSelectedOptionIndex maps it back
                    // when the view is built again.
                    quizQuestion.setSelectedOption(((QuizAnswerModel) quizQuestion.getOptions().get(indexValue)).getId());
                    return Unit.a;
                }

                public SelectionListener() {
                    super(1);
                }
            }
            answersView.setOnSelectionChanges(new SelectionListener());
            QuizQuestionModel optionsQuestion = this.quizQuestion;
            if (optionsQuestion == null) {
                Intrinsics.m("quizQuestionModel");
                throw null;
            }
            // The row count comes from the options list, so a question with no options shows no
            // rows.
            answersView.setItemCount(optionsQuestion.getOptions().size());
            QuizQuestionModel selectedQuestion = this.quizQuestion;
            if (selectedQuestion == null) {
                Intrinsics.m("quizQuestionModel");
                throw null;
            }
            // Restores the earlier choice from the model, so a reopened question shows what was
            // picked before.
            answersView.setCurrentSelected(selectedQuestion.findSelectedOptionIndex());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged; the generic cast lets a checked exception leave a
     * method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
