/*
 * How the numbers of an encoded field are written.
 */
package app.core;

public enum NumberEncoding {
  DEFAULT
}
