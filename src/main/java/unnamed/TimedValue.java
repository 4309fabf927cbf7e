/*
 * Immutable pairing of an operation id with its Lifecycle3 payload.
 */
package unnamed;

public class TimedValue {
    public final int opId;
    public final Lifecycle3 payload;

    public TimedValue(Lifecycle3 payload, int opId) {
        this.payload = payload;
        this.opId = opId;
    }
}
