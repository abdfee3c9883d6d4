/*
 * Applies an async timeout to a socket. When the timeout fires the socket is closed, and timeout
 * errors surface as a SocketTimeoutException.
 */
package nf;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import okio.Okio;

public final class SocketAsyncTimeout extends AsyncTimeout {

    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // The message is always timeout; the cause is attached only when one is given.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            // Closing the socket makes I/O blocked on it fail, which is how a stalled operation
            // ends.
            this.socket.close();
        } catch (Exception e) {
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError error) {
            // Only the Android getsockname AssertionError is logged and swallowed; any other
            // AssertionError propagates.
            if (Okio.isAndroidGetsocknameError(error)) {
                Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + this.socket, error);
            } else {
                throw error;
            }
        }
    }
}
