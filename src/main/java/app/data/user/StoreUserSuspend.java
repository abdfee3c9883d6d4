/*
 * Coroutine body that writes a login response into the repository's app shared preferences: the
 * access token, the user's id, a set of profile and student attributes as strings, and a logged_in
 * flag set to true. create copies the repository and model into a fresh instance per continuation,
 * invoke runs it, and invokeSuspend makes all writes in one editor and commits them with a single
 * apply, so readers see them together. It never suspends and returns Unit.
 */
package app.data.user;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import tech.jalviro.vsk2.data.remote.model.misc.CreatedResource;
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

/**
 * Store User fetched from login authentication
 */
@DebugMetadata(c = "tech.jalviro.vsk2.data.remote.repository.user.UserRepositoryImpl$storeUser$2", f = "UserRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class StoreUserSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // The login response being stored; its user and its created resource must be non-null, or
    // invokeSuspend throws before apply and the preferences stay unchanged.
    public final LoginResponseModel model;

    public final UserRepositoryImpl repository;

    public StoreUserSuspend(UserRepositoryImpl userRepositoryImpl, LoginResponseModel loginResponseModel, Continuation<? super StoreUserSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.repository = userRepositoryImpl;
        this.model = loginResponseModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StoreUserSuspend(this.repository, this.model, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casting the first argument to CoroutineScope only checks its type; the body never uses
        // the scope.
        return ((StoreUserSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = this.repository.appSharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        LoginResponseModel loginResponseModel = this.model;
        edit.putString("token", loginResponseModel.getAccessToken());
        UserResourceModel user = loginResponseModel.getUser();
        // Throws a NullPointerException if the response has no user; the later lines call getUser
        // again and rely on this check.
        Intrinsics.checkNotNull(user);
        edit.putString("uuid", user.getId());
        // Any attribute value may be null, and putString with a null value removes that key
        // instead of storing text.
        edit.putString("user_name", this.model.getUser().getAttributes().getName());
        edit.putString("username", this.model.getUser().getAttributes().getUsername());
        edit.putString("user_email", this.model.getUser().getAttributes().getEmail());
        edit.putString("designation", this.model.getUser().getAttributes().getDesignation());
        edit.putString("phone", this.model.getUser().getAttributes().getPhone());
        edit.putString("role", this.model.getUser().getAttributes().getRole());
        CreatedResource created = this.model.getUser().getAttributes().getCreated();
        Intrinsics.checkNotNull(created);
        // Stores the formatted form of the created resource under joined, not the resource object
        // itself.
        edit.putString("joined", created.getFormatted());
        edit.putString("school_id", this.model.getUser().getAttributes().getSchool_id());
        edit.putString("student_id", this.model.getUser().getAttributes().getStudent_id());
        edit.putString("student_photo", this.model.getUser().getAttributes().getStudent_photo());
        edit.putString("student_grade", this.model.getUser().getAttributes().getGrade());
        edit.putString("student_section", this.model.getUser().getAttributes().getSection());
        edit.putString("student_status", this.model.getUser().getAttributes().getStatus());
        edit.putString("age", this.model.getUser().getAttributes().getAge());
        // Set in the same editor as the profile fields, so the flag commits together with them in
        // the one apply.
        edit.putBoolean("logged_in", true);
        edit.apply();
        return Unit.INSTANCE;
    }
}
