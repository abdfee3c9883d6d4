/*
 * Defines a factory for a yyyy-MM-dd SimpleDateFormat and hands it to Kotlin's lazy in the static
 * initializer. PLACEHOLDER is zero; reading it from another class forces that initializer to run.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final int PLACEHOLDER;

    public static final class DateFormatFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final DateFormatFactory INSTANCE = new DateFormatFactory();

        public DateFormatFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Locale.US keeps digits and separators the same whatever the device locale is.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    }

    static {
        PLACEHOLDER = 0;
        kotlin.LazyKt.lazy(DateFormatFactory.INSTANCE);
    }

}
