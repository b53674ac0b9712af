/*
 * Immutable row; value is a boxed Long, so a missing number can be stored as SQL NULL.
 */
package app.work;

/**
 * One row of the Preference table: a key and its long value, which may be null.
 */
public final class Preference {
  public final String key;
  public final Long value;

  public Preference(String key, Long value) {
    this.key = key;
    this.value = value;
  }
}
