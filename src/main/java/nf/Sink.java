/*
 * Receives bytes from a Buffer and exposes flush, close and a Timeout; only flush declares
 * IOException.
 */
package nf;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

    @Override
    void flush() throws IOException;

    @Override
    void close();

    Timeout timeout();
}
