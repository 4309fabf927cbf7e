/*
 * Abstract event base that passes an id and an argument array straight to ArgumentBase.
 */
package unnamed;

public abstract class IdentifiedArgsEvent extends ArgumentBase {
    public IdentifiedArgsEvent(long id, Object[] args) {
        super(id, args);
    }
}
