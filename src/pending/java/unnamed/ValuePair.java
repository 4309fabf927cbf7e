/*
 * Holds two final Key2 references, value and defaultValue, both set once in the constructor.
 */
package unnamed;

public final class ValuePair {
  public final Key2 value;
  public final Key2 defaultValue;

  public ValuePair(Key2 value, Key2 defaultValue) {
    this.value = value;
    this.defaultValue = defaultValue;
  }
}
