/*
 * Status value that wraps a fixed "completed" tag and exposes a shared COMPLETED instance.
 * Equality and hashing ignore the wrapped string.
 */
package unnamed;

public final class CompletedStatus extends TaggedString {
    public static final CompletedStatus COMPLETED = new CompletedStatus("completed");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedStatus)) {
            return false;
        }
        // Any two CompletedStatus objects compare equal whatever string they carry, which matches
        // the constant hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 148242830;
    }

    @Override
    public final String toString() {
        return "Completed";
    }

    public CompletedStatus(String str) {
        super(str);
    }
}
