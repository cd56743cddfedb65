package app.core;

/** What an auto-zoom request zooms. */
public interface ZoomTarget {
}
