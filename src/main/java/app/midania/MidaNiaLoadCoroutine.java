/*
 * Suspend body that answers a paging load with one fixed page of six class sections, built from
 * the strings "1" through "6". It ignores the load parameters. Because the page has no previous or
 * next key, paging ends after this load. An exception while building the list is printed and
 * returned as LoadResult.Error rather than thrown.
 */
package app.midania;

import androidx.paging.PagingSource;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;

/**
 * Suspend body that MidaNiaPagingSource runs for each load. It captures no state, so every
 * invocation builds a fresh instance.
 */
@DebugMetadata(c = "tech.jalviro.vsk2.data.remote.source.school.class_sections.MidaNiaDataSource$load$2", f = "MidaNiaDataSource.kt", l = {}, m = "invokeSuspend")
public final class MidaNiaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public MidaNiaLoadCoroutine(Continuation<? super MidaNiaLoadCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of a (scope, continuation) lambda.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is ignored; a new instance runs at once with Unit as its resume value.
        return new MidaNiaLoadCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is dropped because the body uses no captured value.
        return (Continuation<Unit>) (Continuation) new MidaNiaLoadCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure result. The body never suspends, so this is its single
        // step.
        ResultKt.throwOnFailure(obj);

        try {
            List<ClassSectionModel> sections = CollectionsKt.listOf(new ClassSectionModel[]{new ClassSectionModel("1", "1"), new ClassSectionModel("2", "2"), new ClassSectionModel("3", "3"), new ClassSectionModel("4", "4"), new ClassSectionModel("5", "5"), new ClassSectionModel("6", "6")});
            // Null previous and next keys mark this page as both the first and the last.
            return new PagingSource.LoadResult.Page(sections, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return new PagingSource.LoadResult.Error(e);
        }
    }
}
