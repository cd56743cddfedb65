package app.core;

import java.util.AbstractList;

/** An immutable list: AbstractList rejects every write. */
public abstract class FrozenListBase extends AbstractList<Object> {
  static final FrozenIterator EMPTY_ITERATOR = new FrozenIterator(new Object[0], 0, 0);
}
