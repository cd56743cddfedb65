/*
 * Connects a hosting web page to Android storage and to incoming app links. uploadFile takes a
 * local path, infers a MIME type and display name, and then tries up to three ways of exposing the
 * file, in order. These are a MediaStore row, then a file URI to a cache copy on Android 9 and
 * earlier, then a FileProvider URI to a cache copy. Each success returns a map from buildResult
 * naming the URI, the route taken, the MIME type and any errors gathered. onNewIntent screens VIEW
 * intents through getDownloadId and forwards a found id to the registered callback. insertError is
 * reset at the start of every upload and read once the MediaStore route gives up.
 */
package com.rallerex.joy;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import bridge.ResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import activity.BaseActivity;

public final class MainActivity extends BaseActivity {

    public static final int UNSET = 0;
    /**
     * When null, a valid download link is still stored as the activity's intent but is not
     * forwarded.
     */
    public ResultCallback callback;
    /**
     * Holds the last reason the MediaStore route failed, either as a short code or as
     * "ExceptionName:message".
     */
    public String insertError;

    /**
     * Builds an insertion-ordered map with keys uri, strategy and mime. An error key is added only
     * when the error text is not blank, so callers with nothing to report pass a blank string.
     */
    public static LinkedHashMap buildResult(
            String uri,
            String strategy,
            String mime,
            String error
    ) {
        Pair[] entries = {
                new Pair<>("uri", uri),
                new Pair<>("strategy", strategy),
                new Pair<>("mime", mime)
        };
        LinkedHashMap result = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(result, entries);
        if (!StringsKt.isBlank(error)) {
            result.put("error", error);
        }
        return result;
    }

    /**
     * Returns the single downloadId of a matching app link intent, or null.
     */
    public static String getDownloadId(Intent intent) {
        String id = null;

        // Only VIEW intents are accepted, and their data must be an https URI on the expected host
        // with path /open-app and no user info. Any other case leaves the id null.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, Intent.ACTION_VIEW)) {
            Uri uri = intent.getData();
            if (uri != null) {
                boolean equals = Intrinsics.areEqual(uri.getScheme(), "https");
                if (equals && Intrinsics.areEqual(uri.getHost(), "links.example")) {
                    equals = Intrinsics.areEqual(uri.getPath(), "/open-app");
                    if (equals && uri.getUserInfo() == null) {
                        // getPort returns -1 when the URI names no port, so only an absent port or
                        // the https default 443 passes.
                        if (uri.getPort() != -1 && uri.getPort() != 443) {
                            equals = false;
                        }
                        if (equals) {
                            List<String> values = uri.getQueryParameters("downloadId");
                            Intrinsics.checkNotNullExpressionValue(values, "getQueryParameters(...)");
                            // A missing or repeated parameter is rejected; for example,
                            // ?downloadId=a&downloadId=b yields two values and the method returns
                            // null.
                            if (values.size() == 1) {
                                id = values.get(0);
                            }
                        }
                    }
                }
            }
        }

