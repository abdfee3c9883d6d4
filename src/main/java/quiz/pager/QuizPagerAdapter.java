package quiz.pager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import lists.EmptyLists;

import runtime.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;

public final class QuizPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until a question list is assigned. There is one
     * page per question.
     */
    public List<QuizQuestionModel> questions = EmptyLists.EMPTY;

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    public QuizPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter("lifecycle", lifecycle);
    }
}
