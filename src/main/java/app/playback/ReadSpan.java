/*
 * Tracks time spent in one stream's operations: start stamps the elapsed-realtime clock, stop
 * either adds the time since that stamp or zeroes the total, and release drops the span from the
 * owner's set. Every method locks the owner, the same lock CachingDataSource takes when adding
 * spans to that set.
 */
package app.playback;

import android.os.SystemClock;

import java.util.HashSet;

public final class ReadSpan {

    public final o3.b_2 owner;
    public long startTime;
    public boolean active;
    public long accumulatedTime;

    public ReadSpan(o3.b_2 owner) {
        this.owner = owner;
    }

    public final void release() {
        synchronized (this.owner) {
            this.active = false;
            ((HashSet) this.owner.c).remove(this);
        }
    }

    public final void stop(boolean reset) {
        synchronized (this.owner) {
            long accumulated;
            if (reset) {
                accumulated = 0L;
            } else {
                accumulated = this.accumulatedTime;
                ((ElapsedClock) this.owner.b).getClass();
                accumulated += SystemClock.elapsedRealtime() - this.startTime;
            }

            this.accumulatedTime = accumulated;
            this.active = false;
        }
    }

    public final void start() {
        synchronized (this.owner) {
            ((ElapsedClock) this.owner.b).getClass();
            this.startTime = SystemClock.elapsedRealtime();
            this.active = true;
        }
    }
}
