package app.thumbs

import android.content.Context
import java.io.File
import model.OutputOptions

object OutputFiles {
    /**
     * Not final: the file the job writes to, in the cache directory. Final: the written file at
     * sourcePath moved into the output directory, or null when there is none.
     */
    fun resolve(context: Context, sourcePath: String?, dirs: OutputOptions, fileName: String, final: Boolean): File? {
        if (!final) return File(context.cacheDir, fileName)
        val dir = dirs.directory ?: return null
        val written = File(sourcePath ?: return null)
        dir.mkdirs()
        return written.copyTo(File(dir, fileName), true).also { written.delete() }
    }
}
