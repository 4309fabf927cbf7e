/*
 * Wraps any object by passing it unchanged to the ValueWrapper2 constructor.
 */
package unnamed;

public final class ValueHolder4 extends ValueWrapper2 {
    public ValueHolder4(Object obj) {
        super(obj);
    }
}
