/*
 * A value type with no fields: every instance equals every other, all hash alike, and each prints
 * as value=0.
 */
package unnamed;

public final class CompositingStrategyAuto {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CompositingStrategyAuto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "CompositingStrategy(value=0)";
    }
}
