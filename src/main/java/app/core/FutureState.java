package app.core;

/** The state of a future, swapped in place by UnsafeAccess. */
public class FutureState {
  public volatile Object value;
}
