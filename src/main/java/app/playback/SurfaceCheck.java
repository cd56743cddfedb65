package app.playback;

/**
 * State of the check that a video surface shows frames.
 */
public final class SurfaceCheck {
    public boolean enabled;
    public long baseline;
    public int retriesLeft;
}
