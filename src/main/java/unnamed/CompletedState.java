/*
 * A tagged-string marker whose instances all count as one value: equals accepts any CompletedState
 * whatever string it wraps, hashCode is a fixed constant to match, and toString ignores the
 * wrapped string.
 */
package unnamed;

public final class CompletedState extends TaggedString {
    public static final CompletedState COMPLETED = new CompletedState("completed");

    public CompletedState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CompletedState;
    }

    @Override
    public final int hashCode() {
        return -990477714;
    }

    @Override
    public final String toString() {
        return "Completed";
    }
}
