/*
 * Builds an OkHttp Headers object from lines until it reads an empty line. A 256 KiB budget is
 * shared by all lines; readUtf8LineStrict throws once a line exceeds what is left.
 */
package app.headers;

import okhttp3.Headers;

import java.io.IOException;

import okio.BufferedSource;

import kotlin.text.StringsKt;

/** Reads headers from a stream. */
public final class HeaderReader {
    public final BufferedSource source;
    /**
     * Reduced by each line's character count, excluding the line break.
     */
    public long bytesRemaining = 256 * 1024;

    public HeaderReader(BufferedSource source) {
        this.source = source;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headers = new Headers.Builder();

        while (true) {
            String headerLine = source.readUtf8LineStrict(bytesRemaining);
            bytesRemaining -= headerLine.length();
            if (headerLine.length() == 0) return headers.build();

            // The search starts at index 1, so ":authority:x" splits into ":authority" and "x".
            // Only a line with no later colon, such as ":foo", reaches the branch that drops the
            // leading colon, giving an empty name and "foo".
            int index = StringsKt.indexOf(headerLine, ':', 1, false);
            if (index != -1) {
                String name = headerLine.substring(0, index);
                String str = headerLine.substring(index + 1);
                headers.addLenient$okhttp(name, str);
            } else if (headerLine.charAt(0) == ':') {
                headerLine = headerLine.substring(1);
                headers.addLenient$okhttp("", headerLine);
            } else {
                headers.addLenient$okhttp("", headerLine);
            }
        }
    }
}
