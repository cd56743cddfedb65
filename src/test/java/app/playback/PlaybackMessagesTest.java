/*
 * Checks equals, hashCode and toString of three message types. Each case pairs a value with an
 * equal copy and with a copy that differs in a single field.
 */
package app.playback;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class PlaybackMessagesTest {
    /**
     * other must differ, and equals must return false, not throw, for null and for a value of
     * another class.
     */
    private static void check(Object a, Object same, Object other, String text) {
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, other);
        assertNotEquals(a, null);
        assertNotEquals(a, "x");
        assertEquals(text, a.toString());
    }

    @Test
    public void equalityHashAndText() {
        // The third message differs only in codec; the null sampleRate prints as "null".
        check(new AudioTrackMessage("1", "en", "en", true, 1L, null, 2L, "aac"),
                new AudioTrackMessage("1", "en", "en", true, 1L, null, 2L, "aac"),
                new AudioTrackMessage("1", "en", "en", true, 1L, null, 2L, "mp3"),
                "AudioTrackMessage(id=1, label=en, language=en, isSelected=true, bitrate=1, sampleRate=null, channelCount=2, codec=aac)");
        // This one differs only in trackIndex.
        check(new ExoPlayerAudioTrackData(0, 1, "a", null, false, null, 3L, null, "c"),
                new ExoPlayerAudioTrackData(0, 1, "a", null, false, null, 3L, null, "c"),
                new ExoPlayerAudioTrackData(0, 2, "a", null, false, null, 3L, null, "c"),
                "ExoPlayerAudioTrackData(groupIndex=0, trackIndex=1, label=a, language=null, isSelected=false, bitrate=null, sampleRate=3, channelCount=null, codec=c)");
        // Differs only in formatHint; a one-entry map keeps the printed text fixed as {k=v}.
        check(new CreationOptions("u", StreamType.HTTP_LIVE, Map.of("k", "v"), null, 5L),
                new CreationOptions("u", StreamType.HTTP_LIVE, Map.of("k", "v"), null, 5L),
                new CreationOptions("u", StreamType.SMOOTH, Map.of("k", "v"), null, 5L),
                "CreationOptions(uri=u, formatHint=HTTP_LIVE, httpHeaders={k=v}, userAgent=null, backBufferDurationMs=5)");
    }
}
