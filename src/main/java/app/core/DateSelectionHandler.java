/*
 * Handles a confirmed Material date picker selection. The Long of epoch milliseconds becomes a
 * Date, which goes to the date-of-birth callback with false as the second argument, and then the
 * picker is dismissed. DatePickerListenerAdapter calls it.
 */
package app.core;

import java.util.Date;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.DateOfBirthPickerCallback;

public final class DateSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.google.android.material.datepicker.MaterialDatePicker<Long> datePicker;
    public final kotlin.jvm.functions.Function2<Date, Boolean, kotlin.Unit> onDateSelected;

    public DateSelectionHandler(DateOfBirthPickerCallback datePickerListener, com.google.android.material.datepicker.MaterialDatePicker datePicker) {
        super(1);
        this.onDateSelected = datePickerListener;
        this.datePicker = datePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        Long selection = (Long) obj;
        // A null selection does nothing: the callback is skipped and the picker stays open, but
        // Unit is still returned.
        if (selection != null) {
            // Reading the field makes sure DateFormats is initialized.
            int placeholder = DateFormats.PLACEHOLDER;
            this.onDateSelected.invoke(new Date(selection.longValue()), Boolean.FALSE);
            this.datePicker.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
