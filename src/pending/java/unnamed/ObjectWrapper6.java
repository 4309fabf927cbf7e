/*
 * Adds nothing to ValueWrapper; the constructor forwards its object unchanged.
 */
package unnamed;

public final class ObjectWrapper6 extends ValueWrapper {

    public ObjectWrapper6(Object obj) {
        super(obj);
    }
}
