package ig

import i1.h2_2

class VideosLoadContinuation(private val dataSource: ClassSubjectVideosDataSource) {

    suspend operator fun invoke() =
        try {
            dataSource.repository.requestByStrings(dataSource.classId, dataSource.subjectId).let {
                if (!it.isFailed()) {
                    h2_2.b_2.b_3(it.data!!.data!!)
                } else {
                    // A failed result is thrown so it reaches the same catch as a null-data error.
                    throw Exception(it.data?.errorsResponse?.message ?: it.data?.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            h2_2.b_2.a_2(e)
        }
}
