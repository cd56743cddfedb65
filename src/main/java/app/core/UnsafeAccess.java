/*
 * Atomically replaces an object field through Unsafe, returning false only once the field is seen
 * holding a value other than expected.
 */
package app.core;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {
  public static boolean compareAndSetField(Unsafe unsafe, FutureState target, long field, Object expected, Object newValue) {
    // Retry while the field still holds the expected value
    do {
      if (unsafe.compareAndSwapObject(target, field, expected, newValue)) {
        return true;
      }
    } while (unsafe.getObject(target, field) == expected);
    return false;
  }
}
