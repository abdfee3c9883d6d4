/*
 * Paging source that pages ClassModel items for one school, with Integer page keys. load moves the
 * work onto the IO dispatcher by running SchoolClassesLoadCoroutine with this source, so the
 * coroutine can reach useCase and schoolId. getRefreshKey picks the key to reload from after
 * invalidation, based on the anchor position.
 */
package app.schoolclasses;

import app.school.remote.SchoolRepositoryRouter;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;

/**
 * Paging source for class list paging
 */
public final class SchoolClassesPagingSource extends PagingSource<Integer, ClassModel> {

    /**
     * Typed as a router for lists of ClassModel, while the constructor takes the raw type.
     */
    public final SchoolRepositoryRouter<java.util.List<tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel>> useCase;
    public final String schoolId;

    public SchoolClassesPagingSource(SchoolRepositoryRouter fetchSchoolClassesUseCase, String schoolId) {
        Intrinsics.checkNotNullParameter(fetchSchoolClassesUseCase, "fetchSchoolClassesUseCase");
        Intrinsics.checkNotNullParameter(schoolId, "schoolId");
        this.useCase = fetchSchoolClassesUseCase;
        this.schoolId = schoolId;
    }

    @Override
    public final Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, ClassModel>> continuation) {
        // withContext suspends the caller until the coroutine finishes on the IO dispatcher, then
        // resumes the caller with its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new SchoolClassesLoadCoroutine(this, null), continuation);
    }

    // Refresh key: the key after the closest page's previous key, else the key before its next key
    @Override
    public final Integer getRefreshKey(PagingState<Integer, ClassModel> state) {
        // A null anchor gives a null refresh key.
        Number key = state.getAnchorPosition();
        if (key == null) {
            return null;
        }
        int anchorPosition = key.intValue();
        PagingSource.LoadResult.Page<Integer, ClassModel> closestPageToPosition = state.closestPageToPosition(anchorPosition);
        Integer prevKey;
        // Example: if the nearest page has prevKey 2, the refresh key is 3.
        if (closestPageToPosition != null && (prevKey = (Integer) closestPageToPosition.getPrevKey()) != null) {
            return prevKey + 1;
        }
        // Reached when there is no nearest page or its prevKey is null. Example: a first page with
        // a null prevKey and nextKey 2 gives 1.
        PagingSource.LoadResult.Page<Integer, ClassModel> closestPageToPosition2 = state.closestPageToPosition(anchorPosition);
        if (closestPageToPosition2 == null) {
            return null;
        }
        Integer nextKey = (Integer) closestPageToPosition2.getNextKey();
        if (nextKey == null) {
            return null;
        }
        return nextKey - 1;
    }
}
