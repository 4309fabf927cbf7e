/*
 * Immutable value holding one boolean, isIncoming, with equals, hashCode and toString derived from
 * it alone, so any two instances with the same flag compare equal.
 */
package unnamed;

public final class ActivityScopeImpl {
    public final boolean isIncoming;

    public ActivityScopeImpl(boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null and for objects of any other type.
        if (!(o instanceof ActivityScopeImpl)) {
            return false;
        }
        ActivityScopeImpl other = (ActivityScopeImpl) o;
        return isIncoming == other.isIncoming;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isIncoming);
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatWithBoolean("ActivityScopeImpl(isIncoming=", ")", isIncoming);
    }
}
