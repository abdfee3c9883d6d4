package app.quiz;

import app.subject.SubjectFetcher;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel;

public final class QuizScoresPagingSource extends PagingSource<Integer, QuizAttemptModel> {

    public QuizScoresPagingSource(SubjectFetcher fetchQuizScoresUseCase, String quizId) {
        super();
        this.fetchQuizScoresUseCase = fetchQuizScoresUseCase;
        this.quizId = quizId;
    }

    /**
     * Finds the page closest to the anchor position and returns its previous key plus one, else its
     * next key minus one. For example, previous 3 gives 4 and next 5 gives 4. It returns null when there is no
     * anchor, no page, or neither key.
     */
    @Override
    public final Integer getRefreshKey(PagingState<Integer, QuizAttemptModel> state) {
        Integer num;
        Number num2 = state.getAnchorPosition();
        if (num2 != null) {
            int intValue = num2.intValue();
            PagingSource.LoadResult.Page<Integer, QuizAttemptModel> pageClosestToPosition = state.closestPageToPosition(intValue);
            if (pageClosestToPosition == null || (num = pageClosestToPosition.getPrevKey()) == null) {
                PagingSource.LoadResult.Page<Integer, QuizAttemptModel> pageClosestToPosition2 = state.closestPageToPosition(intValue);
                if (pageClosestToPosition2 == null) {
                    return null;
                }
                Integer num3 = pageClosestToPosition2.getNextKey();
                if (num3 == null) {
                    return null;
                }
                return Integer.valueOf(num3.intValue() - 1);
            }
            return Integer.valueOf(num.intValue() + 1);
        }
        return null;
    }

    public final SubjectFetcher fetchQuizScoresUseCase;
    public final String quizId;

    @Override
    public final Object load(PagingSource.LoadParams<Integer> loadParams, Continuation<? super PagingSource.LoadResult<Integer, QuizAttemptModel>> continuation) {
        // The load runs LoadQuizScores, bound to this source, on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadQuizScores(this, null), continuation);
    }
}
