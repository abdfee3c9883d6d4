package app.quiz;

import app.subject.SubjectFetcher;

import i1.h2_2;
import i1.i2_2;

import we.i0_2;

public final class SubjectQuizesPagingSource extends h2_2 {

    public SubjectQuizesPagingSource(SubjectFetcher fetchSubjectQuizesUseCase, String subjectId) {
        super();
        this.fetchSubjectQuizesUseCase = fetchSubjectQuizesUseCase;
        this.subjectId = subjectId;
    }

    /**
     * Finds the page closest to the anchor position and returns its b key plus one, else its c key
     * minus one. For example, b=3 gives 4 and c=5 gives 4. It returns null when there is no
     * anchor, no page, or neither key.
     */
    @Override
    public final Object b(i2_2 state) {
        Integer num;
        Number num2 = state.b;
        if (num2 != null) {
            int intValue = num2.intValue();
            h2_2.b_2.b_3 pageClosestToPosition = state.a(intValue);
            if (pageClosestToPosition == null || (num = (Integer) pageClosestToPosition.b) == null) {
                h2_2.b_2.b_3 pageClosestToPosition2 = state.a(intValue);
                if (pageClosestToPosition2 == null) {
                    return null;
                }
                Integer num3 = (Integer) pageClosestToPosition2.c;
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
    public final Object c(h2_2.a_2 loadParams, fc.c_2 continuation) {
        // The load runs LoadSubjectQuizes, bound to this source, through i0_2.b.
        return m6.d_2.U(i0_2.b, new LoadSubjectQuizes(this, null), continuation);
    }
}
