/*
 * Owns the busy flag of auto-zoom requests and the logger their failures use.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.TaggedLogger;

public final class AutoZoomController {
  public static final TaggedLogger LOGGER = new TaggedLogger("AutoZoom", "AutoZoomController: ");

  public final AtomicBoolean busy = new AtomicBoolean();
}
