/*
 * A capability type with one shared CALL_TRANSFER instance. Every CallTransferEvent equals every
 * other one and has the same hash, whatever name it was built with.
 */
package unnamed;

public final class CallTransferEvent extends CapabilityType {
    public static final CallTransferEvent CALL_TRANSFER = new CallTransferEvent("callTransfer");

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof CallTransferEvent && true);
    }

    @Override
    public final int hashCode() {
        return 586536709;
    }

    @Override
    public final String toString() {
        return "CallTransfer";
    }

    public CallTransferEvent(final String name) {
        super(name);
    }
}
