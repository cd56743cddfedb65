/*
 * The details a RoutingConfig carries.
 */
package app.core;

public final class ConfigDetails {
}
