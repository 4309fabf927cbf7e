/*
 * Value type with no state: every instance equals every other, all share one hash code, and each
 * prints as enabled=true, so instances are interchangeable.
 */
package unnamed;

public final class DeadClickOptions {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeadClickOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "DeadClickOptions(enabled=true)";
    }
}
