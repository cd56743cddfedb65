/*
 * Creates threads whose name, priority and daemon flag depend on the kind fixed at construction.
 */
package app.playback;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread t = new Thread(r, "demo-playback-cache");
                t.setDaemon(true);
                t.setPriority(Thread.MIN_PRIORITY);
                return t;
            }

            // Kind 1 wraps the task in TaskRunnable type 3, which lowers the new thread to
            // background priority before running it.
            case 1: {
                return new Thread(new TaskRunnable(3, r), "demo-video-lookahead");
            }

            default: {
                return new Thread(r, "ExoPlayer:AudioTrackReleaseThread");
            }
        }
    }
}
