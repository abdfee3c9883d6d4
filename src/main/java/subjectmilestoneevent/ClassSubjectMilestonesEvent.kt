package subjectmilestoneevent

/** What the subject milestones screen asks of its view model. */
sealed class ClassSubjectMilestonesEvent {

    /** Load the milestones of the subject. */
    data class Fetch(val subjectId: String) : ClassSubjectMilestonesEvent()

    /** Mark one milestone of the subject as completed. */
    data class Select(val subjectId: String, val milestoneId: String) : ClassSubjectMilestonesEvent()
}
