/*
 * The tag number of an encoded field and how its numbers are written.
 */
package app.core;

public interface FieldTag {
  int tag();

  NumberEncoding encoding();
}
