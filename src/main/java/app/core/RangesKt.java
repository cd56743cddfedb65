/*
 * Throws IndexOutOfBoundsException only when toIndex exceeds size, so toIndex equal to size, an
 * exclusive end, passes.
 */
package app.core;

public abstract class RangesKt {
  public static final void checkToIndex(int toIndex, int size) {
    if (toIndex > size) {
      throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
  }
}
