package app.quiz;

import app.subject.SubjectFetcher;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;

public final class SubjectQuizesPagingSource extends PagingSource<Integer, QuizModel> {

    public SubjectQuizesPagingSource(SubjectFetcher fetchSubjectQuizesUseCase, String subjectId) {
        super();
        this.fetchSubjectQuizesUseCase = fetchSubjectQuizesUseCase;
        this.subjectId = subjectId;
    }

    /**
     * Finds the page closest to the anchor position and returns its previous key plus one, else its
     * next key minus one. For example, previous 3 gives 4 and next 5 gives 4. It returns null when there is no
     * anchor, no page, or neither key.
     */
    @Override
    public final Integer getRefreshKey(PagingState<Integer, QuizModel> state) {
        Integer num;
        Number num2 = state.getAnchorPosition();
        if (num2 != null) {
            int intValue = num2.intValue();
            PagingSource.LoadResult.Page<Integer, QuizModel> pageClosestToPosition = state.closestPageToPosition(intValue);
            if (pageClosestToPosition == null || (num = pageClosestToPosition.getPrevKey()) == null) {
                PagingSource.LoadResult.Page<Integer, QuizModel> pageClosestToPosition2 = state.closestPageToPosition(intValue);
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

    public final SubjectFetcher fetchSubjectQuizesUseCase;

    public final String subjectId;

    @Override
    public final Object load(PagingSource.LoadParams<Integer> loadParams, Continuation<? super PagingSource.LoadResult<Integer, QuizModel>> continuation) {
        // The load runs LoadSubjectQuizes, bound to this source, on the IO dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new LoadSubjectQuizes(this, null), continuation);
    }
}
