package app.core;

/** The tag number of an encoded field and how its numbers are written. */
public interface FieldTag {
  int tag();

  NumberEncoding encoding();
}
