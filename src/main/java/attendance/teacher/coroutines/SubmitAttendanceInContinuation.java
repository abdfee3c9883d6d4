/*
 * Starts one high-accuracy location request for the teacher attendance view model as a coroutine
 * body, and hands the result to a listener that holds the same view model. The coroutine does not
 * wait for the location. It returns as soon as the request is registered, and the result arrives
 * later through the listener's callback.
 */
package attendance.teacher.coroutines;

import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;

import kotlinx.coroutines.CoroutineScope;

import callbacks.OnSuccessLocationListener;

@DebugMetadata(c = "tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel$submitAttendanceIn$1", f = "TeacherAttendanceFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SubmitAttendanceInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model captured at construction; its location client issues the request and it is passed
    // on to the success listener.
    public final TeacherAttendanceFragmentViewModel $viewModel;

    public SubmitAttendanceInContinuation(TeacherAttendanceFragmentViewModel teacherAttendanceFragmentViewModel, Continuation<? super SubmitAttendanceInContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = teacherAttendanceFragmentViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for this scope and continuation, then runs its body at once with
        // Unit as the resume value.
        return ((SubmitAttendanceInContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitAttendanceInContinuation(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any request is made.
        ResultKt.throwOnFailure(obj);
        // A new cancellation token source is made for each request, and only its token is passed
        // to the location client.
        this.$viewModel.fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, new CancellationTokenSource().getToken()).addOnSuccessListener(new OnSuccessLocationListener(27, $viewModel));
        return Unit.INSTANCE;
    }
}
