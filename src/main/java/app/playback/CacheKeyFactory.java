package app.playback;

import java.util.function.Function;

/**
 * Builds a cache key from the owner's key prefix, this prefix and the digest of the given URL.
 */
public final class CacheKeyFactory implements Function {
    public final PlaybackCache owner;

    public final String prefix;

    public CacheKeyFactory(PlaybackCache playbackCache, String prefix) {
        this.owner = playbackCache;
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object obj) {
        // With keyPrefix "p/" and prefix "seg", this gives "p/seg:" followed by the digest. A
        // non-String argument throws ClassCastException.
        return this.owner.keyPrefix + this.prefix + ":" + PlaybackCache.digest((String) obj);
    }
}
