package source

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * A readable path for uris[position]: a file uri's own path when it lies outside the cache directory,
 * else a copy in the cache directory, which the caller removes afterwards.
 */
class SourceCopyTask(private val context: Context, private val uris: List<Uri>, private val position: Int) {
    operator fun invoke(): String {
        val uri = uris[position]
        if (uri.scheme == ContentResolver.SCHEME_FILE && !uri.path!!.startsWith(context.cacheDir.path)) return uri.path!!
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        val copy = File.createTempFile("source", null, context.cacheDir)
        input.use { i -> copy.outputStream().use { i.copyTo(it) } }
        return copy.path
    }
}
