/*
 * Holds the state a repeated surface check runs on: the SurfaceCheck counters, a time source, the
 * handler the check reposts on, and the surface with its output. surfaceCheckRunnable is a type-4
 * TaskRunnable bound to this controller. rebindSurface hands the same surface to output again, and
 * logEvent appends names to events in call order.
 */
package app.playback;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Checks that the video surface shows frames and hands it to the output again when it does not.
 */
public final class VideoSurfaceController {
    public final SurfaceCheck surfaceCheck = new SurfaceCheck();
    public final Object timeSource;
    public final Handler handler;
    public final TaskRunnable surfaceCheckRunnable = new TaskRunnable(4, this);
    public final Object surface;
    public final Consumer<Object> output;
    public final List<String> events = new ArrayList<>();
    public boolean active = true;
    public boolean surfaceRebound;

    public VideoSurfaceController(Object timeSource, Handler handler, Object surface, Consumer<Object> output) {
        this.timeSource = timeSource;
        this.handler = handler;
        this.surface = surface;
        this.output = output;
    }

    public boolean isActive() {
        return active;
    }

    public void logEvent(String name) {
        events.add(name);
    }

    public void rebindSurface() {
        output.accept(surface);
    }
}
