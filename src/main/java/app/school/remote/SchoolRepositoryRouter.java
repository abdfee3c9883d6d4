/*
 * Routes requests to one school API service method chosen by a type number fixed at construction.
 * The one-string, two-string and JSON methods pick an endpoint by that number, falling back to one
 * default endpoint each. The four-string and no-argument methods each call one endpoint whatever
 * the type. All methods return what the service returns, a Resource or the coroutine suspension
 * marker.
 */
package app.school.remote;

import app.network.api.SchoolApiService;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public final class SchoolRepositoryRouter<T> {
    /**
     * Fixed per instance, and the same number maps differently per method, e.g. type 7 reaches
     * getClasses with one string but submitClassSubjectMilestone with two.
     */
    public final int type;
    /**
     * The service that every call goes through; checked non-null in the constructor.
     */
    public final SchoolApiService repository;

    public SchoolRepositoryRouter(SchoolApiService schoolRepository, int i) {
        this.type = i;
        // Every branch does the same null check and store, so any int is accepted as a type; the
        // number only matters in the request methods.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 13:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            case 14:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
            default:
                Intrinsics.checkNotNullParameter(schoolRepository, "schoolRepository");
                this.repository = schoolRepository;
                return;
        }
    }

    public final Object requestByString(String str, Continuation<? super Resource<ResponseModel<T>>> typedContinuation) {
        // Widened to a raw continuation before being passed on; the cast checks nothing at
        // runtime.
        Continuation continuation = typedContinuation;
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Types 2, 7, 8 and 10 have their own single-string call; every other type, 0 and
        // negatives included, goes to getClassSubjects (type 13).
        switch (type) {
            case 2:
                return repository.getClassMilestones(str, continuation);
            case 7:
                return repository.getClasses(str, continuation);
            case 8:
                return repository.getSchoolDetails(str, continuation);
            case 10:
                return repository.getClassSubjectMilestones(str, continuation);
            default:
                return repository.getClassSubjects(str, continuation);
        }
    }

    /**
     * Both strings go to the chosen endpoint in the given order; type 10 reaches
     * submitClassSubjectMilestone through the default branch.
     */
    public final Object requestByStrings(String str, String str2, Continuation<? super Resource<ResponseModel<T>>> typedContinuation) {
        Continuation continuation = typedContinuation;
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Types 3, 5, 11 and 12 have their own two-string call; all other types use
        // submitClassSubjectMilestone (type 10).
        switch (type) {
            case 3:
                return repository.submitCydeLix(str, str2, continuation);
            case 5:
                return repository.getUserResources(str, str2, continuation);
            case 11:
                return repository.getClassSubjectTextBooks(str, str2, continuation);
            case 12:
                return repository.getClassSubjectVideos(str, str2, continuation);
            default:
                return repository.submitClassSubjectMilestone(str, str2, continuation);
        }
    }

    /**
     * Type 1: the user id, month, year and user type of an attendance list.
     */
    public final Object requestByStrings(String userId, String month, String year, String userType,
            Continuation<? super Resource<ResponseModel<T>>> continuation) {
        // Calls getUserAttendance for any type, not only type 1, passing the four strings in this
        // order.
        return this.repository.getUserAttendance(userId, month, year, userType, (Continuation) continuation);
    }

    /**
     * Type 14: the teachers of the signed-in user's school.
     */
    public final Object request(Continuation<? super Resource<ResponseModel<T>>> continuation) {
        // Ignores the type and calls getCurrentUserResources.
        return this.repository.getCurrentUserResources((Continuation) continuation);
    }

    /**
     * Sends the JSON body to the endpoint for the type, e.g. type 4 posts it to addStudent and
     * type 6 to submitClassStudentsAttendance.
     */
    public final Object submitJson(JSONObject jSONObject, Continuation<? super Resource<ResponseModel<T>>> typedContinuation) {
        Continuation continuation = typedContinuation;
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Type 0 has a case only here; the constructor accepts it through its default branch.
        // Every other type uses putJsonObject (type 9).
        switch (type) {
            case 0:
                return repository.checkClassStudentsAttendance(jSONObject, continuation);
            case 4:
                return repository.addStudent(jSONObject, continuation);
            case 6:
                return repository.submitClassStudentsAttendance(jSONObject, continuation);
            default:
                return repository.putJsonObject(jSONObject, continuation);
        }
    }
}
