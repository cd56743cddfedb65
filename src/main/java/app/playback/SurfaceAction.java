package app.playback;

/**
 * What a surface check decides.
 */
public enum SurfaceAction {
    STOP,
    REBIND,
    RECHECK
}
