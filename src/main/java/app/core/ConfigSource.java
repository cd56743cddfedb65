package app.core;

/** Where a RoutingConfig comes from. */
public final class ConfigSource {
}
