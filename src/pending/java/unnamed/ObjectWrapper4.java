/*
 * Forwards its one constructor argument to ValueWrapper2 and adds nothing else.
 */
package unnamed;

public final class ObjectWrapper4 extends ValueWrapper2 {
    public ObjectWrapper4(Object obj) {

        super(obj);
    }
}
