package app.school.addstudent

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment

// Compresses the picked image off the main thread, then shows the result in the photo field.
suspend fun compressImageCoroutine(
    file: File,
    fragment: AddStudentFragment
) {
    // Compression runs on the IO dispatcher so file work stays off the main thread.
    val compressedFile = withContext(Dispatchers.IO) {
        CompressAndStoreImage(file, null, fragment).invokeSuspend(Unit) as File
    }
    withContext(Dispatchers.Main) {
        // Throws if binding is null by the time compression finishes.
        val binding = fragment.binding!!
        val uri = Uri.fromFile(compressedFile)
        binding.photoField.setFile(uri)
    }
}
