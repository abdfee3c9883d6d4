/*
 * Unchecked carrier for an IOException; cause stays fixed, while lastException starts equal to it
 * and can be reassigned.
 */
package app.net.connection;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {

    public final IOException cause;
    public IOException lastException;

    public WrappedIoException(IOException exception) {
        super(exception);
        this.cause = exception;
        this.lastException = exception;
    }
}
