/*
 * Wraps an upstream source taken from the factory and times its opens and reads with a ReadSpan
 * registered in the tracker's set. Opening ends the previous span, then registers and starts a new
 * one around the upstream open. Each read restarts that span, and close, end of stream or an I/O
 * or runtime error releases it.
 */
package app.playback;

import android.net.Uri;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

public final class CachingDataSource implements b2.i_2 {

    public final o3.b_2 tracker;
    public final b2.i_2 upstream;
    public volatile ReadSpan currentSpan;

    public CachingDataSource(o3.b_2 tracker, b2.h factory) {
        this.tracker = tracker;
        this.upstream = factory.j();
    }

    @Override
    public long d(b2.m_2 dataSpec) {
        // Ends the previous open's span so it does not stay in the tracker's set once a new open
        // replaces it.
        if (this.currentSpan != null) {
            this.currentSpan.release();
        }

        o3.b_2 tracker = this.tracker;
        ReadSpan span;
        // Created, added and started under the tracker's lock, the lock ReadSpan also takes, so
        // code holding that lock sees the span only after it has started.
        synchronized (tracker) {
            span = new ReadSpan(tracker);
            ((HashSet) tracker.c).add(span);
            span.start();
        }
        this.currentSpan = span;

        try {
            long length = this.upstream.d(dataSpec);
            span.stop(false);
            return length;
        } catch (Exception e) {
            // Only I/O and runtime failures end the span; the failure itself is rethrown unchanged.
            if (e instanceof IOException || e instanceof RuntimeException) {
                span.release();
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public Uri t() {
        return this.upstream.t();
    }

    @Override
    public Map l() {
        return this.upstream.l();
    }

    @Override
    public void close() {
        ReadSpan span = this.currentSpan;
        // Clearing the volatile field first makes any later read pass straight through untimed.
        this.currentSpan = null;
        if (span != null) {
            span.release();
        }

        this.upstream.close();
    }

    @Override
    public void e(b2.f0_2 listener) {
        this.upstream.e(listener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws b2.a_2, b2.b0_2, b2.d_2, b2.g0_2, b2.t_2, b2.w_2 {
        ReadSpan span = this.currentSpan;
        if (length != 0 && span != null) {
            span.start();

            try {
                int read = this.upstream.read(buffer, offset, length);
                // A read that returned bytes resets the accumulated time to zero; a read of zero
                // bytes or end of stream adds its duration instead. Example: 300 ms accumulated
                // and a 20 ms read returning -1 leaves 320 ms, and then the span is released.
                span.stop(read > 0);
                if (read == -1) {
                    span.release();
                }

                return read;
            } catch (IOException | RuntimeException e) {
                span.release();
                throw e;
            }
        } else {
            return this.upstream.read(buffer, offset, length);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
