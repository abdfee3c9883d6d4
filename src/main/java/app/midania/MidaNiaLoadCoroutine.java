package app.midania;

import ac.Unit;

import dc.Continuation;

import fc.DebugMetadata;
import fc.SuspendLambda;

import i1.PagingSource;

import java.util.List;

import kc.Function2;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;

import util.CollectionUtils;

/**
 * Suspend body that MidaNiaPagingSource runs for each load. It captures no state, so every
 * invocation builds a fresh instance.
 */
@DebugMetadata(c = "tech.jalviro.vsk2.data.remote.source.school.class_sections.MidaNiaDataSource$load$2", f = "MidaNiaDataSource.kt", l = {}, m = "invokeSuspend")
public final class MidaNiaLoadCoroutine extends SuspendLambda implements Function2 {
    public MidaNiaLoadCoroutine(Continuation<? super MidaNiaLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object s(Object scope, Object continuation) {
        // The scope argument is ignored.
        return new MidaNiaLoadCoroutine((Continuation) continuation).u(Unit.a);
    }

    @Override
    public final Continuation<Unit> a(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MidaNiaLoadCoroutine((Continuation) continuation);
    }

    @Override
    public final Object u(Object obj) {
        CollectionUtils.throwOnFailure(obj);

        try {
            // The page comes from a fixed in-memory list of six sections whose two fields both
            // hold "1" through "6". No load parameter is consulted.
            List<ClassSectionModel> sections = CollectionUtils.listOf(new ClassSectionModel[]{new ClassSectionModel("1", "1"), new ClassSectionModel("2", "2"), new ClassSectionModel("3", "3"), new ClassSectionModel("4", "4"), new ClassSectionModel("5", "5"), new ClassSectionModel("6", "6")});
            return new PagingSource.LoadResult.Page(sections);
        } catch (Exception e) {
            e.printStackTrace();
            return new PagingSource.LoadResult.Error(e);
        }
    }
}
