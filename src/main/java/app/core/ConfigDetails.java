package app.core;

/** The details a RoutingConfig carries. */
public final class ConfigDetails {
}
