/*
 * Error handler for one zoom request, carrying the requested zoom value and the controller whose
 * busy flag it resets.
 */
package app.core;

import android.util.Log;

import logging.TaggedLogger;

/**
 * Handles the failure of an auto-zoom request.
 */
public final class AutoZoomCallback {

  public final ZoomTarget renderer;
  public final float minZoom;
  public final ZoomListener listener;
  public final float zoom;
  public final AutoZoomController owner;

  public AutoZoomCallback(
      final AutoZoomController owner,
      final ZoomTarget renderer,
      final float minZoom,
      final ZoomListener listener,
      final float zoom) {
    this.renderer = renderer;
    this.minZoom = minZoom;
    this.listener = listener;
    this.zoom = zoom;
    this.owner = owner;
  }

  /**
   * Logs that the zoom could not be set and clears the owner's busy flag.
   */
  public final void onZoomError(Throwable exp) {
    TaggedLogger logger = AutoZoomController.LOGGER;
    String message = "Unable to set zoom to " + zoom;
    // The warning and its stack trace appear only when that tag allows warnings.
    if (Log.isLoggable(logger.tag, Log.WARN)) {
      Log.w("AutoZoom", logger.format(message), exp);
    }
    // Runs whether or not the warning was logged.
    owner.busy.set(false);
  }
}
