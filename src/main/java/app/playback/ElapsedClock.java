package app.playback;

/**
 * The clock read spans are timed by: elapsed real time since boot.
 */
public final class ElapsedClock {}
