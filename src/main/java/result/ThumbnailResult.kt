/*
 * Outcome of one thumbnail job. The defaults describe a failure with no details, so each case
 * names only the fields it sets, such as cancelled = true.
 */
package result

import android.graphics.Bitmap
import app.thumbs.ErrorType

class ThumbnailResult(
    val success: Boolean = false,
    val output: Bitmap? = null,
    val outputPath: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val originalSize: Long = 0,
    val outputSize: Long = 0,
    val cancelled: Boolean = false,
    val errorMessage: String? = null,
    val errorType: ErrorType = ErrorType.UNKNOWN,
)
