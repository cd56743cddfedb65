/*
 * Marker subtype of InterruptedIOException that adds no fields or behaviour.
 */
package app.playback;

import java.io.InterruptedIOException;

public final class InterruptedReadException extends InterruptedIOException {}
