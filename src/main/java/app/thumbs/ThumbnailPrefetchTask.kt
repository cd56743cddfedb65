/*
 * Turns one item's thumbnail job into a suspend call. The job is built on the caller's context and
 * then run on the IO dispatcher. Its ThumbnailResult is returned unchanged.
 */
package app.thumbs

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lambdas.CallbackLambda
import model.SourceSpec
import render.ThumbnailJob
import result.ThumbnailResult

class ThumbnailPrefetchTask(private val position: Int, private val context: Context, private val uri: Uri, private val path: String, private val forSpec: SourceSpec, private val listener: ThumbnailCallback) {
    suspend operator fun invoke(): ThumbnailResult {
        val task = ThumbnailJob(uri, position, context, forSpec, path, CallbackLambda(14, listener))
        return withContext(Dispatchers.IO) { task() }
    }
}
