/*
 * Where a RoutingConfig comes from.
 */
package app.core;

public final class ConfigSource {
}
