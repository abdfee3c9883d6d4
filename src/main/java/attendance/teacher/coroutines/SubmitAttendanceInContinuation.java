package attendance.teacher.coroutines;

import continuation.Continuation;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

import functions.DatePickerListener;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;

import concurrency.CoroutineScope;

import units.Unit;

import results.CollectionUtils;

import requests.LocationRequestSource;

import callbacks.OnSuccessLocationListener;

@DebugMetadata(c = "tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel$submitAttendanceIn$1", f = "TeacherAttendanceFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitAttendanceInContinuation extends SuspendLambda implements DatePickerListener {
    public final TeacherAttendanceFragmentViewModel $viewModel;

    public SubmitAttendanceInContinuation(TeacherAttendanceFragmentViewModel teacherAttendanceFragmentViewModel, Continuation<? super SubmitAttendanceInContinuation> continuation) {
        this.$viewModel = teacherAttendanceFragmentViewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs that one, so no instance is
        // resumed twice.
        return ((SubmitAttendanceInContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitAttendanceInContinuation(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, so a failed resume never reaches the
        // location request.
        CollectionUtils.throwOnFailure(obj);
        this.$viewModel.fusedLocationProviderClient.requestLocation((LocationRequestSource) new LocationRequestSource(15).request).addSuccessListener(new OnSuccessLocationListener(27, $viewModel));
        return Unit.INSTANCE;
    }
}
