/*
 * Immutable value holding one int count, with equality, hash and string form all based on that
 * count alone. For example, two instances built with 3 are equal and both print as
 * TypingUsers(count=3).
 */
package unnamed;

public final class TypingUsers {
    public final int count;

    public TypingUsers(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypingUsers)) {
            return false;
        }
        TypingUsers that = (TypingUsers) other;
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "TypingUsers(count=" + this.count + ")";
    }
}
