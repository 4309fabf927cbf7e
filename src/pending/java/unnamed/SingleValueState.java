/*
 * Wraps one value by handing it directly to the ObjectWrapper constructor.
 */
package unnamed;

public final class SingleValueState extends ObjectWrapper {
    public SingleValueState(Object obj) {
        super(obj);
    }
}
