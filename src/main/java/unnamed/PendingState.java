/*
 * Shared pending status built with the string "pending"; any PendingState equals any other and
 * they all share one fixed hash code.
 */
package unnamed;

public final class PendingState extends ContactSuggestionStatus {
    public static final PendingState INSTANCE = new PendingState("pending");

    public PendingState(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PendingState);
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals, which treats every PendingState as
        // equal.
        return -527288493;
    }

    @Override
    public final String toString() {
        return "Pending";
    }
}
