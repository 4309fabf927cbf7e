/*
 * A token category named "port-request-completed". Equality depends only on the class, so every
 * instance equals every other one.
 */
package unnamed;

public final class PortRequestCompletedEvent extends TokenCategory {
    public static final PortRequestCompletedEvent INSTANCE = new PortRequestCompletedEvent("port-request-completed");

    public PortRequestCompletedEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortRequestCompletedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which ignores the name.
        return -1936257277;
    }

    @Override
    public final String toString() {
        return "PortRequestCompleted";
    }
}
