/*
 * Capability type whose equality depends only on class: any RingOrder equals any other, and all
 * share one constant hash code.
 */
package unnamed;

public final class RingOrder extends CapabilityType {
    public static final RingOrder INSTANCE = new RingOrder("ringOrder");

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RingOrder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1112306146;
    }

    @Override
    public final String toString() {
        return "RingOrder";
    }

    /**
     * The constructor is public, so instances with other names can exist; they still compare equal
     * to INSTANCE.
     */
    public RingOrder(String name) {
        super(name);
    }
}
