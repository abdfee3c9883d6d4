package app.core;

import java.util.Date;

import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment.DateOfBirthPickerCallback;

/**
 * Receives the picker's selection as epoch milliseconds and hands it on as a Date.
 */
public final class DateSelectionHandler extends lc.j_2 implements kc.l_2 {
    public final com.google.android.material.datepicker.s_2<Long> datePicker;
    public final kc.p_2<Date, Boolean, ac.p_2> onDateSelected;

    public DateSelectionHandler(DateOfBirthPickerCallback datePickerListener, com.google.android.material.datepicker.s_2 datePicker) {
        super(1);
        this.onDateSelected = datePickerListener;
        this.datePicker = datePicker;
    }

    @Override
    public final Object o(Object obj) {
        // Throws ClassCastException if the picker reports anything but a Long. A null selection is
        // ignored, and no callback fires.
        Long selection = (Long) obj;
        if (selection != null) {
            // Reading the field makes sure DateFormats is initialized.
            int placeholder = DateFormats.PLACEHOLDER;
            // Boolean.FALSE is always the second argument.
            this.onDateSelected.s(new Date(selection.longValue()), Boolean.FALSE);
            this.datePicker.a0(false, false);
        }
        // Returned whether or not a date was selected.
        return ac.p_2.a;
    }
}
