/*
 * An ObjectWrapper around the given value, adding nothing of its own.
 */
package unnamed;

public final class WrappedValue3 extends ObjectWrapper {
  public WrappedValue3(Object value) {
    super(value);
  }
}
