/*
 * Read by binder proxies before they write a request.
 */
package app.core;

public final class ParcelUtils {
  public static int initMarker;
}
