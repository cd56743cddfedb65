/*
 * Told about auto-zoom requests.
 */
package app.core;

public interface ZoomListener {
}
