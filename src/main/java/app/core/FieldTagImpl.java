/*
 * A field tag: its tag number and how its numbers are written.
 */
package app.core;

public final class FieldTagImpl implements FieldTag {
  private final int tag;
  private final NumberEncoding encoding;

  public FieldTagImpl(int tag, NumberEncoding encoding) {
    this.tag = tag;
    this.encoding = encoding;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public NumberEncoding encoding() {
    return encoding;
  }

  @Override
  public String toString() {
    return "FieldTag(tag=" + tag + ", encoding=" + encoding + ")";
  }
}
