/*
 * Adds nothing to ValueHolder; the constructor just passes value on to it.
 */
package unnamed;

public final class ValueWrapper3 extends ValueHolder {

   public ValueWrapper3(Object value) {
      super(value);
   }
}
