/*
 * Runs as a coroutine body that wipes every entry in the repository's app shared preferences. The
 * coroutine runtime calls create and invoke to get a fresh instance bound to a continuation, and
 * invokeSuspend does the work without suspending and returns Unit.
 */
package app.data.user;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

/**
 * Clear stored User data from Shared Preferences
 */
@DebugMetadata(c = "tech.jalviro.vsk2.data.remote.repository.user.UserRepositoryImpl$clearUserData$2", f = "UserRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class ClearUserDataSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the repository whose appSharedPreferences are cleared; create passes the same
    // repository to each new instance.
    public final UserRepositoryImpl repository;

    public ClearUserDataSuspend(UserRepositoryImpl userRepositoryImpl, Continuation<? super ClearUserDataSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance for the given continuation; the first argument is ignored because
        // the body needs no scope value.
        return (Continuation<Unit>) (Continuation) new ClearUserDataSuspend(this.repository, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearUserDataSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any preference is touched.
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.repository.appSharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        // clear drops all keys, including any logged_in flag, and apply then commits the change in
        // memory and writes it to disk asynchronously, so the call does not block on I/O.
        edit.clear();
        edit.apply();
        return Unit.INSTANCE;
    }
}