        return id;
    }

    /**
     * Opens the URI and reads one byte to show that the content resolver can serve it. A null
     * stream or a read failure ends in an exception, while an empty source still passes because
     * read returns -1.
     */
    public final void verifyReadable(Uri uri) throws IOException {
        InputStream stream = this.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IOException("uri not readable: " + uri);
        } else {
            try {
                stream.read();
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any failure to close to e as a
                // suppressed exception before e is rethrown.
                CloseableKt.closeFinally(stream, e);
                throw e;
            }

            stream.close();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String id = getDownloadId(intent);
        if (id != null) {
            // The intent becomes the activity's current intent only when it carries a valid id, so
            // getIntent returns it afterwards.
            this.setIntent(intent);
            ResultCallback cb = this.callback;
            if (cb != null) {
                // The id is passed as the value under the "downloadLink" key, with no error.
                cb.onResult("downloadLink", id, null);
            }

        }
    }

    /**
     * Publishes the file through MediaStore when possible, otherwise exposes a copy
     * through a file URI or a FileProvider URI.
     */
    public final LinkedHashMap uploadFile(String absolutePath) throws IOException {

        // Checked exceptions from the body reach the caller unchanged through rethrowUnchecked,
        // keeping their original type.
        try {
            File sourceFile = new File(absolutePath);
            // A directory is refused the same way as a path that does not exist.
            if (!sourceFile.exists() || !sourceFile.isFile()) {
                throw new IOException("file missing: " + absolutePath);
            } else {
                String name = sourceFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the last dot, lowercased, so "Photo.PNG" gives
                // "png". A name with no dot gives an empty extension, which is typed as JPEG.
                String ext = StringsKt
                        .substringAfterLast(name, '.', "")
                        .toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
                String mimeType;
                if (ext.length() == 0) {
                    mimeType = "image/jpeg";
                } else {
                    mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(ext);
                    if (mimeType == null) {
                        // This table is used only when the platform map has no entry for the
                        // extension; extensions it does not list become application/octet-stream.
                        switch (ext) {
                            case "png":
                                mimeType = "image/png";
                                break;
                            case "jpg":
                            case "jpeg":
                                mimeType = "image/jpeg";
                                break;
                            case "webp":
                                mimeType = "image/webp";
                                break;
                            case "gif":
                                mimeType = "image/gif";
                                break;
                            case "mp4":
                                mimeType = "video/mp4";
                                break;
                            case "mov":
                                mimeType = "video/quicktime";
                                break;
                            default:
                                mimeType = "application/octet-stream";
                        }
                    }
                }
                String displayName = sourceFile.getName();
                if (StringsKt.isBlank(displayName)) {
                    displayName = "upload.bin";
                }
                // Names without a dot get an extension from the MIME type: PNG, WebP and GIF keep
                // their own, any video gets mp4 and everything else gets jpg. A file named "scan"
                // is typed image/jpeg above and becomes "scan.jpg".
                if (!displayName.contains(".")) {
                    String defaultExt;

                    if (mimeType.equals("image/png")) {
                        defaultExt = "png";
                    } else if (mimeType.equals("image/webp")) {
                        defaultExt = "webp";
                    } else if (mimeType.equals("image/gif")) {
                        defaultExt = "gif";
                    } else if (mimeType.startsWith("video/")) {
                        defaultExt = "mp4";
                    } else {
                        defaultExt = "jpg";
                    }
                    displayName = displayName + "." + defaultExt;
                }

                List<String> errors
                        = new ArrayList();
                String mediaStoreUri = null;
                // The row this call inserted, deleted again when a later step fails.
                Uri insertedUri = null;
                // The field is reset here so that an error from an earlier upload cannot appear in
                // this result.
                insertError = null;

                try {
                    // The legacy insertImage route runs only for non-video files on Android 9 and
                    // earlier. It returns the new row as a string, or null when it fails.
                    if (!mimeType.startsWith("video/") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        String insertedImage = MediaStore.Images.Media.insertImage(
                                this.getContentResolver(),
                                sourceFile.getAbsolutePath(),
                                displayName,
                                "webview upload"
                        );
                        if (insertedImage != null && !StringsKt.isBlank(insertedImage)) {
                            Uri imageUri = Uri.parse(insertedImage);
                            Intrinsics.checkNotNullExpressionValue(imageUri, "parse(...)");
                            // The row is recorded before the check so that the catch below deletes
                            // it if it proves unreadable.
                            insertedUri = imageUri;
                            this.verifyReadable(imageUri);
                            mediaStoreUri = insertedImage;
                        } else {
                            this.insertError = "insertImage_null";
                        }
                    }
                    // Insert a new MediaStore row unless the legacy image insert already succeeded.
                    if (mediaStoreUri == null) {
                        // Videos go into the video collection and everything else into the image
                        // collection, matching the MIME type inferred above.
                        Uri collection = mimeType.startsWith("video/") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        ContentValues values = new ContentValues();
                        values.put("_display_name", displayName);
                        values.put("mime_type", mimeType);
                        // On Android 10 and later the row starts as pending while the bytes are
                        // written, and it is released below once the copy finishes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            values.put("is_pending", 1);
                        }

                        insertedUri = this.getContentResolver()
                                .insert(collection, values);
                        if (insertedUri == null) {
                            this.insertError = "insert_null";
                        } else {
                            OutputStream out = this.getContentResolver()
                                    .openOutputStream(insertedUri);
                            if (out == null) {
                                // A row that cannot be opened for writing is deleted at once, and
                                // the method continues to the fallbacks with an error code.
                                this.getContentResolver().delete(insertedUri, null, null);
                                this.insertError = "openOutputStream_null";
                            } else {
                                try {
                                    // Both streams are closed on success and on failure. Any
                                    // exception then reaches the outer catch, which deletes the
                                    // row.
                                    FileInputStream input = new FileInputStream(sourceFile);

                                    try {
                                        ByteStreamsKt.copyTo(input, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable e) {
                                        CloseableKt.closeFinally(input, e);
                                        throw e;
                                    }

                                    input.close();
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(out, e);
                                    throw e;
                                }

                                out.close();
                                // Clearing the pending flag after the copy publishes the row only
                                // once its content is complete.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    ContentValues finalValues = new ContentValues();
                                    finalValues.put("is_pending", 0);
                                    this.getContentResolver()
                                            .update(insertedUri, finalValues, null, null);
                                }

                                // Readability is checked last, so a row that cannot be opened is
                                // deleted by the catch instead of being returned.
                                this.verifyReadable(insertedUri);
                                mediaStoreUri = insertedUri.toString();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception is recorded as "SimpleName:message", the row it leaves is
                    // deleted, and the code falls back to the paths below.
                    insertError = e.getClass().getSimpleName() + ":" + e.getMessage();
                    if (insertedUri != null) {
                        this.getContentResolver().delete(insertedUri, null, null);
                    }
                }

                // The blank error means a MediaStore success carries no error key.
                if (mediaStoreUri != null) {
                    return buildResult(
                            mediaStoreUri,
                            "mediastore",
                            mimeType,
                            ""
                    );
                } else {
                    String lastError = insertError;
                    if (lastError != null) {
                        errors.add(lastError);
                    }

                    // On Android 9 and earlier a file URI to a cache copy is tried next. If that
                    // copy fails, its error is added with a "file:" prefix and the FileProvider
                    // route follows.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        try {
                            File baseDir = new File(getCacheDir(), "webview_upload");
                            baseDir.mkdirs();
                            // The millisecond prefix keeps repeated uploads of one name apart,
                            // because copyTo with overwrite set to false throws when the target
                            // already exists.
                            File out = new File(
                                    baseDir,
                                    System.currentTimeMillis() + "_" + displayName
                            );
                            FilesKt.copyTo(sourceFile, out, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            String fileUri = Uri.fromFile(out).toString();
                            Intrinsics.checkNotNullExpressionValue(fileUri, "toString(...)");
                            return buildResult(
                                    fileUri,
                                    "file",
                                    mimeType,
                                    TextUtils.join("; ", errors)
                            );
                        } catch (Exception e) {
                            errors.add("file:"
                                    + e.getClass().getSimpleName()
                                    + ":"
                                    + e.getMessage());
                        }
                    }

                    // On this last route, a failed copy, URI lookup or readability check is not
                    // caught locally and leaves the method.
                    File baseDir = new File(this.getCacheDir(), "webview_upload");
                    baseDir.mkdirs();
                    File out = new File(baseDir, System.currentTimeMillis() + "_" + displayName);
                    FilesKt.copyTo(sourceFile, out, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    // The authority is the package name plus the ".webview.fileprovider" suffix.
                    Uri uri = FileProvider.getUriForFile(
                            this,
                            this.getPackageName() + ".webview.fileprovider",
                            out
                    );
                    Intrinsics.checkNotNull(uri);
                    String[] packages = new String[]{
                            this.getPackageName(),
                            "com.google.android.webview",
                            "com.android.webview",
                            "com.huawei.webview",
                            "com.huawei.android.webview",
                            "com.android.chrome"
                    };
                    // The set keeps the listed order and drops duplicates, so the app itself and
                    // each WebView or browser package receives the grant at most once.
                    LinkedHashSet<String> targetPackages = new LinkedHashSet<>(MapsKt.mapCapacity(6));
                    for (int i = 0; i < 6; i++) {
                        targetPackages.add(packages[i]);
                    }
                    for (String targetPackage : targetPackages) {
                        try {
                            // Each package gets read access to this one URI only.
                            this.grantUriPermission(targetPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (Exception e) {
                            // Granting is best effort; packages that cannot receive it are skipped.
                        }
                    }

                    this.verifyReadable(uri);
                    String fileProviderUri = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(fileProviderUri, "toString(...)");
                    // The type the provider reports for the URI is preferred, and the inferred
                    // MIME type is used when it reports none.
                    String finalMime = this.getContentResolver().getType(uri);
                    if (finalMime == null) {
                        finalMime = mimeType;
                    }

                    // Earlier failures are joined with "; ", for example "insert_null;
                    // file:IOException:reason" on an older device.
                    return buildResult(
                            fileProviderUri,
                            "fileprovider",
                            finalMime,
                            TextUtils.join("; ", errors)
                    );
                }
            }
        } catch (Throwable unexpected) {
            // The throwable is rethrown unchanged; the throw keyword only tells the compiler that
            // this path does not return.
            throw rethrowUnchecked(unexpected);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so no cast check runs and the original throwable
        // propagates even though the method declares only T.
        throw (T) thrown;
    }
}
