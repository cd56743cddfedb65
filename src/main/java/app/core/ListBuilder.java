/*
 * Collects non-null elements in a growable array and hands that array to a FrozenList on build,
 * copying it before any later write.
 */
package app.core;

import java.util.Arrays;

public final class ListBuilder {
  public Object elements;
  public int size;
  /**
   * Set by build; the next ensureCapacity call copies the array, so the builder never writes into
   * an array it has already passed to build.
   */
  public boolean shared;

  public ListBuilder() {
    this.elements = new Object[4];
    this.size = 0;
  }

  public final void add(Object element) {
    if (element == null) throw new NullPointerException();
    ensureCapacity(this.size + 1);
    Object[] elements = (Object[]) this.elements;
    int size = this.size;
    this.size = size + 1;
    elements[size] = element;
  }

  public final void ensureCapacity(int minCapacity) {
    Object[] oldArray = (Object[]) this.elements;
    if (oldArray.length < minCapacity) {
      int oldCapacity = oldArray.length;
      // Grows by half plus one, so 4 becomes 7; if still short, it doubles the highest power of
      // two below minCapacity, so 4 slots needing 20 become 32, and overflow clamps to
      // Integer.MAX_VALUE.
      int newSize = oldCapacity + (oldCapacity >> 1) + 1;
      if (newSize < minCapacity) {
        int highestOneBit = Integer.highestOneBit(minCapacity - 1);
        newSize = highestOneBit + highestOneBit;
      }

      if (newSize < 0) {
        newSize = Integer.MAX_VALUE;
      }
      this.elements = Arrays.copyOf(oldArray, newSize);
      this.shared = false;
    }
    else {
      if (this.shared) {
        this.elements = oldArray.clone();
        this.shared = false;
      }

    }
  }

  public final FrozenList build() {
    this.shared = true;
    Object[] elements = (Object[]) this.elements;
    int size = this.size;
    // Makes sure the list classes are initialized
    FrozenIterator emptyIterator = FrozenListBase.EMPTY_ITERATOR;
    return size == 0 ? FrozenList.EMPTY : new FrozenList(size, elements);
  }

  /** Leaves the backing array unset. */
  public ListBuilder(int unused) {}
}
