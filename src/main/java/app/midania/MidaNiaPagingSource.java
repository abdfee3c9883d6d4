/*
 * Paging source for class sections that runs every load on the IO dispatcher through
 * MidaNiaLoadCoroutine. As a result, every key yields the same single page. getRefreshKey derives
 * a key from the page nearest the anchor position.
 */
package app.midania;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;

public final class MidaNiaPagingSource extends PagingSource<Integer, ClassSectionModel> {
    @Override
    public final Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, ClassSectionModel>> continuation) {
        // withContext supplies its own continuation, so the lambda is built with null. The caller
        // suspends until the page or error comes back.
        return BuildersKt.withContext(Dispatchers.getIO(), new MidaNiaLoadCoroutine(null), continuation);
    }

    @Override
    public final Integer getRefreshKey(PagingState<Integer, ClassSectionModel> state) {
        Number anchorPosition = state.getAnchorPosition();
        if (anchorPosition != null) {
            int anchor = anchorPosition.intValue();
            PagingSource.LoadResult.Page<Integer, ClassSectionModel> closestPage = state.closestPageToPosition(anchor);
            if (closestPage != null) {
                Integer prevKey = (Integer) closestPage.getPrevKey();
                if (prevKey != null) {
                    // A previous key of 2 gives a refresh key of 3. Without one, a next key of 4
                    // also gives 3.
                    return prevKey + 1;
                }
            }

            // Pages from MidaNiaLoadCoroutine have both keys null, so this path ends in null,
            // which lets refresh start from the initial key.
            closestPage = state.closestPageToPosition(anchor);
            if (closestPage == null) return null;

            Integer nextKey = (Integer) closestPage.getNextKey();
            if (nextKey != null) {
                return nextKey - 1;
            }
        }

        return null;
    }
}
