package app.schoolclasses

import i1.h2_2

internal suspend fun SchoolClassesDataSource.load(): h2_2.b_2<Int> {
    return try {
        val response = useCase.requestByString(schoolId)
        if (response.isFailed) {
            throw Exception(response.data?.errorsResponse?.message ?: response.message)
        }
        // A missing payload throws here and is returned as the failure result below.
        h2_2.b_2.b_3(response.data!!.data!!)
    } catch (e: Exception) {
        e.printStackTrace()
        h2_2.b_2.a_2(e)
    }
}
