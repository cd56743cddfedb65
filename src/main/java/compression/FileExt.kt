package compression

/** Set by cancel(); a running ThumbnailJob checks it and ends cancelled. Each job clears it as it starts. */
@Volatile
internal var cancelled = false

/** Stops the running compression. */
fun cancel() {
    cancelled = true
}
