package lambdas

import app.thumbs.ThumbnailCallback

/** Progress function handed to ThumbnailJob: (position, percent) goes to the listener. */
class CallbackLambda(private val kind: Int, private val listener: ThumbnailCallback) : (Int, Int) -> Unit {
    override fun invoke(position: Int, percent: Int) = listener.onProgress(position, percent)
}
