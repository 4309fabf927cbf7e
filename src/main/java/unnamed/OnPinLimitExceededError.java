/*
 * Immutable value carrying the pin limit that was exceeded.
 */
package unnamed;

public final class OnPinLimitExceededError {
    public final int limit;

    public OnPinLimitExceededError(int limit) {
        this.limit = limit;
    }

    /**
     * Equality rests only on limit, and hashCode hashes the same int, so equal errors always share
     * a hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnPinLimitExceededError)) {
            return false;
        }
        OnPinLimitExceededError onPinLimitExceededError = (OnPinLimitExceededError) obj;
        return this.limit == onPinLimitExceededError.limit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.limit);
    }

    @Override
    public final String toString() {
        // A limit of 5 prints as OnPinLimitExceededError(limit=5).
        return "OnPinLimitExceededError(limit=" + this.limit + ")";
    }
}
