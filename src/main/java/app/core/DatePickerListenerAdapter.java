package app.core;

/**
 * Forwards the date picker's selection to the handler given at construction.
 */
public final class DatePickerListenerAdapter implements com.google.android.material.datepicker.v_2 {
    public final kc.l_2 callback;

    public DatePickerListenerAdapter(DateSelectionHandler dateSelectionHandler) {
        this.callback = dateSelectionHandler;
    }

    @Override
    public final void a(Object obj) {
        // Passes the selection on unchanged. DateSelectionHandler is the one that casts it to
        // Long.
        this.callback.o(obj);
    }
}
