/*
 * Immutable holder of one int count whose equality, hash code and text form all derive from that
 * count alone, so instances with equal counts compare equal.
 */
package unnamed;

public final class LoadingState {
    public final int count;

    public LoadingState(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.count == ((LoadingState) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return CodeHelpers.concatWithInt(this.count, "LoadingState(count=", ")");
    }
}
