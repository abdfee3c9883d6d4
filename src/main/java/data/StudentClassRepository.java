/*
 * Declares one fetch of student classes in Kotlin coroutine form: the caller supplies a
 * Continuation that receives a Resource wrapping a ResponseModel of StudentClassModel.
 */
package data;

import kotlin.coroutines.Continuation;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.StudentClassModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public interface StudentClassRepository {
    /** Fetches the student classes. */
    Object fetchStudentClasses(Continuation<? super Resource<ResponseModel<StudentClassModel>>> continuation);
}
