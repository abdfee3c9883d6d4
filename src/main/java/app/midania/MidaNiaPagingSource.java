package app.midania;

import coroutines.CoroutineBuilders;

import fc.ContinuationImpl;

import i1.PagingSource;
import i1.PagingState;

import we.Dispatchers;

public final class MidaNiaPagingSource extends PagingSource {
    @Override
    public final Object c(PagingSource.LoadParams params, ContinuationImpl continuation) {
        // Params are ignored, so every load yields the same six sections.
        return CoroutineBuilders.withContext(Dispatchers.b, new MidaNiaLoadCoroutine(null), continuation);
    }

    /**
     * Null when there is no anchor or page. Otherwise the page's b key plus one, else its c key
     * minus one. For example, 4 gives 5 or 3.
     */
    @Override
    public final Object b(PagingState state) {
        Number anchorPosition = state.b;
        if (anchorPosition != null) {
            int anchor = anchorPosition.intValue();
            PagingSource.LoadResult.Page closestPage = state.a(anchor);
            if (closestPage != null) {
                Integer prevKey = (Integer) closestPage.b;
                if (prevKey != null) {
                    return prevKey + 1;
                }
            }

            closestPage = state.a(anchor);
            if (closestPage == null) return null;

            Integer nextKey = (Integer) closestPage.c;
            if (nextKey != null) {
                return nextKey - 1;
            }
        }

        return null;
    }
}
