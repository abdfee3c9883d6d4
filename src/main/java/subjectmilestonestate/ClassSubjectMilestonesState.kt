package subjectmilestonestate

import com.google.gson.JsonElement
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectMilestoneModel
import tech.jalviro.vsk2.data.remote.model.utils.Resource

/** Results of the subject milestones screen. */
sealed class ClassSubjectMilestonesState {

    /** The milestones of the subject, or why they could not be loaded. */
    data class Loaded(val result: Resource<ResponseModel<List<ClassSubjectMilestoneModel>>>) : ClassSubjectMilestonesState()

    /** The answer to marking a milestone as completed. */
    data class Updated(val result: Resource<ResponseModel<JsonElement>>) : ClassSubjectMilestonesState()
}
