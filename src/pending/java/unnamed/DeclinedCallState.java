/*
 * A singleton state whose toString is "Declined".
 */
package unnamed;

public final class DeclinedCallState extends ComposeComponents3 {
    public static final DeclinedCallState INSTANCE = new DeclinedCallState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the type, so every DeclinedCallState equals INSTANCE, and the
        // constant hash code stays consistent with that.
        if (!(o instanceof DeclinedCallState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -611979266;
    }

    @Override
    public final String toString() {
        return "Declined";
    }
}
