/*
 * Adapts a Kotlin one-argument function to the Material date picker's positive-button listener,
 * passing the picker's selection object to the DateSelectionHandler given at construction.
 */
package app.core;

public final class DatePickerListenerAdapter implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
    public final kotlin.jvm.functions.Function1 callback;

    public DatePickerListenerAdapter(DateSelectionHandler dateSelectionHandler) {
        this.callback = dateSelectionHandler;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        this.callback.invoke(obj);
    }
}
