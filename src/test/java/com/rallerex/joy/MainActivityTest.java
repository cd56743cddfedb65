/*
 * Robolectric tests of MainActivity, started through the package's launch intent. They check that
 * the engine is created with the activity as context and that the plugins are registered. They
 * check which VIEW links pass the download id to the replaceable callback and become the
 * activity's intent. They also check uploadFile, which publishes a cache file through MediaStore
 * or falls back to a FileProvider uri, and returns the uri, strategy, mime and any error in an
 * ordered map.
 */
package com.rallerex.joy;

import static org.junit.Assert.*;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Started as a launcher starts it: through the package's launch intent, from the manifest.
    private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.rallerex.joy");
    /**
     * setup() takes the activity through create, start and resume, so the engine exists before any
     * test runs.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class, launch).setup();
    private final MainActivity activity = controller.get();
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void launchRegistersPlugins() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(activity, activity.engine.context);
        assertEquals(List.of(GeneratedPluginRegistrant.class), activity.engine.registered);
    }

    @Test
    public void deepLinkReportsIdAndReplacesIntent() {
        // String.valueOf turns a null callback into "null", so the expected tuple can be built
        // with List.of, which rejects null elements.
        activity.callback = (method, args, cb) -> calls.add(List.of(method, args, String.valueOf(cb)));
        Intent link = view("https://links.example/open-app?downloadId=42");
        controller.newIntent(link);
        // The link must cause exactly one call: method downloadLink, the id as a string and no
        // callback.
        assertEquals(List.of(List.of("downloadLink", "42", "null")), calls);
        assertSame(link, activity.getIntent());
    }

    @Test
    public void otherLinksLeaveIntent() {
        activity.callback = (method, args, cb) -> calls.add(method);
        // Each URL differs from the accepted form in one way: a repeated downloadId, another host,
        // an explicit port, or user info.
        for (String url : new String[] {
                "https://links.example/open-app?downloadId=1&downloadId=2",
                "https://other.example/open-app?downloadId=42",
                "https://links.example:8443/open-app?downloadId=42",
                "https://user@links.example/open-app?downloadId=42"}) {
            Intent before = activity.getIntent();
            controller.newIntent(view(url));
            // The URL serves as the assertion message, so a failure shows which link replaced the
            // intent.
            assertSame(url, before, activity.getIntent());
        }
        assertEquals(List.of(), calls);
        // This is the message Kotlin's non-null parameter check produces, so a null intent is
        // rejected at entry.
        NullPointerException e = assertThrows(NullPointerException.class, () -> activity.onNewIntent(null));
        assertEquals("Parameter specified as non-null is null: method com.rallerex.joy.MainActivity.onNewIntent,"
                + " parameter intent", e.getMessage());
    }

    @Test
    public void uploadPublishesToMediaStore() throws Exception {
        Map<?, ?> photo = activity.uploadFile(write("photo"));
        // Key order is asserted, so the returned map keeps insertion order; tail relies on that
        // order.
        assertEquals(List.of("uri", "strategy", "mime"), new ArrayList<>(photo.keySet()));
        // A name with no extension is published as image/jpeg.
        assertEquals(List.of("mediastore", "image/jpeg"), tail(photo));
        assertTrue(photo.get("uri").toString().startsWith("content://media/"));
        // write stores the file name as its content, so reading that text back through the
        // returned uri shows the bytes reached the new entry.
        assertEquals("photo", read(photo));

        Map<?, ?> clip = activity.uploadFile(write("clip.mp4"));
        assertEquals("video/mp4", clip.get("mime"));
        assertTrue(clip.get("uri").toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/"));
        assertEquals("clip.mp4", read(clip));
    }

    @Test
    public void uploadFallsBackAndRejectsMissingFile() throws Exception {
        // This replaces the media authority with a provider whose insert returns null, so
        // publishing through MediaStore fails and the fallback is used.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        Map<?, ?> result = activity.uploadFile(write("photo"));
        assertEquals(List.of("uri", "strategy", "mime", "error"), new ArrayList<>(result.keySet()));
        // The fallback adds an error key that names why MediaStore was not used.
        assertEquals(List.of("fileprovider", "image/jpeg", "insert_null"), tail(result));
        assertTrue(result.get("uri").toString().startsWith("content://com.rallerex.joy.webview.fileprovider/"));
        assertEquals("photo", read(result));

        String missing = activity.getCacheDir() + "/none";
        // A missing source file throws an IOException instead of returning a map.
        IOException e = assertThrows(IOException.class, () -> activity.uploadFile(missing));
        assertEquals("file missing: " + missing, e.getMessage());
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private String write(String name) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        Files.writeString(file.toPath(), name);
        return file.getPath();
    }

    /**
     * This returns the values after uri in map order: strategy, mime, and error when present.
     */
    private static List<?> tail(Map<?, ?> result) {
        return new ArrayList<>(result.values()).subList(1, result.size());
    }

    /**
     * The returned uri is opened through the activity's resolver, and its bytes are read back as
     * text.
     */
    private String read(Map<?, ?> result) throws IOException {
        Uri uri = Uri.parse((String) result.get("uri"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return new String(in.readAllBytes());
        }
    }
}
