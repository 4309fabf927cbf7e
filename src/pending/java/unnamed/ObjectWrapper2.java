/*
 * ValueWrapper2 variant passing any object unchanged to its parent constructor.
 */
package unnamed;

public final class ObjectWrapper2 extends ValueWrapper2 {
    public ObjectWrapper2(Object obj) {
        super(obj);
    }
}
