/*
 * Receives thumbnail outcomes keyed by image position; CallbackLambda forwards ThumbnailJob's
 * percentages to onProgress.
 */
package app.thumbs

import android.graphics.Bitmap

interface ThumbnailCallback {
    fun onSuccess(position: Int, output: Bitmap?, path: String?, width: Int, height: Int, originalSize: Long, outputSize: Long)
    fun onCancelled(position: Int)
    fun onError(position: Int, message: String, errorType: ErrorType)
    fun onProgress(position: Int, percent: Int)
}
