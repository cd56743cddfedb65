/*
 * Tests cache key text and two eviction tasks: age-based eviction that acts only on the active
 * cache, and prefix-based eviction from VideoLookahead's cache.
 */
package app.playback;

import static org.junit.Assert.*;

import java.util.Set;

import org.junit.Test;

public class PlaybackCacheTest {
    @Test
    public void keysAreThePrefixesAndTheUrlDigest() {
        CacheKeyFactory keys = new CacheKeyFactory(new PlaybackCache("p/"), "seg");
        // Pins the whole key for "abc": the prefix, the segment name, a colon, then 64 hex digits.
        assertEquals("p/seg:ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", keys.apply("abc"));
        assertEquals(keys.apply("https://a/1"), keys.apply("https://a/1"));
        assertNotEquals(keys.apply("https://a/1"), keys.apply("https://a/2"));
    }

    @Test
    public void evictsExpiredKeysOfTheActiveCache() {
        long now = System.currentTimeMillis();
        c2.s_2 cache = new c2.s_2();
        // One minute past MAX_AGE_MS, so old is stale while new was touched just now.
        cache.touch("old", now - PlaybackCache.MAX_AGE_MS - 60_000);
        cache.touch("new", now);
        PlaybackCache.activeCache = new c2.s_2();
        // activeCache is a different cache here, so this run leaves both keys in place.
        new TaskRunnable(1, cache).run();
        assertEquals(Set.of("old", "new"), cache.j());
        PlaybackCache.activeCache = cache;
        new TaskRunnable(1, cache).run();
        assertEquals(Set.of("new"), cache.j());
    }

    @Test
    public void evictsKeysWithThePrefixAndColon() {
        VideoLookahead.cache = new c2.s_2();
        VideoLookahead.cache.touch("v1:abc", 0);
        VideoLookahead.cache.touch("v10:abc", 0);
        // "v1" removes "v1:abc" but not "v10:abc"; the colon is part of the match, so a longer
        // prefix is not caught.
        new TaskRunnable(new VideoLookahead(), "v1").run();
        assertEquals(Set.of("v10:abc"), VideoLookahead.cache.j());
    }
}
