/*
 * Handles the date picker's result for the student form: unless cancelled, it shows the date in
 * the device locale's medium format and stores it on the fragment as yyyy-MM-dd.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.databinding.AbstractStudentFormBinding

internal class DateOfBirthPickerCallback(
    private val fragment: AddStudentFragment,
    private val binding: AbstractStudentFormBinding,
) : (Date?, Boolean) -> Unit {
    override fun invoke(
        date: Date?,
        isCancelled: Boolean,
    ) {
        if (!isCancelled) {
            val dateFormat =
                DateFormat
                    .getDateInstance(DateFormat.MEDIUM)
                    .format(date)
            // Locale.US keeps the stored digits ASCII whatever the device locale; for example, 5
            // March 2010 is stored as 2010-03-05.
            fragment.dateOfBirth = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }
            this.binding.dobField.setText(dateFormat)
        }
    }
}
