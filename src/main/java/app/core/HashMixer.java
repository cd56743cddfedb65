/*
 * Spreads hash codes for hash tables.
 */
package app.core;

public abstract class HashMixer {
  /** Spreads the key's hash code bits so that its low bits pick a bucket well; 0 for null. */
  public static int mix(Object key) {
    int hash = key == null ? 0 : key.hashCode();
    return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
  }
}
