/*
 * The first size elements of an array that nobody writes any more.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;

/**
 * size can be smaller than elements.length; slots from size onward are never reached, because get
 * checks against size and the iterator stops there.
 */
public final class FrozenList extends FrozenListBase {
  static final FrozenList EMPTY = new FrozenList(0, new Object[0]);

  private final int size;
  private final Object[] elements;

  public FrozenList(int size, Object[] elements) {
    this.size = size;
    this.elements = elements;
  }

  @Override
  public Object get(int index) {
    return elements[Objects.checkIndex(index, size)];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Iterator<Object> iterator() {
    return new FrozenIterator(elements, 0, size);
  }
}
