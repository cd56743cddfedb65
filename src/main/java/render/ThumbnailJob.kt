/*
 * Makes a JPEG thumbnail from the image at uri, with its longer side at most 256 pixels. invoke
 * reads all the bytes and picks a power-of-two sample size from a bounds-only decode. It then
 * decodes, scales down to fit, writes quality-85 JPEG to path and reports 10, 50 and 100 percent
 * along the way. At two checkpoints it returns a cancelled result if the cancel counter has moved
 * since it started, and an undecodable image gives an error result.
 */
package render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.max
import model.SourceSpec
import result.ThumbnailResult

/** Decodes the image at uri, scales it to fit BOUND and writes it as JPEG to path. */
class ThumbnailJob(private val uri: Uri, private val position: Int, private val context: Context, private val spec: SourceSpec, private val path: String, private val progress: (Int, Int) -> Unit) {
    operator fun invoke(): ThumbnailResult {
        // Calls to cancel() made before this read do not count against this job.
        val cancelsAtStart = compression.cancels.get()
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        val bytes = input.use { it.readBytes() }
        progress(position, 10)
        if (compression.cancels.get() != cancelsAtStart) return ThumbnailResult(cancelled = true)

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // For 3000×2000, 3000/2, /4 and /8 are all at least 256 but 3000/16 = 187 is not, so
        // sample ends at 8 and the decode is 375×250.
        while (max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= BOUND) sample *= 2
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return ThumbnailResult(errorMessage = "Not a decodable image: $uri")
        // Continuing the example, 256/375 ≈ 0.683 gives 256×170 after truncation; max(1, …) keeps
        // a very thin image from reaching 0.
        val scale = BOUND.toFloat() / max(decoded.width, decoded.height)
        // A scale of 1 or more means the decode already fits, so small images are never enlarged.
        val bitmap = if (scale >= 1) decoded else Bitmap.createScaledBitmap(decoded, max(1, (decoded.width * scale).toInt()), max(1, (decoded.height * scale).toInt()), true)
        progress(position, 50)
        if (compression.cancels.get() != cancelsAtStart) return ThumbnailResult(cancelled = true)

        val out = File(path)
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        progress(position, 100)
        return ThumbnailResult(true, bitmap, path, bitmap.width, bitmap.height, bytes.size.toLong(), out.length())
    }

    private companion object {
        const val BOUND = 256
        const val QUALITY = 85
    }
}
