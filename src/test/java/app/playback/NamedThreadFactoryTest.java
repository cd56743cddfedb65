/*
 * Checks the thread names NamedThreadFactory gives for each kind. Kind 0 threads must be daemons
 * at minimum priority, and kind 1 threads must run the runnable they are given.
 */
package app.playback;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void threadsOfEachKind() throws Exception {
        Thread cache = new NamedThreadFactory(0).newThread(() -> {});
        assertEquals("demo-playback-cache", cache.getName());
        assertTrue(cache.isDaemon());
        assertEquals(Thread.MIN_PRIORITY, cache.getPriority());
        AtomicBoolean ran = new AtomicBoolean();
        Thread lookahead = new NamedThreadFactory(1).newThread(() -> ran.set(true));
        assertEquals("demo-video-lookahead", lookahead.getName());
        lookahead.start();
        // join makes the runnable's write visible here, so ran can be read without further
        // locking.
        lookahead.join();
        assertTrue(ran.get());
        assertEquals("ExoPlayer:AudioTrackReleaseThread", new NamedThreadFactory(7).newThread(() -> {}).getName());
    }
}
