// Stand-in for kotlin.io's closeFinally: closes a resource after a failure without losing it.
package io;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
