/*
 * Walks elements[index] up to, not including, elements[end].
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the caller's array in place, without copying it; end is exclusive, and each next() reads a
 * slot, then advances index.
 */
public final class FrozenIterator implements Iterator<Object> {
  private final Object[] elements;
  private int index;
  private final int end;

  public FrozenIterator(Object[] elements, int index, int end) {
    this.elements = elements;
    this.index = index;
    this.end = end;
  }

  @Override
  public boolean hasNext() {
    return index < end;
  }

  @Override
  public Object next() {
    // Past end it throws, as Iterator requires, instead of reading slots beyond end.
    if (index >= end) throw new NoSuchElementException();
    return elements[index++];
  }
}
