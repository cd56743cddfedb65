// Stand-in for kotlin.io's InputStream.copyTo.
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams {
    private Streams() {
    }

    public static long copyTo(InputStream input, OutputStream output) throws IOException {
        return input.transferTo(output);
    }
}
