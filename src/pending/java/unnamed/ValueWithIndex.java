/*
 * Pairs a value with an int index by passing both to TypedHolder's constructor, and adds nothing
 * else.
 */
package unnamed;

public final class ValueWithIndex extends TypedHolder {
   public ValueWithIndex(Object value, int index) {
      super(value, index);
   }
}
