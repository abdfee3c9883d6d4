/*
 * Serves media bytes from a seekable stream, tracking the read position so it seeks only when a
 * caller jumps. A failed read sets the position to -1, which makes the next call seek.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

import media.a_2;

public final class StreamMediaDataSource extends MediaDataSource {

    public final a_2.f_2 stream;

    public long position;

    public StreamMediaDataSource(a_2.f_2 stream) {
        this.stream = stream;
    }

    @Override
    public void close() {

    }

    @Override
    public int readAt(final long position,
                      byte[] buffer,
                      int offset,
                      int size) {
        if (size == 0)
            return 0;
        if (position < 0)
            return -1;
        try {
            if (this.position != position) {
                // Example: at position 100 with 50 bytes left, a read at 140 seeks, while a read
                // at 160 returns -1.
                if (this.position < 0 || position < this.position + stream.available()) {
                    stream.g(position);
                    this.position = position;
                } else {
                    return -1;
                }
            }
            // Reads are capped at what the stream reports as available.
            if (size > stream.available()) {
                size = stream.available();
            }
            int bytesRead = stream.read(buffer, offset, size);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException ignored) {

        }
        this.position = -1;
        return -1;
    }

    @Override
    public long getSize() {
        // -1 tells MediaDataSource the size is unknown.
        return -1;
    }
}
