/*
 * What an auto-zoom request zooms.
 */
package app.core;

public interface ZoomTarget {
}
