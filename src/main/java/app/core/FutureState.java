/*
 * The state of a future, swapped in place by UnsafeAccess.
 */
package app.core;

public class FutureState {
  public volatile Object value;
}
