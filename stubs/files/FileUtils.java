// Stand-in for kotlin.io's File.copyTo without overwrite.
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static File copy(File from, File to) {
        return FilesKt.copyTo(from, to, false, 8192);
    }
}
