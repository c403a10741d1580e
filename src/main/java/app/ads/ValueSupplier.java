/*
 * Exposes an int value, an enabled flag and an int type.
 */
package app.ads;

public interface ValueSupplier {
  int getValue();

  boolean isEnabled();

  int getType();
}
