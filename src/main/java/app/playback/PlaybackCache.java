/*
 * Turns URLs into cache key text and removes cache entries left untouched for longer than
 * MAX_AGE_MS. digest writes each byte of the SHA-256 hash of the URL's UTF-8 bytes as two
 * lowercase hex digits, so every result is 64 characters. evictExpired checks each key from
 * cache.j() against keep and lastTouched and hands the stale ones to cache.n.
 */
package app.playback;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

/**
 * The player's disk cache owner: names keys and evicts entries not touched within MAX_AGE_MS.
 */
public final class PlaybackCache {
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, one week.
     */
    static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public static c2.s_2 activeCache;

    public final String keyPrefix;

    public PlaybackCache(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public static String digest(String url) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8))) {
                // %02x on a byte prints its unsigned value with a leading zero, so -1 gives ff and
                // 10 gives 0a.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void evictExpired(c2.s_2 cache, Set<String> keep, long nowMs) throws c2.a_2 {
        for (String key : cache.j()) {
            // A null keep protects nothing; an entry exactly MAX_AGE_MS old survives, because the
            // comparison is strict.
            if ((keep == null || !keep.contains(key)) && nowMs - cache.lastTouched(key) > MAX_AGE_MS) {
                cache.n(key);
            }
        }
    }
}
