package app.playback;

/**
 * Preloads video ahead of playback into the shared cache.
 */
public final class VideoLookahead {
    public static c2.s_2 cache;
}
