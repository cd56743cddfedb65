package app.core;

/** Told about auto-zoom requests. */
public interface ZoomListener {
}
