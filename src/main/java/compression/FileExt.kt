package compression

import java.util.concurrent.atomic.AtomicInteger

/** Counts cancel() calls; a running ThumbnailJob notes the count as it starts and ends cancelled once it has changed. */
internal val cancels = AtomicInteger()

/** Stops the running compression. */
fun cancel() {
    cancels.incrementAndGet()
}
