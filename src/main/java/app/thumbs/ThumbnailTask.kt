/*
 * Makes one thumbnail for the item at position, and a shared semaphore limits how many run at
 * once. It copies the source through SourceCopyTask and resolves a temporary output file. It then
 * runs ThumbnailPrefetchTask on IO and reports success, cancellation or error to the callback.
 * Failure paths delete the temporary output. The finally block releases the permit and removes a
 * source copy kept in the cache.
 */
package app.thumbs

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import model.OutputOptions
import model.SourceSpec
import result.ThumbnailResult
import source.SourceCopyTask

class ThumbnailTask(private val semaphore: Semaphore, private val context: Context, private val dirs: OutputOptions, private val sourceSpec: SourceSpec, private val position: Int, private val callback: ThumbnailCallback, private val uris: List<Uri>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var tempFile: File? = null
        // The permit is released only once acquire has returned. A cancellation while waiting
        // therefore never hands back a permit that was not taken.
        var semaphoreReleaseRequired = false
        var sourceFile: File? = null
        try {
            semaphore.acquire()
            semaphoreReleaseRequired = true

            // The copy runs as a child of the given scope and is awaited at once. The steps stay
            // in order, and a failure reaches the catch below.
            val sourcePath = scope.async { SourceCopyTask(context, uris, position)() }.await()
            // Only a copy placed inside the cache directory is removed afterwards
            sourceFile = if (sourcePath.startsWith(context.cacheDir.path)) File(sourcePath) else null
            tempFile = OutputFiles.resolve(context, sourcePath, dirs, sourceSpec.fileNames[position], false)
            // A null output ends the method with no callback. The finally block still frees the
            // permit and the cached copy.
            val output = tempFile ?: return

            val prefetchTask = ThumbnailPrefetchTask(position, context, uris[position], output.path, sourceSpec, callback)
            val result: ThumbnailResult = withContext(Dispatchers.IO) { prefetchTask() }

            if (result.success) {
                // The final location is resolved again from the job's outputPath with the flag set
                // to true. A null result passes a null path to onSuccess.
                val file = OutputFiles.resolve(context, result.outputPath, dirs, sourceSpec.fileNames[position], true)
                callback.onSuccess(position, result.output, file?.path, result.width, result.height, result.originalSize, result.outputSize)
            } else {
                try {
                    // Errors while deleting are ignored so that they cannot stop the outcome from
                    // being reported.
                    tempFile?.takeIf(File::exists)?.delete()
                } catch (_: Exception) {
                }

                if (result.cancelled) {
                    callback.onCancelled(position)
                } else {
                    callback.onError(position, result.errorMessage ?: "An error has occurred!", result.errorType)
                }
            }
        } catch (throwable: Throwable) {
            try {
                tempFile?.takeIf(File::exists)?.delete()
            } catch (_: Exception) {
            }

            // Coroutine cancellation raises this exception type, so a cancelled job is reported
            // through onCancelled and not as an error.
            when (throwable) {
                is CancellationException -> callback.onCancelled(position)
                else -> {
                    callback.onError(position, throwable.message ?: "An error has occurred!", when (throwable) {
                        is SecurityException -> ErrorType.PERMISSION
                        is FileNotFoundException -> ErrorType.NOT_FOUND
                        else -> ErrorType.UNKNOWN
                    })
                }
            }
        } finally {
            if (semaphoreReleaseRequired) semaphore.release()
            try {
                // sourceFile is non-null only when the copy sits under cacheDir, so files outside
                // the cache are never deleted.
                if (sourceFile?.exists() == true) sourceFile.delete()
            } catch (_: Exception) {
            }
        }
    }
}
