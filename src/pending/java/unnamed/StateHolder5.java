/*
 * Final ObjectWrapper subclass that only forwards one object to its parent constructor.
 */
package unnamed;

public final class StateHolder5 extends ObjectWrapper {
    public StateHolder5(Object obj) {
        super(obj);
    }
}
