package app.core;

/** Read by binder proxies before they write a request. */
public final class ParcelUtils {
  public static int initMarker;
}
