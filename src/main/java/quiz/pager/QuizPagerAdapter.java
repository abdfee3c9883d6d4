/*
 * Feeds a ViewPager2 with one QuizQuestionFragment2 page per entry in the questions list. The page
 * count is read from that list's current size.
 */
package quiz.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


import quiz.QuizQuestionFragment2;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;

public final class QuizPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts as an empty list, so the pager has zero pages until a question list is assigned.
     */
    public List<QuizQuestionModel> questions = Collections.emptyList();

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    public QuizPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // Only lifecycle is null-checked here; fragmentManager goes straight to the superclass.
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    /**
     * The page of one question: the question itself under "quiz" and its index under "position".
     */
    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        // position must lie from 0 to size − 1; for example, with three questions, position 2
        // takes the last one and 3 would throw.
        arguments.putParcelable("quiz", this.questions.get(position));
        arguments.putInt("position", position);
        QuizQuestionFragment2 fragment = new QuizQuestionFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }
}
