package app.schoolclasses;

import app.school.remote.SchoolRepositoryRouter;

import fc.c_2;

import i1.h2_2;
import i1.i2_2;

import lc.i_2;

import m6.d_2;

import we.i0_2;

/**
 * Paging source for class list paging
 */
public final class SchoolClassesPagingSource extends h2_2 {

    public final SchoolRepositoryRouter useCase;
    public final String schoolId;

    public SchoolClassesPagingSource(SchoolRepositoryRouter fetchSchoolClassesUseCase, String schoolId) {
        i_2.f("fetchSchoolClassesUseCase", fetchSchoolClassesUseCase);
        i_2.f("schoolId", schoolId);
        this.useCase = fetchSchoolClassesUseCase;
        this.schoolId = schoolId;
    }

    @Override
    public final Object c(h2_2.a_2 params, c_2 continuation) {
        // The load work is handed to SchoolClassesLoadCoroutine, which receives this source.
        return d_2.U(i0_2.b, new SchoolClassesLoadCoroutine(this, null), continuation);
    }

    // Refresh key: the key after the closest page's previous key, else the key before its next key
    @Override
    public final Object b(i2_2 state) {
        // No anchor position yet means there is no refresh key, so null is returned.
        Number key = state.b;
        if (key == null) {
            return null;
        }
        int anchorPosition = key.intValue();
        h2_2.b_2.b_3 closestPageToPosition = state.a(anchorPosition);
        Integer prevKey;
        if (closestPageToPosition != null && (prevKey = (Integer) closestPageToPosition.b) != null) {
            // Example: a previous key of 2 gives a refresh key of 3.
            return prevKey + 1;
        }
        // The page is looked up again at the same position. A null page or a null next key gives
        // null.
        h2_2.b_2.b_3 closestPageToPosition2 = state.a(anchorPosition);
        if (closestPageToPosition2 == null) {
            return null;
        }
        Integer nextKey = (Integer) closestPageToPosition2.c;
        if (nextKey == null) {
            return null;
        }
        // Example: a next key of 4 gives a refresh key of 3.
        return nextKey - 1;
    }
}
