/*
 * Equality that treats two nulls as equal.
 */
package app.core;

import java.util.Objects;

public abstract class NullSafe {
  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
