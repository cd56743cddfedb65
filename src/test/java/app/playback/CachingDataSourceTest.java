/*
 * Robolectric tests that CachingDataSource reads a file uri through to its end and keeps the
 * tracker's set of open spans right. The set must hold exactly the current span while bytes flow,
 * and be empty after the end, after close, and after an open or read that throws.
 */
package app.playback;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachingDataSourceTest {
    private final o3.b_2 tracker = new o3.b_2(new ElapsedClock());
    private final CachingDataSource source =
            new CachingDataSource(tracker, new b2.h(RuntimeEnvironment.getApplication()));

    private static Uri file(byte[] data) throws Exception {
        // Writes the bytes to a fresh temp file and returns its file uri.
        return Uri.fromFile(Files.write(File.createTempFile("clip", null).toPath(), data).toFile());
    }

    @Test
    public void readsThroughUpstreamAndTimesTheSpan() throws Exception {
        // 10,000 bytes is more than two 4096-byte buffers, so the loop below reads several times.
        byte[] data = "0123456789".repeat(1000).getBytes();
        Uri uri = file(data);
        assertEquals(data.length, source.d(new b2.m_2(uri, 0)));
        assertEquals(uri, source.t());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            // Checked on every read, not just once, so a span dropped early fails here.
            assertEquals(Set.of(source.currentSpan), tracker.c);
            out.write(buffer, 0, n);
        }
        assertArrayEquals(data, out.toByteArray());
        assertEquals(Set.of(), tracker.c);
        // An open at a position reads, and reports the length of, what lies after it.
        assertEquals(data.length - 9995, source.d(new b2.m_2(uri, 9995)));
        // Offset 9995 in the repeated digits 0 to 9 starts at digit 5, which leaves "56789".
        assertEquals(5, source.read(buffer, 0, buffer.length));
        assertEquals("56789", new String(buffer, 0, 5));
        source.close();
        assertEquals(Set.of(), tracker.c);
    }

    @Test
    public void upstreamFailureReleasesTheSpan() throws Exception {
        try {
            source.d(new b2.m_2(Uri.fromFile(new File("/nonexistent/clip")), 0));
            // fail() throws AssertionError, which catch (Exception) does not catch, so an open
            // that succeeds still fails the test.
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof FileNotFoundException);
        }
        assertEquals(Set.of(), tracker.c);
        source.d(new b2.m_2(file(new byte[4]), 0));
        try {
            // Reading 8 bytes into a 4-byte buffer throws IndexOutOfBoundsException; the span
            // opened above must still be released.
            source.read(new byte[4], 0, 8);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        assertEquals(Set.of(), tracker.c);
    }
}
