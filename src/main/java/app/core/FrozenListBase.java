/*
 * An immutable list: AbstractList rejects every write.
 */
package app.core;

import java.util.AbstractList;

public abstract class FrozenListBase extends AbstractList<Object> {
  static final FrozenIterator EMPTY_ITERATOR = new FrozenIterator(new Object[0], 0, 0);
}
