package ig

import i1.h2_2

class TextBooksLoadContinuation(private val dataSource: ClassSubjectTextBooksDataSource) {

    suspend operator fun invoke() =
        try {
            dataSource.repository.requestByStrings(dataSource.classId, dataSource.subjectId).let {
                if (!it.isFailed()) {
                    h2_2.b_2.b_3(it.data!!.data!!)
                } else {
                    // Throwing routes a failed result into the catch below; the message prefers
                    // errorsResponse, else data's message, possibly null.
                    throw Exception(it.data?.errorsResponse?.message ?: it.data?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            h2_2.b_2.a_2(e)
        }
}
