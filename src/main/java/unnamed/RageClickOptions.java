/*
 * Value type with no fields: every instance equals every other, all share one hash code, and
 * toString always reports enabled=true.
 */
package unnamed;

public final class RageClickOptions {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RageClickOptions;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "RageClickOptions(enabled=true)";
    }
}
